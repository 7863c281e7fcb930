/*
 * Wraps the match-score layout: a RelativeLayout root holding a RecyclerView and a text view, both
 * resolved by id in bind. Callers either inflate through this class or pass an existing view to
 * bind. In both cases every lookup must succeed before the constructor runs, so the final fields
 * are never null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveRoomMatchScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView matchScoreData;

  @NonNull
  public final TextView matchScoreMore;

  private LayoutLiveRoomMatchScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView matchScoreData, @NonNull TextView matchScoreMore) {
    this.rootView = rootView;
    this.matchScoreData = matchScoreData;
    this.matchScoreMore = matchScoreMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.layout_live_room_match_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomMatchScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the error names
      // match_score_data.
      id = R.id.match_score_data;
      RecyclerView matchScoreData = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreData == null) {
        break missingId;
      }

      id = R.id.match_score_more;
      TextView matchScoreMore = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreMore == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new LayoutLiveRoomMatchScoreBinding((RelativeLayout) rootView, matchScoreData,
          matchScoreMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
