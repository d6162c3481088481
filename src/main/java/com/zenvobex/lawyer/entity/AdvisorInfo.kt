/*
 * Holds one advisor record as an immutable value. It carries identity and grade text, lead-lawyer
 * details, service lists and single LaunchInfo entries, and status counts stored as strings. Every
 * property is nullable and defaults to null, so callers can build a partial record by naming only
 * the known fields.
 */
package com.zenvobex.lawyer.entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class on the JVM.
 */
data class AdvisorInfo(

     val id:String? = null,
  val userType:String? = null,
  val userTypeName:String? = null,
  val name:String? = null,
  val companyName:String? = null,
  val leadLawyerID:String? = null,
  val leadLawyer:String? = null,
  val leadLawyerAvatar:String? = null,
  val serviceGrade:String? = null,
  val serviceGradeName:String? = null,
  val userCheckingFlag:String? = null,
  val leftServices:List<RemainTimes>? = null,
  val launchServices:List<LaunchInfo>? = null,
  val attachServiceList:List<AttachInfo>? = null,
    val waitStartNum:String? = null,
     val progressNum:String? = null,
     val finishNum:String? = null,
     val expStatus:String? = null,
     val expTipDesc:String? = null,
     val buttonName:String? = null,
     val buttonType:String? = null,
    val path:String? = null,
    val switchFlag:String? = null,/*用户服务切换开关*/
    val onlineConsultServices:LaunchInfo? = null, //在线会话剩余沟通次数
    val subscribeConsultServices:LaunchInfo? = null, //预约咨询剩余沟通次数
    val draftServices: LaunchInfo? = null, //法律文书次数
    val sendLetterServices: LaunchInfo? = null //发律函数

)
