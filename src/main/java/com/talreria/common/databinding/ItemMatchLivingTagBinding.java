/*
 * Keeps typed references to the views of item_match_living_tag: a FrameLayout root, an RTextView
 * count and an ImageView icon. Both inflate overloads funnel into bind. Bind looks up the count
 * first and then the icon, and throws a NullPointerException naming the first ID that is missing.
 * The instance is built only when both are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchLivingTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RTextView matchLivingCount;

    @NonNull
    public final ImageView matchLivingIcon;

    private ItemMatchLivingTagBinding(@NonNull FrameLayout rootView,
            @NonNull RTextView matchLivingCount, @NonNull ImageView matchLivingIcon) {
        this.rootView = rootView;
        this.matchLivingCount = matchLivingCount;
        this.matchLivingIcon = matchLivingIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLivingTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLivingTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to derive the root's layout params and does not attach the
        // view here.
        View root = inflater.inflate(R.layout.item_match_living_tag, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLivingTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the count lookup fails, the icon is never looked up, so the exception names only the
        // first missing ID.
        missingId: {
            id = R.id.match_living_count;
            // The RTextView type is checked when the generic result is assigned, so a view of
            // another class under this ID throws ClassCastException here.
            RTextView matchLivingCount = ViewBindings.findChildViewById(rootView, id);
            if (matchLivingCount == null) {
                break missingId;
            }

            id = R.id.match_living_icon;
            ImageView matchLivingIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchLivingIcon == null) {
                break missingId;
            }

            return new ItemMatchLivingTagBinding((FrameLayout) rootView, matchLivingCount,
                    matchLivingIcon);
        }
        // For example, with match_living_count present and match_living_icon absent, id is
        // R.id.match_living_icon when the block exits, and that name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
