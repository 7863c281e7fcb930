/*
 * Binds the item_red_list_header_match_live layout: inflate builds the view tree and hands it to
 * bind, which finds the avatar, continuation tag and name views by id and wraps them with the
 * root. Any missing child stops binding with a NullPointerException that names the id, and the
 * root ConstraintLayout is exposed both through getRoot and as redListMatchRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;

@SuppressWarnings("all")
public final class ItemRedListHeaderMatchLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnimationImageView anchorAvatar;

    @NonNull
    public final RTextView anchorContinueRedTag;

    @NonNull
    public final TextView anchorName;

    /**
     * Holds the root itself after a cast, not a child found by id, so it is identical to getRoot.
     */
    @NonNull
    public final ConstraintLayout redListMatchRoot;

    private ItemRedListHeaderMatchLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimationImageView anchorAvatar,
            @NonNull RTextView anchorContinueRedTag, @NonNull TextView anchorName,
            @NonNull ConstraintLayout redListMatchRoot) {
        this.rootView = rootView;
        this.anchorAvatar = anchorAvatar;
        this.anchorContinueRedTag = anchorContinueRedTag;
        this.anchorName = anchorName;
        this.redListMatchRoot = redListMatchRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHeaderMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so layout_ attributes on the root are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHeaderMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true requires a non-null parent, because the view is added to it
        // by hand after inflating.
        View root = inflater.inflate(R.layout.item_red_list_header_match_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListHeaderMatchLiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks out of this block with id still holding the failing id,
        // and only the return inside the block leads to success.
        missingId: {
            id = R.id.anchor_avatar;
            AnimationImageView anchorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (anchorAvatar == null) {
                break missingId;
            }

            id = R.id.anchor_continue_red_tag;
            RTextView anchorContinueRedTag = ViewBindings.findChildViewById(rootView, id);
            if (anchorContinueRedTag == null) {
                break missingId;
            }

            id = R.id.anchor_name;
            TextView anchorName = ViewBindings.findChildViewById(rootView, id);
            if (anchorName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException before any
            // binding is built.
            ConstraintLayout redListMatchRoot = (ConstraintLayout) rootView;

            return new ItemRedListHeaderMatchLiveBinding((ConstraintLayout) rootView, anchorAvatar,
                    anchorContinueRedTag, anchorName, redListMatchRoot);
        }
        // Reports the first missing id in lookup order (avatar, then tag, then name) by its
        // resource name, for example one ending in id/anchor_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
