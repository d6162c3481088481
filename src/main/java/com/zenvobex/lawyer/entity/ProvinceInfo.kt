/*
 * Province record holding its cities, shown by title in a picker.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceInfo(
    val id: String? = null,
    val title: String? = null,
    val children: List<CityInfo> = mutableListOf()
) : IPickerViewData {

    override fun getPickerViewText(): String {
        // A null title appears as empty text.
        return title ?: ""
    }
}
