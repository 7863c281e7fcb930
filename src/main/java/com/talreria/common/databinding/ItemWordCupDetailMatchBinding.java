/*
 * Wraps the detail-match item layout: a root ConstraintLayout with two ImageViews and seven
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * all nine children by ID in a fixed order and builds the holder only when every one is found.
 * Otherwise bind stops at the first missing child and throws a NullPointerException that names its
 * resource. The root is returned by getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWordCupDetailMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchHalfScore;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchKickScore;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView matchTime;

  private ItemWordCupDetailMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull TextView matchDate, @NonNull TextView matchHalfScore,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeName,
      @NonNull TextView matchKickScore, @NonNull TextView matchScore, @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchDate = matchDate;
    this.matchHalfScore = matchHalfScore;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchKickScore = matchKickScore;
    this.matchScore = matchScore;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand means bind always receives
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_word_cup_detail_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupDetailMatchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The nine lookups run in field order, and the first null ends the block. For example, if
      // both match_date and match_score are missing, the message names match_date because it is
      // checked third.
      id = R.id.match_away_logo;
      // findChildViewById searches the views beneath rootView. If a view with this ID exists but
      // is not an ImageView, the assignment's cast throws ClassCastException instead of reaching
      // the missing-ID path.
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_half_score;
      TextView matchHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHalfScore == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_home_name;
      TextView matchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeName == null) {
        break missingId;
      }

      id = R.id.match_kick_score;
      TextView matchKickScore = ViewBindings.findChildViewById(rootView, id);
      if (matchKickScore == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemWordCupDetailMatchBinding((ConstraintLayout) rootView, matchAwayLogo,
          matchAwayName, matchDate, matchHalfScore, matchHomeLogo, matchHomeName, matchKickScore,
          matchScore, matchTime);
    }
    // id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
