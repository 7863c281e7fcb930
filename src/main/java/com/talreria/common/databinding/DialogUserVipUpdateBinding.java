/*
 * Binds the seven views of the dialog_user_vip_update layout to public fields: three ImageViews
 * (background, close, top) and four TextViews. Both inflate overloads build the tree and always
 * finish through bind. bind resolves the children one at a time and hands them all to the private
 * constructor. The constructor only stores references, so a binding holds the same view objects
 * that live in the inflated tree. Changing an id or a view's type in the layout means changing the
 * matching lookup and field here.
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

public final class DialogUserVipUpdateBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind guarantees it is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView userVipUpdateBg;

    @NonNull
    public final ImageView userVipUpdateClose;

    @NonNull
    public final TextView userVipUpdatePrivilegeLook;

    @NonNull
    public final TextView userVipUpdatePrivilegeTip;

    @NonNull
    public final TextView userVipUpdateTip;

    @NonNull
    public final ImageView userVipUpdateTop;

    @NonNull
    public final TextView userVipUpdateValue;

    /**
     * Private, so bind is the only way to obtain an instance, and it always passes seven found
     * views.
     */
    private DialogUserVipUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView userVipUpdateBg, @NonNull ImageView userVipUpdateClose,
            @NonNull TextView userVipUpdatePrivilegeLook,
            @NonNull TextView userVipUpdatePrivilegeTip, @NonNull TextView userVipUpdateTip,
            @NonNull ImageView userVipUpdateTop, @NonNull TextView userVipUpdateValue) {
        this.rootView = rootView;
        this.userVipUpdateBg = userVipUpdateBg;
        this.userVipUpdateClose = userVipUpdateClose;
        this.userVipUpdatePrivilegeLook = userVipUpdatePrivilegeLook;
        this.userVipUpdatePrivilegeTip = userVipUpdatePrivilegeTip;
        this.userVipUpdateTip = userVipUpdateTip;
        this.userVipUpdateTop = userVipUpdateTop;
        this.userVipUpdateValue = userVipUpdateValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params,
        // while attaching stays under the caller's control.
        View root = inflater.inflate(R.layout.dialog_user_vip_update, parent, false);
        // A true attachToParent assumes a non-null parent; the one-argument inflate passes null
        // and false and so never gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserVipUpdateBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view; with bg and close found and privilege_look absent, the message names
        // user_vip_update_privilege_look, and the remaining four ids are never checked.
        missingId: {
            id = R.id.user_vip_update_bg;
            ImageView userVipUpdateBg = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdateBg == null) {
                break missingId;
            }

            id = R.id.user_vip_update_close;
            ImageView userVipUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdateClose == null) {
                break missingId;
            }

            id = R.id.user_vip_update_privilege_look;
            // Declared as TextView, so the view with this id must be a TextView (or a subclass) in
            // the layout for the assignment to succeed.
            TextView userVipUpdatePrivilegeLook = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdatePrivilegeLook == null) {
                break missingId;
            }

            id = R.id.user_vip_update_privilege_tip;
            TextView userVipUpdatePrivilegeTip = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdatePrivilegeTip == null) {
                break missingId;
            }

            id = R.id.user_vip_update_tip;
            TextView userVipUpdateTip = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdateTip == null) {
                break missingId;
            }

            id = R.id.user_vip_update_top;
            ImageView userVipUpdateTop = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdateTop == null) {
                break missingId;
            }

            id = R.id.user_vip_update_value;
            TextView userVipUpdateValue = ViewBindings.findChildViewById(rootView, id);
            if (userVipUpdateValue == null) {
                break missingId;
            }

            // Constructor arguments must follow the same order as the constructor's parameters;
            // the two ImageViews come first, in the order they were looked up.
            return new DialogUserVipUpdateBinding((ConstraintLayout) rootView, userVipUpdateBg,
                    userVipUpdateClose, userVipUpdatePrivilegeLook, userVipUpdatePrivilegeTip,
                    userVipUpdateTip, userVipUpdateTop, userVipUpdateValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
