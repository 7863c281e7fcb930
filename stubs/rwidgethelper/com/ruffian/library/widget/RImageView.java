// Stand-in for RWidgetHelper's RImageView, written from the app's calls: a plain ImageView
// whose getHelper() sets its background from code.
// No custom XML attributes are read.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends AppCompatImageView {

    private final RBaseHelper<View> mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
    }

    public RBaseHelper<View> getHelper() {
        return mHelper;
    }
}
