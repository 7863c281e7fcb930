/*
 * Wraps the views of the layout_empty_view_no_scheme layout in typed final fields so callers can
 * read them without their own lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by id, casts the root to LinearLayout and builds the
 * instance through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutEmptyViewNoSchemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyViewDes;

    @NonNull
    public final ImageView emptyViewIcon;

    /**
     * Refers to the same LinearLayout as rootView, because bind passes the cast root twice rather
     * than looking up a child.
     */
    @NonNull
    public final LinearLayout emptyViewRoot;

    private LayoutEmptyViewNoSchemeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyViewDes, @NonNull ImageView emptyViewIcon,
            @NonNull LinearLayout emptyViewRoot) {
        this.rootView = rootView;
        this.emptyViewDes = emptyViewDes;
        this.emptyViewIcon = emptyViewIcon;
        this.emptyViewRoot = emptyViewRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewNoSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewNoSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to build the root's layout params
        // without attaching it. Attaching is done below only on request, and attachToParent true
        // with a null parent fails on addView.
        View root = inflater.inflate(R.layout.layout_empty_view_no_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewNoSchemeBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.empty_view_des;
            TextView emptyViewDes = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewDes == null) {
                break missingId;
            }

            id = R.id.empty_view_icon;
            ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-view error.
            LinearLayout emptyViewRoot = (LinearLayout) rootView;

            return new LayoutEmptyViewNoSchemeBinding((LinearLayout) rootView, emptyViewDes,
                    emptyViewIcon, emptyViewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
