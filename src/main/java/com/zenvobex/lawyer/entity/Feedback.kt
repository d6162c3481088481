/*
 * Option for a picker wheel, labelled by its name, or blank when the name is null.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

data class Feedback(
    val name: String? = null,
    val id: Int? = null
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
