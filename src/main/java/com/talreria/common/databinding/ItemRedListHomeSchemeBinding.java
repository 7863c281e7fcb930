/*
 * Wraps the item_red_list_home_scheme layout, whose root is itself a SchemeCardView with no child
 * lookups. inflate inflates the layout and passes it to bind, which checks for null, casts the
 * root and exposes it both through getRoot and as schemeCardView.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeCardView;

@SuppressWarnings("all")
public final class ItemRedListHomeSchemeBinding implements ViewBinding {
    @NonNull
    private final SchemeCardView rootView;

    /**
     * The same object as rootView, because both come from the single cast in bind.
     */
    @NonNull
    public final SchemeCardView schemeCardView;

    private ItemRedListHomeSchemeBinding(@NonNull SchemeCardView rootView,
            @NonNull SchemeCardView schemeCardView) {
        this.rootView = rootView;
        this.schemeCardView = schemeCardView;
    }

    @Override
    @NonNull
    public SchemeCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHomeSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHomeSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the parent must be non-null, because the view is attached
        // with addView after inflating.
        View root = inflater.inflate(R.layout.item_red_list_home_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListHomeSchemeBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView", not the missing-view message
        // the other bindings use, because there is no child id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException, and this cast is the only check on
        // the layout's structure.
        SchemeCardView schemeCardView = (SchemeCardView) rootView;

        return new ItemRedListHomeSchemeBinding((SchemeCardView) rootView, schemeCardView);
    }
}
