// Stand-in for Android-PickerView's wheel library (com.contrarywind), which is not served here:
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    /**
     * Null when index is outside the items.
     */
    T getItem(int index);
}
