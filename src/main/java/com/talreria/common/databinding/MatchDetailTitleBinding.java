/*
 * Holds typed references to a match header: two team logos, two score texts, a competition name
 * and time text, and a status text. Callers get an instance in one of two ways. inflate adds the
 * layout's views straight into a given parent and then binds that parent. bind can also be called
 * on any view that already contains these children. bind looks up each required child by id and
 * hands them to the private constructor, so a returned binding never holds a missing view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * 比赛详情头部UI
 */
public final class MatchDetailTitleBinding implements ViewBinding {
  /**
   * The view the child lookups started from. After inflate this is the caller's parent, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  /**
   * 客队Logo
   */
  @NonNull
  public final ImageView matchAwayLogo;

  /**
   * 客队的总分
   */
  @NonNull
  public final TextView matchAwayScore;

  /**
   * 赛事名称+开始时间
   */
  @NonNull
  public final TextView matchCompNameTime;

  /**
   * 主队logo
   */
  @NonNull
  public final ImageView matchHomeLogo;

  /**
   * 主队的总分
   */
  @NonNull
  public final TextView matchHomeScore;

  /**
   * 比赛状态描述
   */
  @NonNull
  public final TextView matchStatusDes;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * for null there.
   */
  private MatchDetailTitleBinding(@NonNull View rootView, @NonNull ImageView matchAwayLogo,
      @NonNull TextView matchAwayScore, @NonNull TextView matchCompNameTime,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeScore,
      @NonNull TextView matchStatusDes) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayScore = matchAwayScore;
    this.matchCompNameTime = matchCompNameTime;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeScore = matchHomeScore;
    this.matchStatusDes = matchStatusDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout's views are attached directly to parent, and parent then acts as the root, so
    // there is nothing to bind without one. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_detail_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found in this
    // order.
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_score;
      TextView matchAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayScore == null) {
        break missingId;
      }

      id = R.id.match_comp_name_time;
      TextView matchCompNameTime = ViewBindings.findChildViewById(rootView, id);
      if (matchCompNameTime == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_home_score;
      TextView matchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeScore == null) {
        break missingId;
      }

      id = R.id.match_status_des;
      TextView matchStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusDes == null) {
        break missingId;
      }

      return new MatchDetailTitleBinding(rootView, matchAwayLogo, matchAwayScore,
          matchCompNameTime, matchHomeLogo, matchHomeScore, matchStatusDes);
    }
    // Turns the numeric id into its resource name, of the form package:id/name. For example, if
    // only match_home_score is absent, the first four lookups pass and the message ends in
    // id/match_home_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
