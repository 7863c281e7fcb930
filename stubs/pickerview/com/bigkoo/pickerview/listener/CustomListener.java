// Stand-in for library Android-PickerView: called with the inflated custom layout, written from the
// app's calls (TimePickerBuilder.setLayoutRes).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
