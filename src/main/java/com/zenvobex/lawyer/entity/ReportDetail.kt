/*
 * Report summary with two Question lists; all fields except companyName are reassignable vars.
 */
package com.zenvobex.lawyer.entity

data class ReportDetail(
    val companyName: String? = null,
    var lawyerName: String? = null,
    var finishTime: String? = null,
    var score: String? = null,
    var suggestions: List<Question>? = null,
    var checkings: List<Question>? = null
)
