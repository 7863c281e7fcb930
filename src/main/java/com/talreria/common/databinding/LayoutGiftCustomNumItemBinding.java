/*
 * Binds the two TextViews of layout_gift_custom_num_item, giftNumberCustomDes and
 * giftNumberCustomValue, under a LinearLayout root. inflate creates the tree and delegates to
 * bind, which finds both children, fails on the first absent id, and otherwise constructs the
 * binding. bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutGiftCustomNumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView giftNumberCustomDes;

    @NonNull
    public final TextView giftNumberCustomValue;

    private LayoutGiftCustomNumItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView giftNumberCustomDes, @NonNull TextView giftNumberCustomValue) {
        this.rootView = rootView;
        this.giftNumberCustomDes = giftNumberCustomDes;
        this.giftNumberCustomValue = giftNumberCustomValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftCustomNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build params from, so
        // its sizing is settled only by whichever parent it is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftCustomNumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gift_custom_num_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftCustomNumItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.gift_number_custom_des;
            TextView giftNumberCustomDes = ViewBindings.findChildViewById(rootView, id);
            if (giftNumberCustomDes == null) {
                break missingId;
            }

            // Checked second, so if both views are missing the message names
            // gift_number_custom_des, not this id.
            id = R.id.gift_number_custom_value;
            TextView giftNumberCustomValue = ViewBindings.findChildViewById(rootView, id);
            if (giftNumberCustomValue == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it is never reported missing; a root that
            // is not a LinearLayout throws ClassCastException.
            return new LayoutGiftCustomNumItemBinding((LinearLayout) rootView, giftNumberCustomDes,
                    giftNumberCustomValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
