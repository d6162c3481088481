/*
 * Option in a picker wheel, with its content as the label shown.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

data class OptionInfo(
    val content: String? = null, //选项内容
    val id: Int? = null,  //id
) : IPickerViewData {

    override fun getPickerViewText(): String {
        // Null content gives an empty label.
        return content ?: ""
    }
}
