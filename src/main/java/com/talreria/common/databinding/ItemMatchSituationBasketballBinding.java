/*
 * Keeps typed references to the views of item_match_situation_basketball: a LinearLayout root, one
 * TextView title and four custom match views for scores, shot trend, stats and trend. Both inflate
 * overloads feed bind. Bind finds the five children by ID in field order and stops at the first
 * missing one with a NullPointerException naming it. The custom view classes are enforced only by
 * the typed assignments in bind, so a child with the right ID but another class fails there with
 * ClassCastException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.match.view.MatchBasketballScoresView;
import com.talreria.common.ui.match.view.MatchBasketballShotTrendView;
import com.talreria.common.ui.match.view.MatchBasketballStatsView;
import com.talreria.common.ui.match.view.MatchBasketballTrendView;

public final class ItemMatchSituationBasketballBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MatchBasketballScoresView matchScoresView;

    @NonNull
    public final MatchBasketballShotTrendView matchShotTrendView;

    @NonNull
    public final MatchBasketballStatsView matchStatsView;

    @NonNull
    public final TextView matchTextLiveTitle;

    @NonNull
    public final MatchBasketballTrendView matchTrendView;

    private ItemMatchSituationBasketballBinding(@NonNull LinearLayout rootView,
            @NonNull MatchBasketballScoresView matchScoresView,
            @NonNull MatchBasketballShotTrendView matchShotTrendView,
            @NonNull MatchBasketballStatsView matchStatsView,
            @NonNull TextView matchTextLiveTitle, @NonNull MatchBasketballTrendView matchTrendView) {
        this.rootView = rootView;
        this.matchScoresView = matchScoresView;
        this.matchShotTrendView = matchShotTrendView;
        this.matchStatsView = matchStatsView;
        this.matchTextLiveTitle = matchTextLiveTitle;
        this.matchTrendView = matchTrendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchSituationBasketballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchSituationBasketballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the root take layout params fitted to
        // parent.
        View root = inflater.inflate(R.layout.item_match_situation_basketball, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this addView call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchSituationBasketballBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every break leaves id holding the lookup that just failed, and the code after the block
        // uses it to build the error text.
        missingId: {
            id = R.id.match_scores_view;
            // The generic lookup is narrowed to MatchBasketballScoresView at this assignment, so
            // the ID must point to that class or a subclass.
            MatchBasketballScoresView matchScoresView = ViewBindings.findChildViewById(rootView, id);
            if (matchScoresView == null) {
                break missingId;
            }

            id = R.id.match_shot_trend_view;
            MatchBasketballShotTrendView matchShotTrendView = ViewBindings.findChildViewById(rootView, id);
            if (matchShotTrendView == null) {
                break missingId;
            }

            id = R.id.match_stats_view;
            MatchBasketballStatsView matchStatsView = ViewBindings.findChildViewById(rootView, id);
            if (matchStatsView == null) {
                break missingId;
            }

            id = R.id.match_text_live_title;
            TextView matchTextLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchTextLiveTitle == null) {
                break missingId;
            }

            id = R.id.match_trend_view;
            // match_trend_view is the last lookup; reaching the constructor call means all five
            // children were found.
            MatchBasketballTrendView matchTrendView = ViewBindings.findChildViewById(rootView, id);
            if (matchTrendView == null) {
                break missingId;
            }

            return new ItemMatchSituationBasketballBinding((LinearLayout) rootView, matchScoresView,
                    matchShotTrendView, matchStatsView, matchTextLiveTitle, matchTrendView);
        }
        // For example, if only match_stats_view is missing, the scores and shot-trend lookups
        // succeed, id holds R.id.match_stats_view, and the title and trend lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
