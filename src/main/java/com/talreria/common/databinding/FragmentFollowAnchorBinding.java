/*
 * Binds the fragment_follow_anchor layout, whose root is a SmartRefreshLayout with a RecyclerView
 * below it under rv_recy. bind needs only that one lookup; it returns the binding, or throws
 * NullPointerException naming rv_recy when that view is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentFollowAnchorBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvRecy;

    /**
     * Refers to the same object as rootView, so refresh calls may go through either field.
     */
    @NonNull
    public final SmartRefreshLayout srlRefreshLayout;

    private FragmentFollowAnchorBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvRecy, @NonNull SmartRefreshLayout srlRefreshLayout) {
        this.rootView = rootView;
        this.rvRecy = rvRecy;
        this.srlRefreshLayout = srlRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, addView performs the attach and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_follow_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowAnchorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_recy;
            // The lookup searches only below the root, which is why the refresh layout cannot be
            // found by id and is taken from the root instead.
            RecyclerView rvRecy = ViewBindings.findChildViewById(rootView, id);
            if (rvRecy == null) {
                break missingId;
            }

            // The root itself is the refresh layout
            SmartRefreshLayout srlRefreshLayout = (SmartRefreshLayout) rootView;

            // Both casts throw ClassCastException if the inflated root is not a
            // SmartRefreshLayout.
            return new FragmentFollowAnchorBinding((SmartRefreshLayout) rootView, rvRecy,
                    srlRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
