/*
 * Mutable Serializable pair of selectable and disabled CouponInfo lists, both nullable.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class CouponChooseInfo (
    var chooseCouponList: List<CouponInfo>? = null,
    var disabledCouponList: List<CouponInfo>? = null
) : Serializable {
}
