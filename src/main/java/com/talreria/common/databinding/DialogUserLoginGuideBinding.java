/*
 * Binds the views of the dialog_user_login_guide layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the close ImageView and the
 * SVGAImageView by id and hands them, with the root, to the private constructor. An instance
 * exists only when both lookups succeeded, so every public field is set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class DialogUserLoginGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final SVGAImageView userGuideImage;

    private DialogUserLoginGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogClose, @NonNull SVGAImageView userGuideImage) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.userGuideImage = userGuideImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it without
        // attaching; attaching is left to the step below.
        View root = inflater.inflate(R.layout.dialog_user_login_guide, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it; the
        // one-argument inflate passes null and false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserLoginGuideBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // A break here skips the return and falls through to the throw, with id still holding the
        // lookup that failed; if dialog_close is found but user_guide_image is not, the message
        // names user_guide_image.
        missingId: {
            id = R.id.dialog_close;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.user_guide_image;
            SVGAImageView userGuideImage = ViewBindings.findChildViewById(rootView, id);
            if (userGuideImage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogUserLoginGuideBinding((ConstraintLayout) rootView, dialogClose,
                    userGuideImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
