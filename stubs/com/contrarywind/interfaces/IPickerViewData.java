// Stand-in for Android-PickerView's wheel library (com.contrarywind), which is not served here:
// an item that gives the wheel its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
