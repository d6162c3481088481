/*
 * Holds the details of one order as a Kotlin data class, with prices and times kept as strings.
 * Every field except status is nullable and defaults to null, so a payload that lacks some keys
 * still builds an instance.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Java serialization of an instance also writes any non-null Salon, ComboDefault or CouponInfo it
 * holds, so those types must implement Serializable or writing fails with
 * NotSerializableException. Only orderNo is a var, so it alone can be reassigned after
 * construction.
 */
data class OrderDetailInfo(
        var orderNo: String? = null,//订单编号

        val orderTitle: String? = null,//订单标题
        val payPrice: String? = null,//支付的现价
        val yearDesc: String? = null,//使用日期
        val orderPrice: String? = null,//支付的原价
        val status: Int = 0,//状态码
        val statusDesc: String? = null,//状态的描述
        val paidTime: String? = null,//付款时间
        val payWayDesc: String? = null,//付款方式描述

        val payWay: String? = null,//付款方式的编码
        val orderType: String? = null,//订单类型
        val serviceGrade: String? = null,//服务等级
        val type: String? = null,//类型
        val afreshOrderFlag: String? = null,//重新下单的标志

        val countDownTime: Int? = null,//倒计时
        val salonOrderDetailInfo: Salon? = null,//沙龙模式的参数
        val adviserOrderDetailInfo: ComboDefault? = null,//顾问订单的参数
        val chooseCouponInfo: CouponInfo? = null,//优惠券实体类

        val docFileExt: String? = null,
        val createTime: String? = null,
        val cancelTime: String? = null,
        val tradeNo:String?=null,
        val productID: String? = null,
        val adviserType: String? = null,
        val adviserId: String? = null
): Serializable
