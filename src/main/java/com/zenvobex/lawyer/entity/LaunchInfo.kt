/*
 * Holds one directory entry for launching a service or consultation; child entries of the same
 * type hang off sons, so a root entry carries the whole menu as a tree.
 */
package com.zenvobex.lawyer.entity

import com.zenvobex.library.entity.OptionInfo
import java.io.Serializable

/**
 * Every property has a default, so LaunchInfo() builds an empty entry; urgentTimes falls back to 0
 * rather than null.
 */
data class LaunchInfo(
//    发起服务，发起咨询
    val id: String? = null,
//    发起服务，发起咨询，一级目录名称
    val name: String? = null,
//    发起服务，发起咨询，一级目录图标
    val icon: String? = null,
//    发起服务，发起咨询，一级目录 | 是否需补充情况说明，0：否，1：是：00-是否补充信息
    val launchServiceFlag: String? = null,
//    发起服务，发起咨询，一级目录 | 情况说明标题
    val launchServiceTip: String? = null,
//    发起咨询情况
    val consultTip: String? = null,
    val launchConsultWays: List<OptionInfo>? = null,
    val launchConsultDirections: List<OptionInfo>? = null,
//    是否有加急，0：否，1：是：00-是否补充信息
    val urgentFlag: String? = null,
//    加急次数
    val urgentTimes: Int = 0,
//    加急价格
    val priceUrgent: String? = null,
//    按钮名称
    val buttonName: String? = null,
//    温馨提示
    val reminder: String? = null,
//    是否有下级目录，是则此字段必返回
    val sons: List<LaunchInfo>? = null,
    val title: String? = null,
    val jumpType: String? = null,
) : Serializable
