package com.zenvobex.lawyer.entity

import java.io.Serializable

//服务文档
data class ServiceDocInfo(
        val id: String? = null,
        var fileName: String? = null,
        var fileExt: String? = null,
        var finishTime: String? = null,
        var source: String? = null,
        var docPath: String? = null
) : Serializable
