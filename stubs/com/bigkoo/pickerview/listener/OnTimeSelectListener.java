// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served here: told the
// picked date when a time picker is confirmed, with the view that confirmed it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
