/*
 * Binds the item_word_cup_match layout to eight typed views under a ConstraintLayout root: logos
 * and names for the home and away sides, a competition name, one score text, a scheme-count tag
 * and a status text. Both inflate methods inflate the layout and pass its root to bind. bind looks
 * up each view by ID in a fixed order and hands them all to the private constructor. The binding
 * is created only when every lookup succeeds; the first missing ID is reported in a
 * NullPointerException.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemWordCupMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Home and away views come in pairs with the same shape, for example match_away_logo and
   * match_home_logo, both ImageView.
   */
  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final TextView matchCompName;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchHomeScore;

  /**
   * match_scheme_num is read as the library's RTextView, so that view must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView matchSchemeNum;

  @NonNull
  public final TextView matchStatusDes;

  /**
   * Only bind calls this, with eight references it has already checked for null.
   */
  private ItemWordCupMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull TextView matchCompName, @NonNull ImageView matchHomeLogo,
      @NonNull TextView matchHomeName, @NonNull TextView matchHomeScore,
      @NonNull RTextView matchSchemeNum, @NonNull TextView matchStatusDes) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchCompName = matchCompName;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchHomeScore = matchHomeScore;
    this.matchSchemeNum = matchSchemeNum;
    this.matchStatusDes = matchStatusDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time, and attaching is a separate
    // addView call. A true attachToParent with a null parent cannot work, because addView is
    // called on the parent.
    View root = inflater.inflate(R.layout.item_word_cup_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the same order as the fields, which is alphabetical by ID. If
    // match_home_score and match_status_des are both missing, id still holds match_home_score when
    // the block is left, so that is the name reported.
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      id = R.id.match_comp_name;
      TextView matchCompName = ViewBindings.findChildViewById(rootView, id);
      if (matchCompName == null) {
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

      id = R.id.match_home_score;
      TextView matchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeScore == null) {
        break missingId;
      }

      id = R.id.match_scheme_num;
      RTextView matchSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchSchemeNum == null) {
        break missingId;
      }

      id = R.id.match_status_des;
      TextView matchStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusDes == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check; a root of another class throws
      // ClassCastException even when all eight views are present.
      return new ItemWordCupMatchBinding((ConstraintLayout) rootView, matchAwayLogo, matchAwayName,
          matchCompName, matchHomeLogo, matchHomeName, matchHomeScore, matchSchemeNum,
          matchStatusDes);
    }
    // Converts the stored id to its resource name for the message; an id unknown to the resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
