/*
 * Mutable Serializable coupon record whose fields, including prices, discount and end time, are
 * nullable strings that default to null.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Amounts stay as text, so callers must parse useMinPrice, discount and price before comparing or
 * calculating with them.
 */
data class CouponInfo (
    /**
     * 优惠券id
     */
    var id: String? = null,
    /**
     * 优惠券名称
     */
    var title: String? = null,
    /**
     * 优惠券状态
     */
    var couponStatus: String? = null,
    /**
     * 优惠券类型
     */
    var couponType: String? = null,
    /**
     * 优惠描述
     */
    var discountDesc: String? = null,
    /**
     * 最小支付价格
     */
    var useMinPrice: String? = null,
    /**
     * 根据该参数判断优惠券金额是打折扣还是减金额
     */
    var discount: String? = null,
    /**
     * 优惠券到期时间
     */
    var useEndTime: String? = null,
    /**
     * 优惠券备注
     */
    var remark: String? = null,
    /**
     * 优惠提示
     */
    var discountPrice: String? = null,
    /**
     * 需要的支付价格
     */
    var price: String? = null
) : Serializable
