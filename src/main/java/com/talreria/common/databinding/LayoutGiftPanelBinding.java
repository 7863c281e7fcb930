/*
 * Binds layout_gift_panel, a LinearLayout holding a ViewPager and a MagicIndicator, to two typed
 * fields. inflate turns the layout resource into a view tree and passes it to bind, which requires
 * both ids to be present before calling the private constructor. The binding only holds the two
 * references; nothing here connects the pager to the indicator.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutGiftPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager giftPanelPagers;

    /**
     * The lookup checks only that a view of this class exists under the id, not how it is set up.
     */
    @NonNull
    public final MagicIndicator giftPanelPagersIndex;

    private LayoutGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull ViewPager giftPanelPagers,
            @NonNull MagicIndicator giftPanelPagersIndex) {
        this.rootView = rootView;
        this.giftPanelPagers = giftPanelPagers;
        this.giftPanelPagersIndex = giftPanelPagersIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is attached below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_gift_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftPanelBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.gift_panel_pagers;
            ViewPager giftPanelPagers = ViewBindings.findChildViewById(rootView, id);
            if (giftPanelPagers == null) {
                break missingId;
            }

            // If gift_panel_pagers was missing, this lookup never runs, so each call reports at
            // most one missing id.
            id = R.id.gift_panel_pagers_index;
            MagicIndicator giftPanelPagersIndex = ViewBindings.findChildViewById(rootView, id);
            if (giftPanelPagersIndex == null) {
                break missingId;
            }

            return new LayoutGiftPanelBinding((LinearLayout) rootView, giftPanelPagers,
                    giftPanelPagersIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
