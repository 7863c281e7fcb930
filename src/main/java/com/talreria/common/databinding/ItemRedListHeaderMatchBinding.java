/*
 * Gives typed access to the views of the item_red_list_header_match layout, so callers can use
 * them without repeated id lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or by calling bind on a view already
 * inflated from that layout. bind looks up each required child by id and throws as soon as one is
 * absent, so a returned binding never holds a null field. The root view is exposed both through
 * getRoot and as redListMatchRoot, and all fields are fixed once the private constructor runs.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.talreria.common.R;

@SuppressWarnings("all")
public final class ItemRedListHeaderMatchBinding implements ViewBinding {
    @NonNull
    private final RConstraintLayout rootView;

    @NonNull
    public final ImageView redListMatchAwayTeamLogo;

    @NonNull
    public final TextView redListMatchAwayTeamName;

    @NonNull
    public final ImageView redListMatchHomeTeamLogo;

    @NonNull
    public final TextView redListMatchHomeTeamName;

    @NonNull
    public final TextView redListMatchInfo;

    /**
     * Not looked up by id: bind fills it with the cast root, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RConstraintLayout redListMatchRoot;

    @NonNull
    public final TextView redListMatchTime;

    @NonNull
    public final RecyclerView redListRecommendLives;

    /**
     * Private, so only bind creates instances, and only after every child lookup has succeeded.
     */
    private ItemRedListHeaderMatchBinding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView redListMatchAwayTeamLogo,
            @NonNull TextView redListMatchAwayTeamName,
            @NonNull ImageView redListMatchHomeTeamLogo,
            @NonNull TextView redListMatchHomeTeamName, @NonNull TextView redListMatchInfo,
            @NonNull RConstraintLayout redListMatchRoot, @NonNull TextView redListMatchTime,
            @NonNull RecyclerView redListRecommendLives) {
        this.rootView = rootView;
        this.redListMatchAwayTeamLogo = redListMatchAwayTeamLogo;
        this.redListMatchAwayTeamName = redListMatchAwayTeamName;
        this.redListMatchHomeTeamLogo = redListMatchHomeTeamLogo;
        this.redListMatchHomeTeamName = redListMatchHomeTeamName;
        this.redListMatchInfo = redListMatchInfo;
        this.redListMatchRoot = redListMatchRoot;
        this.redListMatchTime = redListMatchTime;
        this.redListRecommendLives = redListRecommendLives;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHeaderMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
        // from, so the caller must size the view when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams are built for it, and attachToRoot stays false
        // so the method can attach the view itself. A true attachToParent needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_red_list_header_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root in both cases, attached or not, so a layout missing a
        // required id fails here.
        return bind(root);
    }

    @NonNull
    public static ItemRedListHeaderMatchBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the block can name the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, and success returns from inside it,
        // so reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.red_list_match_away_team_logo;
            // Searches below the root. Lookups run in a fixed order, so if several ids are
            // missing, only the first one in this order is reported.
            ImageView redListMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchAwayTeamLogo == null) {
                break missingId;
            }

            id = R.id.red_list_match_away_team_name;
            TextView redListMatchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchAwayTeamName == null) {
                break missingId;
            }

            id = R.id.red_list_match_home_team_logo;
            ImageView redListMatchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchHomeTeamLogo == null) {
                break missingId;
            }

            id = R.id.red_list_match_home_team_name;
            TextView redListMatchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchHomeTeamName == null) {
                break missingId;
            }

            id = R.id.red_list_match_info;
            TextView redListMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchInfo == null) {
                break missingId;
            }

            // The root is cast rather than searched for, and a root that is not an
            // RConstraintLayout throws ClassCastException here instead of the missing-view error.
            RConstraintLayout redListMatchRoot = (RConstraintLayout) rootView;

            id = R.id.red_list_match_time;
            TextView redListMatchTime = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchTime == null) {
                break missingId;
            }

            id = R.id.red_list_recommend_lives;
            RecyclerView redListRecommendLives = ViewBindings.findChildViewById(rootView, id);
            if (redListRecommendLives == null) {
                break missingId;
            }

            return new ItemRedListHeaderMatchBinding((RConstraintLayout) rootView,
                    redListMatchAwayTeamLogo, redListMatchAwayTeamName, redListMatchHomeTeamLogo,
                    redListMatchHomeTeamName, redListMatchInfo, redListMatchRoot, redListMatchTime,
                    redListRecommendLives);
        }
        // Turns the last id tried into its full resource name, of the form package:id/entry. For
        // example, a missing time view would be reported with the entry red_list_match_time.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the name, not as a
        // null return, so callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
