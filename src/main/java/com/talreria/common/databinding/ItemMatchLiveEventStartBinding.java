/*
 * Wraps the item_match_live_event_start layout, which exposes only its root FrameLayout, so bind
 * looks up no child IDs.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemMatchLiveEventStartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemMatchLiveEventStartBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLiveEventStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLiveEventStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but does not receive the view here; a true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_match_live_event_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLiveEventStartBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A non-null root that is not a
        // FrameLayout fails at the cast below with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMatchLiveEventStartBinding((FrameLayout) rootView);
    }
}
