// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served here: given a
// picker's custom layout once it is inflated, to wire its views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
