/*
 * Holds an id and name pair that a picker shows as one row.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * @Description 个人/企业 目标信息id和名称
 */
data class TargetInfo(
    val id :Int? = null,
    val name :String? = null
):IPickerViewData{
    override fun getPickerViewText(): String {
        // A null name shows as an empty row.
        return name?:""
    }
}
