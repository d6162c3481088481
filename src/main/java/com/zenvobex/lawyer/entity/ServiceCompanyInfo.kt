package com.zenvobex.lawyer.entity

/**
 * Statuses are plain strings, not enums, so unlisted values pass through. isService is "1" or "0".
 * leadLawyer and leadLawyerID stay empty until a lawyer accepts.
 */
data class ServiceCompanyInfo(
    val id: String? = null, //订单id
    val companyName: String? = null, //公司名称
    val userCheckingFlag: String? = null, //用户审核状态checked（初审通过）\canceled(已取消)\collected（已预约签约） \ sign_having\unfiled(未归档) 、\filed（已归档）\settlement（结算中） \waiting_approve(待审核) \ sign_approving(预约审核中)\ waiting_approve_settlement(完成待审核) \waiting_collected（待预约签约） \waiting_pre_check（待初审）
    val serviceStatisticsInfo: ServicePerson? = null,
    val leadLawyer: String? = null, //服务总律师名称、--待接单律师为空
    val leadLawyerID: String? = null, //服务总律师ID、--待接单律师为空
    val serviceStartTime: String? = null, //开始时间
    val serviceEndTime: String? = null, //截止时间
    val serviceFinishTime: String? = null, //完成时间
    val attachServiceList: List<AttachInfo>? = null,
    val serviceStatus: String? = null, //服务中 或 已完成 -- 审核状态
    val isService: String? = null //1 为有文件服务订单 0为没有
)
