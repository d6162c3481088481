// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served to this build:
// only the callback that hands a picker's custom layout to the caller.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
