/*
 * Carries the ids returned after a launch, with serviceId and isOrder left mutable.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class LaunchResultInfo(
    val id: String? = null,
//    接口响应的服务id部分
    var serviceId: String? = null,
    var isOrder: Boolean = false
) : Serializable
