/*
 * Binds the fragment_account_log_off_reason layout under a LinearLayout root: a RecyclerView list,
 * an REditText, an RTextView, and a plain View named bottomSpace. Both inflate overloads build the
 * tree and always finish through bind. bind finds each child by id in order and builds the binding
 * only if all four are found. Nothing here sets up the list's adapter or reads the text; callers
 * do that through the public fields.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentAccountLogOffReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final REditText accountLogOffReasonContent;

    @NonNull
    public final RTextView accountLogOffReasonNext;

    @NonNull
    public final RecyclerView accountLogOffReasons;

    /**
     * Typed as plain View, so whatever view class carries the bottom_space id in this layout
     * satisfies the lookup.
     */
    @NonNull
    public final View bottomSpace;

    private FragmentAccountLogOffReasonBinding(@NonNull LinearLayout rootView,
            @NonNull REditText accountLogOffReasonContent,
            @NonNull RTextView accountLogOffReasonNext,
            @NonNull RecyclerView accountLogOffReasons, @NonNull View bottomSpace) {
        this.rootView = rootView;
        this.accountLogOffReasonContent = accountLogOffReasonContent;
        this.accountLogOffReasonNext = accountLogOffReasonNext;
        this.accountLogOffReasons = accountLogOffReasons;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountLogOffReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountLogOffReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater layout params without attaching the new root to it.
        View root = inflater.inflate(R.layout.fragment_account_log_off_reason, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it; the
        // one-argument inflate passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountLogOffReasonBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // A break leaves id set to the lookup that failed; with the content and next views present
        // but account_log_off_reasons missing, the message names that RecyclerView's id, and
        // bottom_space is never searched.
        missingId: {
            id = R.id.account_log_off_reason_content;
            REditText accountLogOffReasonContent = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffReasonContent == null) {
                break missingId;
            }

            id = R.id.account_log_off_reason_next;
            RTextView accountLogOffReasonNext = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffReasonNext == null) {
                break missingId;
            }

            id = R.id.account_log_off_reasons;
            RecyclerView accountLogOffReasons = ViewBindings.findChildViewById(rootView, id);
            if (accountLogOffReasons == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            // The other log-off bindings also look up bottom_space; each search runs only under
            // its own rootView, so the shared id name does not cross layouts.
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast; reaching this line means all
            // four children were found.
            return new FragmentAccountLogOffReasonBinding((LinearLayout) rootView,
                    accountLogOffReasonContent, accountLogOffReasonNext, accountLogOffReasons,
                    bottomSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
