/*
 * Keeps typed references to the root RLinearLayout of item_match_live_official and to its avatar
 * image, name text and LottieView status animation. The inflate overloads build the view tree and
 * pass its root to bind. Bind resolves the three children in field order and either builds the
 * binding or throws a NullPointerException that names the first ID it could not find. The layout's
 * top element has to be an RLinearLayout, because bind casts the root to that type.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemMatchLiveOfficialBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final ImageView matchLiveAnchorAvatar;

    @NonNull
    public final TextView matchLiveAnchorName;

    @NonNull
    public final LottieView matchLiveStatusAnim;

    private ItemMatchLiveOfficialBinding(@NonNull RLinearLayout rootView,
            @NonNull ImageView matchLiveAnchorAvatar, @NonNull TextView matchLiveAnchorName,
            @NonNull LottieView matchLiveStatusAnim) {
        this.rootView = rootView;
        this.matchLiveAnchorAvatar = matchLiveAnchorAvatar;
        this.matchLiveAnchorName = matchLiveAnchorName;
        this.matchLiveStatusAnim = matchLiveStatusAnim;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLiveOfficialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLiveOfficialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute the root's layout params here; the view is attached
        // in the next step if requested.
        View root = inflater.inflate(R.layout.item_match_live_official, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here, because addView is
            // called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLiveOfficialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path, and id keeps
        // the ID that was just tried.
        missingId: {
            id = R.id.match_live_anchor_avatar;
            ImageView matchLiveAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveAnchorAvatar == null) {
                break missingId;
            }

            id = R.id.match_live_anchor_name;
            TextView matchLiveAnchorName = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveAnchorName == null) {
                break missingId;
            }

            id = R.id.match_live_status_anim;
            // findChildViewById is generic, so the cast to LottieView happens at this assignment;
            // a view with this ID of any other class throws ClassCastException here instead of
            // yielding null.
            LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveStatusAnim == null) {
                break missingId;
            }

            return new ItemMatchLiveOfficialBinding((RLinearLayout) rootView, matchLiveAnchorAvatar,
                    matchLiveAnchorName, matchLiveStatusAnim);
        }
        // For example, if the avatar and name are found but match_live_status_anim is not, id
        // still holds R.id.match_live_status_anim and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
