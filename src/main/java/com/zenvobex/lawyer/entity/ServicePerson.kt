/*
 * Holds one service person's usage statistics: counts and durations as nullable strings, contract,
 * lawyer-letter and urgent counters as Int, lists of ongoing and finished services, and urgent
 * pricing rules.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Every property has a default of null or 0, so ServicePerson() builds an empty record; Java
 * serialization of an instance succeeds only if the listed ServiceListInfo elements are
 * serializable too.
 */
data class ServicePerson(
    val serviceTimes: String? = null, //服务总次数
    val processingTimes: String? = null, //执行中服务次数
    val finishTimes: String? = null,//已完结服务次数
    val totalTime: String? = null, //已服务时长
    val processingServiceList: MutableList<ServiceListInfo>? = null, //执行中服务列表
    val finishServiceList: MutableList<ServiceListInfo>? = null, //已完结服务列表

    val urgentTimes: Int = 0, //紧急情况使用次数
    val urgentPrice: MutableMap<String,String>? = null, //紧急情况使用计费要求

    val consultPartyATimes: String? = null,//会见甲方服务次数

    val contractAndLawyerLetterNum: Int = 0, //律师函和合同总次数
    val contractTimes: Int = 0,
    val lawyerLetterTimes: Int = 0,
    val useContractTimes: Int = 0,
    val useLawyerLetterTimes: Int = 0,
    val maxLawyerLetterTimes: Int = 0, //最大使用律师函次数

    val perUseContractTimes: Int = 0,//每次使用合同的次数
    val perUseLawyerLetterTimes: Int = 0,//每次使用律师函的次数
):Serializable
