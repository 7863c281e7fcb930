// Stand-in for library Android-PickerView (com.contrarywind WheelView): selection callback, written from
// the app's calls (setOnItemSelectedListener with a one-argument lambda).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
