/*
 * Gives typed references to the ten views of the ai_scheme_match_info layout: two ImageViews,
 * seven TextViews and one RTextView from the ruffian widget library. inflate attaches the layout's
 * views to the caller's container and then binds against it. bind looks each id up in order and
 * constructs the object only when all ten are found. A missing view makes bind throw with that
 * id's resource name, so callers never receive a partly filled binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Binds ai_scheme_match_info, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeMatchInfoBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind; getRoot returns it, so it is the
   * caller's container.
   */
  @NonNull
  private final View rootView;

  /**
   * All fields are final and non-null, because the private constructor runs only after every
   * lookup succeeds.
   */
  @NonNull
  public final ImageView aiMatchAwayTeamLogo;

  @NonNull
  public final TextView aiMatchAwayTeamName;

  @NonNull
  public final ImageView aiMatchHomeTeamLogo;

  @NonNull
  public final TextView aiMatchHomeTeamName;

  @NonNull
  public final TextView aiMatchInfo;

  @NonNull
  public final TextView aiMatchLotteryType;

  /**
   * RTextView is the only type here from an outside library. The lookup result is cast to it, so a
   * plain TextView with this id throws ClassCastException in bind.
   */
  @NonNull
  public final RTextView aiMatchSchemeTag;

  @NonNull
  public final TextView aiMatchScore;

  @NonNull
  public final TextView aiMatchStatus;

  @NonNull
  public final TextView aiMatchTime;

  /**
   * The constructor is private, so instances come only from bind, never with a missing view.
   */
  private AiSchemeMatchInfoBinding(@NonNull View rootView, @NonNull ImageView aiMatchAwayTeamLogo,
      @NonNull TextView aiMatchAwayTeamName, @NonNull ImageView aiMatchHomeTeamLogo,
      @NonNull TextView aiMatchHomeTeamName, @NonNull TextView aiMatchInfo,
      @NonNull TextView aiMatchLotteryType, @NonNull RTextView aiMatchSchemeTag,
      @NonNull TextView aiMatchScore, @NonNull TextView aiMatchStatus,
      @NonNull TextView aiMatchTime) {
    this.rootView = rootView;
    this.aiMatchAwayTeamLogo = aiMatchAwayTeamLogo;
    this.aiMatchAwayTeamName = aiMatchAwayTeamName;
    this.aiMatchHomeTeamLogo = aiMatchHomeTeamLogo;
    this.aiMatchHomeTeamName = aiMatchHomeTeamName;
    this.aiMatchInfo = aiMatchInfo;
    this.aiMatchLotteryType = aiMatchLotteryType;
    this.aiMatchSchemeTag = aiMatchSchemeTag;
    this.aiMatchScore = aiMatchScore;
    this.aiMatchStatus = aiMatchStatus;
    this.aiMatchTime = aiMatchTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent from Java code fails here with the message "parent", because the annotation is
    // not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_match_info, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeMatchInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Ids are tried top to bottom. With both ai_match_away_team_logo and ai_match_time missing,
    // the error names ai_match_away_team_logo.
    missingId: {
      id = R.id.ai_match_away_team_logo;
      ImageView aiMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ai_match_away_team_name;
      TextView aiMatchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.ai_match_home_team_logo;
      ImageView aiMatchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ai_match_home_team_name;
      TextView aiMatchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.ai_match_info;
      TextView aiMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchInfo == null) {
        break missingId;
      }

      id = R.id.ai_match_lottery_type;
      TextView aiMatchLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchLotteryType == null) {
        break missingId;
      }

      id = R.id.ai_match_scheme_tag;
      RTextView aiMatchSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchSchemeTag == null) {
        break missingId;
      }

      id = R.id.ai_match_score;
      TextView aiMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchScore == null) {
        break missingId;
      }

      id = R.id.ai_match_status;
      TextView aiMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchStatus == null) {
        break missingId;
      }

      // This is the last of the ten checks; passing it means every view was found and the return
      // below runs.
      id = R.id.ai_match_time;
      TextView aiMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (aiMatchTime == null) {
        break missingId;
      }

      return new AiSchemeMatchInfoBinding(rootView, aiMatchAwayTeamLogo, aiMatchAwayTeamName,
          aiMatchHomeTeamLogo, aiMatchHomeTeamName, aiMatchInfo, aiMatchLotteryType,
          aiMatchSchemeTag, aiMatchScore, aiMatchStatus, aiMatchTime);
    }
    // getResourceName gives the package:type/entry form, for example ending in
    // ":id/ai_match_status". It throws on its own if the id is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
