/*
 * Gives typed, final references to the views of the item_recommend_match layout, whose root is an
 * RRelativeLayout. Either inflate overload builds the view tree from that layout resource and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up eighteen child views by id in a fixed order. Only when every one is present does it pass
 * them, with the root, to the private constructor. A single missing view aborts with an exception
 * naming its id, so callers receive a complete binding or none at all.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

/**
 * Instances come only from bind, so every public field below refers to a view that was actually
 * found in the tree.
 */
public final class ItemRecommendMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as an RRelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView matchAppointment;

  @NonNull
  public final TextView matchAwayTeamAddScore;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamScore;

  @NonNull
  public final TextView matchHomeTeamAddScore;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamScore;

  @NonNull
  public final TextView matchInfoName;

  /**
   * Typed as LottieView, so the view under match_live_status_anim must be that class or a
   * subclass; a view of another class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final LottieView matchLiveStatusAnim;

  @NonNull
  public final TextView matchLiveStatusDes;

  @NonNull
  public final LinearLayout matchLiveStatusRoot;

  /**
   * Held only as a plain View, so callers get View methods without a cast but nothing more
   * specific.
   */
  @NonNull
  public final View matchRecommendSplit;

  @NonNull
  public final View matchRecommendTemp;

  @NonNull
  public final FrameLayout matchTeamAddScore;

  @NonNull
  public final LinearLayout matchTeamScoreInfo;

  @NonNull
  public final ImageView matchTypeTag;

  /**
   * Private so that bind is the single way in; the arguments are stored as given, in the same
   * order as the fields.
   */
  private ItemRecommendMatchBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView matchAppointment, @NonNull TextView matchAwayTeamAddScore,
      @NonNull ImageView matchAwayTeamLogo, @NonNull TextView matchAwayTeamName,
      @NonNull TextView matchAwayTeamScore, @NonNull TextView matchHomeTeamAddScore,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchHomeTeamScore, @NonNull TextView matchInfoName,
      @NonNull LottieView matchLiveStatusAnim, @NonNull TextView matchLiveStatusDes,
      @NonNull LinearLayout matchLiveStatusRoot, @NonNull View matchRecommendSplit,
      @NonNull View matchRecommendTemp, @NonNull FrameLayout matchTeamAddScore,
      @NonNull LinearLayout matchTeamScoreInfo, @NonNull ImageView matchTypeTag) {
    this.rootView = rootView;
    this.matchAppointment = matchAppointment;
    this.matchAwayTeamAddScore = matchAwayTeamAddScore;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchHomeTeamAddScore = matchHomeTeamAddScore;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchInfoName = matchInfoName;
    this.matchLiveStatusAnim = matchLiveStatusAnim;
    this.matchLiveStatusDes = matchLiveStatusDes;
    this.matchLiveStatusRoot = matchLiveStatusRoot;
    this.matchRecommendSplit = matchRecommendSplit;
    this.matchRecommendTemp = matchRecommendTemp;
    this.matchTeamAddScore = matchTeamAddScore;
    this.matchTeamScoreInfo = matchTeamScoreInfo;
    this.matchTypeTag = matchTypeTag;
  }

  /**
   * Narrows the ViewBinding return type to RRelativeLayout; this is the same object bind received.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, the layout attributes on the root
   * element are not turned into layout params, so the caller's parent supplies default params when
   * the view is added later.
   */
  @NonNull
  public static ItemRecommendMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's XML attributes, while
    // false stops the inflater from attaching, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_recommend_match, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException; the view is added before bind checks its children, so a failing bind
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMatchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the remaining lookups and the return and lands at the
    // error path, with id still holding the id that failed. For example, if match_away_team_logo
    // is absent, the first two lookups succeed, the third breaks, and the message names
    // match_away_team_logo.
    missingId: {
      id = R.id.match_appointment;
      RTextView matchAppointment = ViewBindings.findChildViewById(rootView, id);
      if (matchAppointment == null) {
        break missingId;
      }

      id = R.id.match_away_team_add_score;
      TextView matchAwayTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamAddScore == null) {
        break missingId;
      }

      id = R.id.match_away_team_logo;
      ImageView matchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_away_team_name;
      TextView matchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.match_away_team_score;
      TextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.match_home_team_add_score;
      TextView matchHomeTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamAddScore == null) {
        break missingId;
      }

      id = R.id.match_home_team_logo;
      ImageView matchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.match_home_team_score;
      TextView matchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_live_status_anim;
      LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.match_live_status_des;
      TextView matchLiveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusDes == null) {
        break missingId;
      }

      id = R.id.match_live_status_root;
      LinearLayout matchLiveStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusRoot == null) {
        break missingId;
      }

      id = R.id.match_recommend_split;
      View matchRecommendSplit = ViewBindings.findChildViewById(rootView, id);
      if (matchRecommendSplit == null) {
        break missingId;
      }

      id = R.id.match_recommend_temp;
      View matchRecommendTemp = ViewBindings.findChildViewById(rootView, id);
      if (matchRecommendTemp == null) {
        break missingId;
      }

      id = R.id.match_team_add_score;
      FrameLayout matchTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamAddScore == null) {
        break missingId;
      }

      id = R.id.match_team_score_info;
      LinearLayout matchTeamScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScoreInfo == null) {
        break missingId;
      }

      id = R.id.match_type_tag;
      ImageView matchTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTag == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the root to be an
      // RRelativeLayout, otherwise a ClassCastException is thrown here instead.
      return new ItemRecommendMatchBinding((RRelativeLayout) rootView, matchAppointment,
          matchAwayTeamAddScore, matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamScore,
          matchHomeTeamAddScore, matchHomeTeamLogo, matchHomeTeamName, matchHomeTeamScore,
          matchInfoName, matchLiveStatusAnim, matchLiveStatusDes, matchLiveStatusRoot,
          matchRecommendSplit, matchRecommendTemp, matchTeamAddScore, matchTeamScoreInfo,
          matchTypeTag);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so no partially filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
