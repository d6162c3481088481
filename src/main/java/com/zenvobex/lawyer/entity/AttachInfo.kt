package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 *
 *   附加产品
 */
data class AttachInfo(
        val id: String? = null,
        val title: String? = null,
        val price: String? = null,
        val banner: String? = null,
        val desc: String? = null
):Serializable
