/*
 * Wraps layout_gift_panel_item, a FrameLayout root with a single RecyclerView child, so callers
 * get the list view without a lookup. inflate builds the tree and hands it to bind. bind throws
 * NullPointerException naming recyclerView if that id is absent, and otherwise constructs the
 * binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutGiftPanelItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by the id recyclerView, which is already camel case, so the field name matches the id
     * unchanged.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LayoutGiftPanelItemBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftPanelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that inflate returns this layout's FrameLayout
        // root, which bind casts.
        View root = inflater.inflate(R.layout.layout_gift_panel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftPanelItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here even when the child was
            // found.
            return new LayoutGiftPanelItemBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
