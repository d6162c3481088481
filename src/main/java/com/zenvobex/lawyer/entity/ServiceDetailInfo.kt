package com.zenvobex.lawyer.entity

import java.io.Serializable

//服务详情
open class ServiceDetailInfo(
        val id: String? = null,
        val lawyer: String? = null,
        val lawyerAvatar: String? = null,
        val lawyerTag: String? = null,
        val status: String? = null,
        val statusDesc: String? = null,
        val evaluateGrade: String? = null
) : Serializable
