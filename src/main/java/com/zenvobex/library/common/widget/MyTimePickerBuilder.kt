package com.zenvobex.library.common.widget

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * 时间选择器的构建者，照 Android-PickerView 的 TimePickerBuilder 写法。
 * This copy has no built-in layout: setLayoutRes must give one holding the wheels.
 */
class MyTimePickerBuilder(
    internal val context: Context,
    internal val timeSelectListener: OnTimeSelectListener
) {
    /**
     * Which wheels show: year, month, day, hour, minute, second.
     */
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var titleText = ""
    internal var titleColor: Int? = null
    internal var submitColor: Int? = null
    internal var cancelColor: Int? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null

    fun setType(type: BooleanArray): MyTimePickerBuilder {
        this.type = type
        return this
    }

    fun setTitleText(text: String): MyTimePickerBuilder {
        titleText = text
        return this
    }

    fun setTitleColor(color: Int): MyTimePickerBuilder {
        titleColor = color
        return this
    }

    fun setSubmitColor(color: Int): MyTimePickerBuilder {
        submitColor = color
        return this
    }

    fun setCancelColor(color: Int): MyTimePickerBuilder {
        cancelColor = color
        return this
    }

    /**
     * A null bound leaves that side open, down to 1900 and up to 2100.
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): MyTimePickerBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    /**
     * The layout carries wheels with the ids year, month, day, hour, min and second, and the
     * buttons tvCancel and tvConfirm. listener gets the inflated layout once it is built.
     */
    fun setLayoutRes(res: Int, listener: CustomListener): MyTimePickerBuilder {
        layoutRes = res
        customListener = listener
        return this
    }

    fun build(): MyTimePickerView = MyTimePickerView(this)
}
