/*
 * Robolectric tests that view-binding classes inflate their layouts with a themed inflater. The
 * checks cover the root view types (RelativeLayout, ConstraintLayout, LoadingLayout, LinearLayout)
 * and non-null bound child views. One layout is measured and laid out by hand to prove its text
 * view gets a height. A merge layout is inflated into a host, which then becomes the binding's
 * root.
 */
package com.talreria.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talreria.common.R;
import com.talreria.common.widget.LoadingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve while
     * inflating.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * A view outside any window gets no size until it is measured and laid out. This fixes the
     * width at 720 px, lets the height grow to at most 1280, and lays the view out at its measured
     * height.
     */
    private static void laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    @Test
    public void bindingsOfDifferentRootTypesInflateWithTheirViews() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertTrue(main.getRoot() instanceof android.widget.RelativeLayout);
        assertNotNull(main.homeViewpager);
        assertNotNull(main.bottomBarView);

        ActivityStartBinding start = ActivityStartBinding.inflate(inflater);
        assertTrue(start.getRoot() instanceof ConstraintLayout);
        assertNotNull(start.adBanner);
        assertNotNull(start.adSkip);

        FragmentBaseBinding base = FragmentBaseBinding.inflate(inflater);
        assertTrue(base.getRoot() instanceof LoadingLayout);
        assertNotNull(base.containerRoot);

        LayoutLiveStatusLoadingBinding loading = LayoutLiveStatusLoadingBinding.inflate(inflater);
        assertTrue(loading.getRoot() instanceof LinearLayout);
        // The text is set before layout, so the measured height of playerLoadingDes reflects real
        // content.
        loading.playerLoadingDes.setText("加载中");
        laidOut(loading.getRoot());
        assertEquals(LinearLayout.VERTICAL, loading.getRoot().getOrientation());
        assertTrue(loading.playerLoadingDes.getHeight() > 0);
    }

    @Test
    public void mergeLayoutAttachesToItsHost() {
        ConstraintLayout host = new ConstraintLayout(context);
        // A merge layout has no root of its own. Its children go into host, and the binding
        // reports host as its root.
        AiSchemeHeaderBinding header = AiSchemeHeaderBinding.inflate(inflater, host);
        assertEquals(host, header.getRoot());
        assertTrue(host.getChildCount() > 0);
        assertNotNull(header.aiSchemeDes);
    }
}
