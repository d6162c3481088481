package com.zenvobex.lawyer.entity

/**
 * @Description 提交预约的文件信息
 */
data class SubmitInfo(
    val taskType: Int? = null,
    val contractReviewData: ReviewInfo? = null,
    val contractDraftData: DraftInfo? = null,
    val lawyerLetterData: LetterInfo? = null,
    val ruleData: RulesInfo? = null,
    val addConsultData: ReserveInfo? = null,

    val addTime: String? = null,
    val isUrgent: String? = null,
    val attachFile: List<CheckFile>? = null,
    val fileType: Int? = null
)
