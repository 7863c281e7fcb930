/*
 * Binds the fragment_expert_bind_verify layout to a LinearLayout root and four typed child views.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and either returns a complete binding or throws, naming the first id it could not find, so
 * callers never get a partly filled instance.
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

public final class FragmentExpertBindVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expertVerifyIngTip;

    @NonNull
    public final RTextView expertVerifyOperation;

    @NonNull
    public final TextView expertVerifyStatusDes;

    @NonNull
    public final ImageView expertVerifyStatusImg;

    private FragmentExpertBindVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView expertVerifyIngTip, @NonNull RTextView expertVerifyOperation,
            @NonNull TextView expertVerifyStatusDes, @NonNull ImageView expertVerifyStatusImg) {
        this.rootView = rootView;
        this.expertVerifyIngTip = expertVerifyIngTip;
        this.expertVerifyOperation = expertVerifyOperation;
        this.expertVerifyStatusDes = expertVerifyStatusDes;
        this.expertVerifyStatusImg = expertVerifyStatusImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentExpertBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpertBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the addView below does the attaching, while
        // the parent can still supply layout params. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_expert_bind_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpertBindVerifyBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and reassigned before every lookup, so after a
        // break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.expert_verify_ing_tip;
            TextView expertVerifyIngTip = ViewBindings.findChildViewById(rootView, id);
            if (expertVerifyIngTip == null) {
                break missingId;
            }

            id = R.id.expert_verify_operation;
            RTextView expertVerifyOperation = ViewBindings.findChildViewById(rootView, id);
            if (expertVerifyOperation == null) {
                break missingId;
            }

            id = R.id.expert_verify_status_des;
            TextView expertVerifyStatusDes = ViewBindings.findChildViewById(rootView, id);
            if (expertVerifyStatusDes == null) {
                break missingId;
            }

            id = R.id.expert_verify_status_img;
            ImageView expertVerifyStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (expertVerifyStatusImg == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentExpertBindVerifyBinding((LinearLayout) rootView, expertVerifyIngTip,
                    expertVerifyOperation, expertVerifyStatusDes, expertVerifyStatusImg);
        }
        // For example, if both the status description and the status image are missing, the
        // description's id is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
