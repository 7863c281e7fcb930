/*
 * Binds the four views of the dialog_user_vip_danmu layout, a background ImageView and three
 * TextViews, to public fields. inflate builds the tree from the layout resource and always
 * finishes through bind. bind resolves each child by id in a fixed order and builds the binding
 * only when all four exist. The root is kept privately and returned by getRoot as a
 * ConstraintLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogUserVipDanmuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView userVipDanmuBg;

    @NonNull
    public final TextView userVipDanmuOpenTip;

    @NonNull
    public final TextView userVipDanmuTip;

    @NonNull
    public final TextView userVipDanmuUpdate;

    private DialogUserVipDanmuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView userVipDanmuBg, @NonNull TextView userVipDanmuOpenTip,
            @NonNull TextView userVipDanmuTip, @NonNull TextView userVipDanmuUpdate) {
        this.rootView = rootView;
        this.userVipDanmuBg = userVipDanmuBg;
        this.userVipDanmuOpenTip = userVipDanmuOpenTip;
        this.userVipDanmuTip = userVipDanmuTip;
        this.userVipDanmuUpdate = userVipDanmuUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserVipDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserVipDanmuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even though it is not attached here; with a null
        // parent the root keeps whatever params the inflater gives it.
        View root = inflater.inflate(R.layout.dialog_user_vip_danmu, parent, false);
        // Only reached with a non-null parent when attachToParent is true, since addView is called
        // directly on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserVipDanmuBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // The lookups run in field order and stop at the first miss; if user_vip_danmu_bg is found
        // but user_vip_danmu_open_tip is not, the message names the open_tip id and the last two
        // ids are never looked up.
        missingId: {
            id = R.id.user_vip_danmu_bg;
            ImageView userVipDanmuBg = ViewBindings.findChildViewById(rootView, id);
            if (userVipDanmuBg == null) {
                break missingId;
            }

            id = R.id.user_vip_danmu_open_tip;
            TextView userVipDanmuOpenTip = ViewBindings.findChildViewById(rootView, id);
            if (userVipDanmuOpenTip == null) {
                break missingId;
            }

            id = R.id.user_vip_danmu_tip;
            TextView userVipDanmuTip = ViewBindings.findChildViewById(rootView, id);
            if (userVipDanmuTip == null) {
                break missingId;
            }

            id = R.id.user_vip_danmu_update;
            TextView userVipDanmuUpdate = ViewBindings.findChildViewById(rootView, id);
            if (userVipDanmuUpdate == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views, which is what makes the
            // @NonNull fields hold. The root must be a ConstraintLayout for the cast to pass.
            return new DialogUserVipDanmuBinding((ConstraintLayout) rootView, userVipDanmuBg,
                    userVipDanmuOpenTip, userVipDanmuTip, userVipDanmuUpdate);
        }
        // The label and this String share a name; Java keeps labels and variables in separate
        // namespaces, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
