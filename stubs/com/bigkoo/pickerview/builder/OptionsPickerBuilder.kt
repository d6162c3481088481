// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), which is not
// served here: collects what OptionsPickerView is built with.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Collects OptionsPickerView's settings, but the title colour stays at its default, unlike
 * Android-PickerView's builder, which has setTitleColor.
 */
class OptionsPickerBuilder(internal val context: Context, internal val listener: OnOptionsSelectListener) {

    internal var titleText: String? = null
    internal val titleColor = BasePickerView.DEFAULT_TITLE_COLOR
    internal var titleBgColor = BasePickerView.DEFAULT_TITLE_BG_COLOR
    internal var submitColor = BasePickerView.DEFAULT_BUTTON_COLOR
    internal var cancelColor = BasePickerView.DEFAULT_BUTTON_COLOR

    fun setTitleText(text: String?): OptionsPickerBuilder = apply { titleText = text }

    fun setTitleBgColor(color: Int): OptionsPickerBuilder = apply { titleBgColor = color }

    fun setCancelColor(color: Int): OptionsPickerBuilder = apply { cancelColor = color }

    fun setSubmitColor(color: Int): OptionsPickerBuilder = apply { submitColor = color }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
