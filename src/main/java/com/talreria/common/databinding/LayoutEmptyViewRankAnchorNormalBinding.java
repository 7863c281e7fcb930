/*
 * Gives typed access to the layout_empty_view_rank_anchor_normal views: an RTextView, two
 * TextViews, an ImageView, and the LinearLayout root exposed a second time as emptyViewRoot.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the four
 * child ids in field order and constructs the binding when all are present; otherwise it throws
 * NullPointerException naming the first absent id. Callers keep the returned instance and read its
 * public final fields.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutEmptyViewRankAnchorNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView emptyGiftButton;

    @NonNull
    public final TextView emptyViewDes;

    @NonNull
    public final TextView emptyViewDesSub;

    @NonNull
    public final ImageView emptyViewIcon;

    @NonNull
    public final LinearLayout emptyViewRoot;

    private LayoutEmptyViewRankAnchorNormalBinding(@NonNull LinearLayout rootView,
            @NonNull RTextView emptyGiftButton, @NonNull TextView emptyViewDes,
            @NonNull TextView emptyViewDesSub, @NonNull ImageView emptyViewIcon,
            @NonNull LinearLayout emptyViewRoot) {
        this.rootView = rootView;
        this.emptyGiftButton = emptyGiftButton;
        this.emptyViewDes = emptyViewDes;
        this.emptyViewDesSub = emptyViewDesSub;
        this.emptyViewIcon = emptyViewIcon;
        this.emptyViewRoot = emptyViewRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the field typed as LinearLayout, narrowing the View return type of
        // ViewBinding.getRoot so callers need no cast.
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewRankAnchorNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewRankAnchorNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. The root is attached
        // by addView below when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_empty_view_rank_anchor_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewRankAnchorNormalBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // The RTextView is found with the same generic helper as the plain widgets. Its
            // declared type fixes the target of the cast, so a view of another class under this id
            // fails with ClassCastException.
            id = R.id.empty_gift_button;
            RTextView emptyGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyGiftButton == null) {
                break missingId;
            }

            id = R.id.empty_view_des;
            TextView emptyViewDes = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewDes == null) {
                break missingId;
            }

            id = R.id.empty_view_des_sub;
            TextView emptyViewDesSub = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewDesSub == null) {
                break missingId;
            }

            id = R.id.empty_view_icon;
            ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewIcon == null) {
                break missingId;
            }

            // emptyViewRoot is the root itself, not a looked-up child, so it cannot be reported
            // missing and is the same object getRoot returns.
            LinearLayout emptyViewRoot = (LinearLayout) rootView;

            return new LayoutEmptyViewRankAnchorNormalBinding((LinearLayout) rootView,
                    emptyGiftButton, emptyViewDes, emptyViewDesSub, emptyViewIcon, emptyViewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
