/*
 * Binds item_live_room_match_sore, a LinearLayout root with three required TextViews:
 * matchScoreAwayInfo, matchScoreHomeInfo and matchSoreName. bind looks them up in that order
 * (away, home, then name) and throws a NullPointerException naming the first id that is absent.
 * matchSoreRoot is not looked up: it is the root itself, cast after the three searches, so it and
 * getRoot return the same object.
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

public final class ItemLiveRoomMatchSoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchScoreAwayInfo;

  @NonNull
  public final TextView matchScoreHomeInfo;

  @NonNull
  public final TextView matchSoreName;

  /**
   * Refers to the root LinearLayout, not to a child.
   */
  @NonNull
  public final LinearLayout matchSoreRoot;

  private ItemLiveRoomMatchSoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchScoreAwayInfo, @NonNull TextView matchScoreHomeInfo,
      @NonNull TextView matchSoreName, @NonNull LinearLayout matchSoreRoot) {
    this.rootView = rootView;
    this.matchScoreAwayInfo = matchScoreAwayInfo;
    this.matchScoreHomeInfo = matchScoreHomeInfo;
    this.matchSoreName = matchSoreName;
    this.matchSoreRoot = matchSoreRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomMatchSoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomMatchSoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_match_sore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomMatchSoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The away view is checked first, so it is the one named when it and any later view are
      // missing.
      id = R.id.match_score_away_info;
      TextView matchScoreAwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreAwayInfo == null) {
        break missingId;
      }

      id = R.id.match_score_home_info;
      TextView matchScoreHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreHomeInfo == null) {
        break missingId;
      }

      id = R.id.match_sore_name;
      TextView matchSoreName = ViewBindings.findChildViewById(rootView, id);
      if (matchSoreName == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so this reference comes from a cast. Because it
      // comes after the lookups, it is reached only when all three views exist.
      LinearLayout matchSoreRoot = (LinearLayout) rootView;

      return new ItemLiveRoomMatchSoreBinding((LinearLayout) rootView, matchScoreAwayInfo,
          matchScoreHomeInfo, matchSoreName, matchSoreRoot);
    }
    // With match_score_away_info and match_score_home_info both missing, id here is
    // match_score_away_info, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
