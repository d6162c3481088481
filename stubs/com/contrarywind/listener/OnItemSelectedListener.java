// Stand-in for Android-PickerView's wheel library (com.contrarywind), which is not served here:
// told the new index when the user turns a WheelView to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
