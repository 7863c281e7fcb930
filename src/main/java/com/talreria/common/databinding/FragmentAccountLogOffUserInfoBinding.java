/*
 * Binds the fragment_account_log_off_user_info layout under a LinearLayout root: four TextViews,
 * an RTextView, two ImageViews, and a plain View named bottomSpace, eight in all. Both inflate
 * overloads build the tree and always finish through bind. bind resolves each child by id in a
 * fixed order and stops at the first one missing. Only when all eight exist does it call the
 * private constructor, which stores the references. Callers fill in and wire the views through the
 * public fields; nothing here sets text, images or listeners.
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

public final class FragmentAccountLogOffUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountLogOffAgreement;

    @NonNull
    public final RTextView accountLogOffUserNext;

    @NonNull
    public final TextView accountLogOffUserTip;

    /**
     * An ImageView; any image loading into it happens outside this class.
     */
    @NonNull
    public final ImageView accountUserAvatar;

    @NonNull
    public final TextView accountUserName;

    @NonNull
    public final TextView accountUserUid;

    /**
     * A second ImageView, separate from the avatar and looked up by the agreement_check id.
     */
    @NonNull
    public final ImageView agreementCheck;

    @NonNull
    public final View bottomSpace;

    /**
     * Private, so bind is the only route to an instance, and it passes eight views already checked
     * for null.
     */
    private FragmentAccountLogOffUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountLogOffAgreement,
            @NonNull RTextView accountLogOffUserNext,
            @NonNull TextView accountLogOffUserTip, @NonNull ImageView accountUserAvatar,
            @NonNull TextView accountUserName, @NonNull TextView accountUserUid,
            @NonNull ImageView agreementCheck, @NonNull View bottomSpace) {
        this.rootView = rootView;
        this.accountLogOffAgreement = accountLogOffAgreement;
        this.accountLogOffUserNext = accountLogOffUserNext;
        this.accountLogOffUserTip = accountLogOffUserTip;
        this.accountUserAvatar = accountUserAvatar;
        this.accountUserName = accountUserName;
        this.accountUserUid = accountUserUid;
        this.agreementCheck = agreementCheck;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountLogOffUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no container layout params, and false means it
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountLogOffUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; the branch below attaches only when
        // asked.
        View root = inflater.inflate(R.layout.fragment_account_log_off_user_info, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called directly on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountLogOffUserInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // Lookups run in field order and a break keeps id at the failed one; if the first six
        // views are found but agreement_check is not, the message names agreement_check, and
        // bottom_space is never searched.
        missingId: {
            id = R.id.account_log_off_agreement;
            TextView accountLogOffAgreement = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffAgreement == null) {
                break missingId;
            }

            id = R.id.account_log_off_user_next;
            RTextView accountLogOffUserNext = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffUserNext == null) {
                break missingId;
            }

            id = R.id.account_log_off_user_tip;
            TextView accountLogOffUserTip = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffUserTip == null) {
                break missingId;
            }

            id = R.id.account_user_avatar;
            ImageView accountUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (accountUserAvatar == null) {
                break missingId;
            }

            id = R.id.account_user_name;
            TextView accountUserName = ViewBindings.findChildViewById(rootView, id);
            if (accountUserName == null) {
                break missingId;
            }

            id = R.id.account_user_uid;
            TextView accountUserUid = ViewBindings.findChildViewById(rootView, id);
            if (accountUserUid == null) {
                break missingId;
            }

            id = R.id.agreement_check;
            ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            // The same bottom_space id is looked up in the other log-off bindings; this search
            // covers only this rootView.
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // Needs a LinearLayout root for the cast; all eight arguments are non-null by this
            // point.
            return new FragmentAccountLogOffUserInfoBinding((LinearLayout) rootView,
                    accountLogOffAgreement, accountLogOffUserNext, accountLogOffUserTip,
                    accountUserAvatar, accountUserName, accountUserUid, agreementCheck,
                    bottomSpace);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that was not found instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
