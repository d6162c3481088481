// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview), which is not served
// here: collects what TimePickerView is built with.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * Collects TimePickerView's settings, but every field gets a wheel by default and the title stays
 * empty, unlike Android-PickerView, which defaults to year, month and day and has setTitleText.
 */
class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {

    internal val titleText: String? = null
    internal var titleColor = BasePickerView.DEFAULT_TITLE_COLOR
    internal val titleBgColor = BasePickerView.DEFAULT_TITLE_BG_COLOR
    internal var submitColor = BasePickerView.DEFAULT_BUTTON_COLOR
    internal var cancelColor = BasePickerView.DEFAULT_BUTTON_COLOR
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    // year, month, day, hour, minute, second
    internal var type = booleanArrayOf(true, true, true, true, true, true)

    fun setTitleColor(color: Int): TimePickerBuilder = apply { titleColor = color }

    fun setSubmitColor(color: Int): TimePickerBuilder = apply { submitColor = color }

    fun setCancelColor(color: Int): TimePickerBuilder = apply { cancelColor = color }

    /**
     * A null bound leaves that end open.
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setType(type: BooleanArray): TimePickerBuilder = apply { this.type = type }

    fun build(): TimePickerView = TimePickerView(this)
}
