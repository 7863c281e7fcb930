/*
 * Binds the item_red_list_home_expert_more layout, whose RelativeLayout root holds an avatar
 * ImageView and a name TextView. inflate inflates the layout and passes its root to bind, which
 * requires both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("all")
public final class ItemRedListHomeExpertMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView redListExpertAvatar;

    @NonNull
    public final TextView redListExpertName;

    /**
     * The cast root, so it is the same object as getRoot.
     */
    @NonNull
    public final RelativeLayout redListExpertRankRoot;

    private ItemRedListHomeExpertMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView redListExpertAvatar, @NonNull TextView redListExpertName,
            @NonNull RelativeLayout redListExpertRankRoot) {
        this.rootView = rootView;
        this.redListExpertAvatar = redListExpertAvatar;
        this.redListExpertName = redListExpertName;
        this.redListExpertRankRoot = redListExpertRankRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHomeExpertMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHomeExpertMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView, so attaching requires a
        // parent.
        View root = inflater.inflate(R.layout.item_red_list_home_expert_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListHomeExpertMoreBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and a null result jumps past the return to the error
        // path.
        missingId: {
            id = R.id.red_list_expert_avatar;
            ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertAvatar == null) {
                break missingId;
            }

            id = R.id.red_list_expert_name;
            TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertName == null) {
                break missingId;
            }

            // No lookup for the root: a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout redListExpertRankRoot = (RelativeLayout) rootView;

            return new ItemRedListHomeExpertMoreBinding((RelativeLayout) rootView,
                    redListExpertAvatar, redListExpertName, redListExpertRankRoot);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
