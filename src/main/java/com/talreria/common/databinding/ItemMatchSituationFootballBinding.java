/*
 * Keeps typed references to the LinearLayout root of item_match_situation_football and to its
 * scores and trend views. The inflate overloads create the tree and pass the root to bind. Bind
 * finds both children by ID and either constructs the binding or throws a NullPointerException
 * that names the first missing ID. The IDs match_scores_view and match_trend_view are also used in
 * the basketball binding, but here they are typed as the football view classes.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.match.view.MatchFootballScoresView;
import com.talreria.common.ui.match.view.MatchFootballTrendView;

public final class ItemMatchSituationFootballBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MatchFootballScoresView matchScoresView;

    @NonNull
    public final MatchFootballTrendView matchTrendView;

    private ItemMatchSituationFootballBinding(@NonNull LinearLayout rootView,
            @NonNull MatchFootballScoresView matchScoresView,
            @NonNull MatchFootballTrendView matchTrendView) {
        this.rootView = rootView;
        this.matchScoresView = matchScoresView;
        this.matchTrendView = matchTrendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchSituationFootballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchSituationFootballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached by the explicit step that
        // follows, if requested.
        View root = inflater.inflate(R.layout.item_match_situation_football, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchSituationFootballBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.match_scores_view;
            // If the view under this ID is a basketball scores view or any class other than
            // MatchFootballScoresView, this assignment throws ClassCastException rather than
            // breaking out.
            MatchFootballScoresView matchScoresView = ViewBindings.findChildViewById(rootView, id);
            if (matchScoresView == null) {
                break missingId;
            }

            id = R.id.match_trend_view;
            // A missing trend view after a found scores view leaves id at R.id.match_trend_view,
            // and the message below names that resource.
            MatchFootballTrendView matchTrendView = ViewBindings.findChildViewById(rootView, id);
            if (matchTrendView == null) {
                break missingId;
            }

            return new ItemMatchSituationFootballBinding((LinearLayout) rootView, matchScoresView,
                    matchTrendView);
        }
        // getResourceName turns the numeric ID into its full resource name before it is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
