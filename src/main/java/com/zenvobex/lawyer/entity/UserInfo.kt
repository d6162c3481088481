/*
 * Carries one user's profile, verification state, role and messaging credentials as a data class
 * that can go through Java serialization.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Every property has a default (null, or zero unread messages), so an instance can be built from
 * any subset of fields.
 */
data class UserInfo(
    val email: String?=null,
    val avatar: String?=null,
    val isRealname: String?=null, // 是否实名认证
    val sex: String?=null, // 1,男，2 女
    val wechatNo: String?=null,
    val realName: String?=null,
    val idCardForHidden: String?=null,
    val mobileForHidden: String?=null,
    val mobile: String?=null,
    val idCard: String?=null,
    val messNum: Int=0, // 未读消息数量
    val uid: String?=null, // 用户id
    val roleType: String?=null, // 当前用户角色，1，求助者 2 律师
    val roleTypeName: String?=null, // 当前用户角色。求助者 、「律师」
    val eateaseImToken: String?=null, // 环信的token
    val appealTip: String?=null , // 申诉审核tips
    val tencentUserSig: String? = null //腾讯登录凭证
) : Serializable
