/*
 * Binds the views of the item_red_list_scheme_release_match_rj layout to final fields, so callers
 * can reach them without calling findViewById themselves. The layout is a ConstraintLayout holding
 * fourteen required children. Callers either use one of the two inflate methods, both of which end
 * in bind, or pass an already inflated root straight to bind. bind looks up every child by id
 * below the root and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first absent id, and an instance holds no state beyond these
 * fixed references.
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
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemRedListSchemeReleaseMatchRjBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot. It is typed as ConstraintLayout
     * because bind casts the inflated root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView redListSchemeMatchName;

    @NonNull
    public final TextView redListSchemeMatchNum;

    /**
     * The F, P and S groups each have three views, each found by its own id: an RTextView, an
     * RView whose field name ends in Bg, and an RTextView whose field name ends in Rate.
     */
    @NonNull
    public final RTextView redListSchemeMatchSpfF;

    @NonNull
    public final RView redListSchemeMatchSpfFBg;

    @NonNull
    public final RTextView redListSchemeMatchSpfFRate;

    @NonNull
    public final RTextView redListSchemeMatchSpfP;

    @NonNull
    public final RView redListSchemeMatchSpfPBg;

    @NonNull
    public final RTextView redListSchemeMatchSpfPRate;

    @NonNull
    public final RTextView redListSchemeMatchSpfS;

    @NonNull
    public final RView redListSchemeMatchSpfSBg;

    @NonNull
    public final RTextView redListSchemeMatchSpfSRate;

    @NonNull
    public final TextView redListSchemeMatchStatus;

    @NonNull
    public final TextView redListSchemeMatchTeamAway;

    @NonNull
    public final TextView redListSchemeMatchTeamHome;

    /**
     * The constructor is private, so instances come only from bind, which passes each reference
     * after checking that it is not null.
     */
    private ItemRedListSchemeReleaseMatchRjBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView redListSchemeMatchName, @NonNull TextView redListSchemeMatchNum,
            @NonNull RTextView redListSchemeMatchSpfF, @NonNull RView redListSchemeMatchSpfFBg,
            @NonNull RTextView redListSchemeMatchSpfFRate, @NonNull RTextView redListSchemeMatchSpfP,
            @NonNull RView redListSchemeMatchSpfPBg, @NonNull RTextView redListSchemeMatchSpfPRate,
            @NonNull RTextView redListSchemeMatchSpfS, @NonNull RView redListSchemeMatchSpfSBg,
            @NonNull RTextView redListSchemeMatchSpfSRate, @NonNull TextView redListSchemeMatchStatus,
            @NonNull TextView redListSchemeMatchTeamAway, @NonNull TextView redListSchemeMatchTeamHome) {
        this.rootView = rootView;
        this.redListSchemeMatchName = redListSchemeMatchName;
        this.redListSchemeMatchNum = redListSchemeMatchNum;
        this.redListSchemeMatchSpfF = redListSchemeMatchSpfF;
        this.redListSchemeMatchSpfFBg = redListSchemeMatchSpfFBg;
        this.redListSchemeMatchSpfFRate = redListSchemeMatchSpfFRate;
        this.redListSchemeMatchSpfP = redListSchemeMatchSpfP;
        this.redListSchemeMatchSpfPBg = redListSchemeMatchSpfPBg;
        this.redListSchemeMatchSpfPRate = redListSchemeMatchSpfPRate;
        this.redListSchemeMatchSpfS = redListSchemeMatchSpfS;
        this.redListSchemeMatchSpfSBg = redListSchemeMatchSpfSBg;
        this.redListSchemeMatchSpfSRate = redListSchemeMatchSpfSRate;
        this.redListSchemeMatchStatus = redListSchemeMatchStatus;
        this.redListSchemeMatchTeamAway = redListSchemeMatchTeamAway;
        this.redListSchemeMatchTeamHome = redListSchemeMatchTeamHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is the top of the inflated item.
        return rootView;
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchRjBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's own layout_ attributes are not turned into
        // layout params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchRjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent's type
        // without adding the view. With true, the inflater would return the parent rather than the
        // item root, and bind needs the item root.
        View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_rj, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchRjBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // break missingId skips the return and lands on the throw after the block. The label
        // shares its name with the String declared there, which is legal because Java keeps labels
        // and variables in separate namespaces.
        missingId: {
            // The lookups run in this fixed sequence, and each one overwrites id before its null
            // check. If both num and status are missing, id still holds
            // R.id.red_list_scheme_match_num when the break fires, so that is the id reported.
            id = R.id.red_list_scheme_match_name;
            // ViewBindings.findChildViewById searches below the root, not the root itself. Because
            // the local is typed, a view of the wrong class fails here with a ClassCastException.
            TextView redListSchemeMatchName = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchName == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_num;
            TextView redListSchemeMatchNum = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchNum == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_f;
            RTextView redListSchemeMatchSpfF = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfF == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_f_bg;
            RView redListSchemeMatchSpfFBg = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfFBg == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_f_rate;
            RTextView redListSchemeMatchSpfFRate = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfFRate == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_p;
            RTextView redListSchemeMatchSpfP = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfP == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_p_bg;
            RView redListSchemeMatchSpfPBg = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfPBg == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_p_rate;
            RTextView redListSchemeMatchSpfPRate = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfPRate == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_s;
            RTextView redListSchemeMatchSpfS = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfS == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_s_bg;
            RView redListSchemeMatchSpfSBg = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfSBg == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf_s_rate;
            RTextView redListSchemeMatchSpfSRate = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpfSRate == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_status;
            TextView redListSchemeMatchStatus = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchStatus == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_team_away;
            TextView redListSchemeMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchTeamAway == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_team_home;
            TextView redListSchemeMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchTeamHome == null) {
                break missingId;
            }

            // This line is reached only when all fourteen lookups found a view. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemRedListSchemeReleaseMatchRjBinding((ConstraintLayout) rootView,
                    redListSchemeMatchName, redListSchemeMatchNum, redListSchemeMatchSpfF,
                    redListSchemeMatchSpfFBg, redListSchemeMatchSpfFRate, redListSchemeMatchSpfP,
                    redListSchemeMatchSpfPBg, redListSchemeMatchSpfPRate, redListSchemeMatchSpfS,
                    redListSchemeMatchSpfSBg, redListSchemeMatchSpfSRate, redListSchemeMatchStatus,
                    redListSchemeMatchTeamAway, redListSchemeMatchTeamHome);
        }
        // getResourceName returns the full resource name. For a missing num view, the message ends
        // in id/red_list_scheme_match_num.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view fails here, at bind time, rather than later when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
