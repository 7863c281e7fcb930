/*
 * Binds the fragment_account_log_off_submit layout under a LinearLayout root: an EditText, an
 * RTextView, two TextViews, and a plain View named bottomSpace. Each inflate call creates the view
 * tree and hands its root to bind. bind looks up the five children by id in a fixed order and
 * stops at the first one missing, naming it in a NullPointerException. Only a complete set of
 * views reaches the private constructor, so every public field is non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentAccountLogOffSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field type is EditText, so the view with account_log_off_phone_code in this layout must
     * be an EditText or a subclass.
     */
    @NonNull
    public final EditText accountLogOffPhoneCode;

    @NonNull
    public final RTextView accountLogOffSubmit;

    @NonNull
    public final TextView accountLogOffUserPhone;

    /**
     * A plain View; any view class with the bottom_space id passes the lookup.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final TextView sendVerificationCode;

    private FragmentAccountLogOffSubmitBinding(@NonNull LinearLayout rootView,
            @NonNull EditText accountLogOffPhoneCode,
            @NonNull RTextView accountLogOffSubmit,
            @NonNull TextView accountLogOffUserPhone, @NonNull View bottomSpace,
            @NonNull TextView sendVerificationCode) {
        this.rootView = rootView;
        this.accountLogOffPhoneCode = accountLogOffPhoneCode;
        this.accountLogOffSubmit = accountLogOffSubmit;
        this.accountLogOffUserPhone = accountLogOffUserPhone;
        this.bottomSpace = bottomSpace;
        this.sendVerificationCode = sendVerificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountLogOffSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountLogOffSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets it generate the root's layout params while attachment waits
        // for the check below.
        View root = inflater.inflate(R.layout.fragment_account_log_off_submit, parent, false);
        // attachToParent true assumes a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountLogOffSubmitBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // The first null lookup breaks out with id naming it; if the phone code, submit and user
        // phone views are found but bottom_space is not, the message names bottom_space, and
        // send_verification_code is never looked up.
        missingId: {
            id = R.id.account_log_off_phone_code;
            EditText accountLogOffPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffPhoneCode == null) {
                break missingId;
            }

            id = R.id.account_log_off_submit;
            RTextView accountLogOffSubmit = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffSubmit == null) {
                break missingId;
            }

            id = R.id.account_log_off_user_phone;
            TextView accountLogOffUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffUserPhone == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.send_verification_code;
            // Last lookup; passing it means all five views exist and the binding can be built.
            TextView sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (sendVerificationCode == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the argument order must match the
            // constructor's parameter order.
            return new FragmentAccountLogOffSubmitBinding((LinearLayout) rootView,
                    accountLogOffPhoneCode, accountLogOffSubmit, accountLogOffUserPhone,
                    bottomSpace, sendVerificationCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
