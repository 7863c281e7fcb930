// Stand-in for library Android-PickerView (com.contrarywind WheelView): the data source of a WheelView,
// written from the app's calls (its adapters implement these three members).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
