/*
 * Picker option deserialized by Gson from "name" or "content"; a null content shows as an empty
 * string.
 */
package com.zenvobex.library.entity

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionInfo(
    @field:SerializedName(value = "name", alternate = ["content"]) val content: String? = null,
    val id: Int? = null
) : Serializable , IPickerViewData{
    override fun getPickerViewText(): String {
        return content ?: ""
    }

}
