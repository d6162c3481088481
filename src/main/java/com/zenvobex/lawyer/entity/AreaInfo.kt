/*
 * Holds an area id and title so they can be listed as picker choices.
 */
package com.zenvobex.lawyer.entity

import com.contrarywind.interfaces.IPickerViewData

data class AreaInfo(
        val id: String? = null,
        val title: String? = null
):IPickerViewData{
    override fun getPickerViewText(): String {
        // A null title is shown as empty text.
        return if(title==null) "" else title
    }


}
