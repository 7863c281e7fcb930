/*
 * Binds the item_red_list_scheme_release_play_type layout, a ConstraintLayout root with nine
 * required children: three TextViews, two RecyclerViews and four RTextViews. Both inflate
 * overloads reach bind, which checks each child by id in a fixed order. It builds the binding only
 * when none is missing, and otherwise throws a NullPointerException naming the first absent id.
 * The binding only stores references and sets no adapter or layout manager on either RecyclerView,
 * so the caller must supply those before the lists show anything.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListSchemeReleasePlayTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView redListSchemeIssueTitle;

    @NonNull
    public final RecyclerView redListSchemeIssues;

    @NonNull
    public final RecyclerView redListSchemeLotteryType;

    @NonNull
    public final TextView redListSchemePassType;

    /**
     * The pass-type and play-type views each come as two RTextViews, Dc with Ecy and Sf with Spf.
     * Each pair sits alongside a TextView field that carries the group's base name.
     */
    @NonNull
    public final RTextView redListSchemePassTypeDc;

    @NonNull
    public final RTextView redListSchemePassTypeEcy;

    @NonNull
    public final TextView redListSchemePlayType;

    @NonNull
    public final RTextView redListSchemePlayTypeSf;

    @NonNull
    public final RTextView redListSchemePlayTypeSpf;

    /**
     * The constructor is private, and only bind calls it, after all nine lookups have succeeded.
     */
    private ItemRedListSchemeReleasePlayTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView redListSchemeIssueTitle, @NonNull RecyclerView redListSchemeIssues,
            @NonNull RecyclerView redListSchemeLotteryType, @NonNull TextView redListSchemePassType,
            @NonNull RTextView redListSchemePassTypeDc, @NonNull RTextView redListSchemePassTypeEcy,
            @NonNull TextView redListSchemePlayType, @NonNull RTextView redListSchemePlayTypeSf,
            @NonNull RTextView redListSchemePlayTypeSpf) {
        this.rootView = rootView;
        this.redListSchemeIssueTitle = redListSchemeIssueTitle;
        this.redListSchemeIssues = redListSchemeIssues;
        this.redListSchemeLotteryType = redListSchemeLotteryType;
        this.redListSchemePassType = redListSchemePassType;
        this.redListSchemePassTypeDc = redListSchemePassTypeDc;
        this.redListSchemePassTypeEcy = redListSchemePassTypeEcy;
        this.redListSchemePlayType = redListSchemePlayType;
        this.redListSchemePlayTypeSf = redListSchemePlayTypeSf;
        this.redListSchemePlayTypeSpf = redListSchemePlayTypeSpf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListSchemeReleasePlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes unapplied until the view
        // is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListSchemeReleasePlayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the item root for bind. The
        // parent, when given, only supplies layout params here, and the view is attached by
        // addView below.
        View root = inflater.inflate(R.layout.item_red_list_scheme_release_play_type, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListSchemeReleasePlayTypeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step overwrites id before its test. If both red_list_scheme_lottery_type and
            // red_list_scheme_play_type are absent, id still holds the lottery type id when the
            // break fires, so that is the id reported.
            id = R.id.red_list_scheme_issue_title;
            TextView redListSchemeIssueTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeIssueTitle == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_issues;
            // findChildViewById returns null both when the id is absent and when the root is not a
            // ViewGroup. A bare view passed to bind therefore fails on the first lookup.
            RecyclerView redListSchemeIssues = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeIssues == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_lottery_type;
            RecyclerView redListSchemeLotteryType = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeLotteryType == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_pass_type;
            TextView redListSchemePassType = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePassType == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_pass_type_dc;
            RTextView redListSchemePassTypeDc = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePassTypeDc == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_pass_type_ecy;
            RTextView redListSchemePassTypeEcy = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePassTypeEcy == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_play_type;
            TextView redListSchemePlayType = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePlayType == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_play_type_sf;
            RTextView redListSchemePlayTypeSf = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePlayTypeSf == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_play_type_spf;
            RTextView redListSchemePlayTypeSpf = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemePlayTypeSpf == null) {
                break missingId;
            }

            // This line is reached only after all nine lookups succeed. The ConstraintLayout cast
            // throws ClassCastException for a root of another type.
            return new ItemRedListSchemeReleasePlayTypeBinding((ConstraintLayout) rootView,
                    redListSchemeIssueTitle, redListSchemeIssues, redListSchemeLotteryType,
                    redListSchemePassType, redListSchemePassTypeDc, redListSchemePassTypeEcy,
                    redListSchemePlayType, redListSchemePlayTypeSf, redListSchemePlayTypeSpf);
        }
        // In the lottery type example above, the message is "Missing required view with ID: "
        // followed by a resource name ending in id/red_list_scheme_lottery_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
