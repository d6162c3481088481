// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served to this build:
// only the listener that the time pickers call.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
