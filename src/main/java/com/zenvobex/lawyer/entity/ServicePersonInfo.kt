package com.zenvobex.lawyer.entity

/**
 * (服务人 服务统计信息)
 */
data class ServicePersonInfo(
    val id: String? = null, //服务人Id
    val name: String? = null, //服务人名称
    val orderNo: String? = null, //服务包orderNo
    val serviceStatisticsInfo: ServicePerson? = null, //服务人 服务统计信息
    val leadLawyer: String? = null, //服务人 主负责律师
    val leadLawyerID: String? = null, //服务人 主负责律师ID
    val serviceStartTime: String? = null, //服务包开始日期
    val serviceEndTime: String? = null, //服务包结束日期
    val serviceStatus: String? = null, //是否结束服务 1结束 2未结束
    val allowEsign: String? = null,//是否可使用电子签
)
