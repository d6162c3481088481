/*
 * City with nested areas, shown in a picker through IPickerViewData.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

data class CityInfo(
        val id: String? = null,
        val title: String? = null,
        val children: MutableList<AreaInfo> = mutableListOf()
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null title shows as empty text.
        return title ?: ""
    }
}
