// Stand-in for library PanelSwitchHelper: a plain vertical LinearLayout holding the content container
// (RelativeContentContainer) above the PanelContainer. Written from the app's calls.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;

/**
 * The library's layout positions its containers itself as the input area switches; here
 * LinearLayout lays them out, and they are found by a depth-first search of the subtree.
 */
public class PanelSwitchLayout extends LinearLayout {

    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public RelativeContentContainer getContentContainer() {
        return find(this, RelativeContentContainer.class);
    }

    public PanelContainer getPanelContainer() {
        return find(this, PanelContainer.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first PanelSwitchLayout at or below the given view, or null. */
    public static PanelSwitchLayout findIn(View root) {
        return find(root, PanelSwitchLayout.class);
    }
}
