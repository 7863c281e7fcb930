/*
 * Binds the item_red_list_home_expert layout, turning the inflated tree into final fields for the
 * avatar, name, count and last-hit views. inflate inflates and then calls bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The root ConstraintLayout appears twice, as getRoot and as redListExpertRankRoot,
 * because bind assigns the cast root to both.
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
public final class ItemRedListHomeExpertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnimationImageView redListExpertAvatar;

    @NonNull
    public final TextView redListExpertName;

    /**
     * Set from the root itself in bind, so it is the same view as getRoot, not a separate child.
     */
    @NonNull
    public final ConstraintLayout redListExpertRankRoot;

    @NonNull
    public final RTextView redListSchemeCount;

    @NonNull
    public final TextView redListSchemeLastHit;

    /**
     * Only bind calls this, after all four child lookups have succeeded, so every field is
     * non-null once it returns.
     */
    private ItemRedListHomeExpertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimationImageView redListExpertAvatar,
            @NonNull TextView redListExpertName,
            @NonNull ConstraintLayout redListExpertRankRoot,
            @NonNull RTextView redListSchemeCount,
            @NonNull TextView redListSchemeLastHit) {
        this.rootView = rootView;
        this.redListExpertAvatar = redListExpertAvatar;
        this.redListExpertName = redListExpertName;
        this.redListExpertRankRoot = redListExpertRankRoot;
        this.redListSchemeCount = redListSchemeCount;
        this.redListSchemeLastHit = redListSchemeLastHit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHomeExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHomeExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation. Attaching, if requested, happens
        // separately through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_red_list_home_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListHomeExpertBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks out of this labeled block with id set to that lookup, so
        // the error after the block names that view. The return inside the block is the only
        // success path.
        missingId: {
            id = R.id.red_list_expert_avatar;
            AnimationImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertAvatar == null) {
                break missingId;
            }

            id = R.id.red_list_expert_name;
            TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertName == null) {
                break missingId;
            }

            // The root is cast between the lookups. Because this step reads no id, it cannot
            // trigger the missing-view error, but a root of another type throws
            // ClassCastException.
            ConstraintLayout redListExpertRankRoot = (ConstraintLayout) rootView;

            id = R.id.red_list_scheme_count;
            RTextView redListSchemeCount = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeCount == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_last_hit;
            TextView redListSchemeLastHit = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeLastHit == null) {
                break missingId;
            }

            return new ItemRedListHomeExpertBinding((ConstraintLayout) rootView,
                    redListExpertAvatar, redListExpertName, redListExpertRankRoot,
                    redListSchemeCount, redListSchemeLastHit);
        }
        // getResourceName gives the full name, for example one ending in
        // id/red_list_scheme_last_hit when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
