/*
 * Gives typed access to seventeen views of the ai_scheme_zmjn layout, including two
 * ConstraintLayout Groups and an AiSchemeZMJNRateView, after inflate has merged the layout into a
 * caller's parent. inflate adds the views and then passes the parent to bind. bind looks up each
 * id in a fixed order and returns a binding only when every view is found. The fields never change
 * after construction, so a later change to the layout's views is not reflected in an existing
 * binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeZMJNRateView;

/**
 * Binds ai_scheme_zmjn, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeZmjnBinding implements ViewBinding {
  /**
   * The container passed to bind, which getRoot() returns; for inflate it is the caller's parent,
   * since a merge layout brings no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeContent;

  /**
   * aiSchemeContentLocked and aiSchemeContentLockedDes are bound as plain Views, so only View
   * methods are available on them through this binding.
   */
  @NonNull
  public final View aiSchemeContentLocked;

  @NonNull
  public final View aiSchemeContentLockedDes;

  @NonNull
  public final TextView aiSchemeMatchAwayName;

  /**
   * A ConstraintLayout Group found by id like any other view; setting its visibility also applies
   * that visibility to the views it references.
   */
  @NonNull
  public final Group aiSchemeMatchGroup;

  @NonNull
  public final TextView aiSchemeMatchHomeName;

  @NonNull
  public final TextView aiSchemeMatchName;

  @NonNull
  public final TextView aiSchemeMatchScore;

  @NonNull
  public final TextView aiSchemeMatchStatus;

  @NonNull
  public final TextView aiSchemeMatchTime;

  @NonNull
  public final TextView aiSchemeTag;

  /**
   * A second Group, separate from aiSchemeMatchGroup; each is looked up by its own id.
   */
  @NonNull
  public final Group aiSchemeTagGroup;

  @NonNull
  public final TextView aiSchemeTeam;

  @NonNull
  public final TextView aiSchemeTeamTag;

  @NonNull
  public final TextView aiSchemeTime;

  @NonNull
  public final TextView aiSchemeTitle;

  /**
   * Declared with the custom AiSchemeZMJNRateView type, so the view under ai_scheme_zmjn must be
   * that class or the cast in bind fails.
   */
  @NonNull
  public final AiSchemeZMJNRateView aiSchemeZmjn;

  /**
   * Eighteen parameters in a fixed order that bind must match exactly; many share the TextView
   * type, so swapping two of them would still compile.
   */
  private AiSchemeZmjnBinding(@NonNull View rootView, @NonNull TextView aiSchemeContent,
      @NonNull View aiSchemeContentLocked, @NonNull View aiSchemeContentLockedDes,
      @NonNull TextView aiSchemeMatchAwayName, @NonNull Group aiSchemeMatchGroup,
      @NonNull TextView aiSchemeMatchHomeName, @NonNull TextView aiSchemeMatchName,
      @NonNull TextView aiSchemeMatchScore, @NonNull TextView aiSchemeMatchStatus,
      @NonNull TextView aiSchemeMatchTime, @NonNull TextView aiSchemeTag,
      @NonNull Group aiSchemeTagGroup, @NonNull TextView aiSchemeTeam,
      @NonNull TextView aiSchemeTeamTag, @NonNull TextView aiSchemeTime,
      @NonNull TextView aiSchemeTitle, @NonNull AiSchemeZMJNRateView aiSchemeZmjn) {
    this.rootView = rootView;
    this.aiSchemeContent = aiSchemeContent;
    this.aiSchemeContentLocked = aiSchemeContentLocked;
    this.aiSchemeContentLockedDes = aiSchemeContentLockedDes;
    this.aiSchemeMatchAwayName = aiSchemeMatchAwayName;
    this.aiSchemeMatchGroup = aiSchemeMatchGroup;
    this.aiSchemeMatchHomeName = aiSchemeMatchHomeName;
    this.aiSchemeMatchName = aiSchemeMatchName;
    this.aiSchemeMatchScore = aiSchemeMatchScore;
    this.aiSchemeMatchStatus = aiSchemeMatchStatus;
    this.aiSchemeMatchTime = aiSchemeMatchTime;
    this.aiSchemeTag = aiSchemeTag;
    this.aiSchemeTagGroup = aiSchemeTagGroup;
    this.aiSchemeTeam = aiSchemeTeam;
    this.aiSchemeTeamTag = aiSchemeTeamTag;
    this.aiSchemeTime = aiSchemeTime;
    this.aiSchemeTitle = aiSchemeTitle;
    this.aiSchemeZmjn = aiSchemeZmjn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeZmjnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which a merge layout cannot be inflated without.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_zmjn, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeZmjnBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Seventeen lookups run in field order from ai_scheme_content to ai_scheme_zmjn, and only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.ai_scheme_content;
      TextView aiSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeContent == null) {
        break missingId;
      }

      id = R.id.ai_scheme_content_locked;
      View aiSchemeContentLocked = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeContentLocked == null) {
        break missingId;
      }

      id = R.id.ai_scheme_content_locked_des;
      View aiSchemeContentLockedDes = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeContentLockedDes == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_away_name;
      TextView aiSchemeMatchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchAwayName == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_group;
      // The cast to Group happens on assignment; a view of another class under
      // ai_scheme_match_group throws ClassCastException rather than reaching the break.
      Group aiSchemeMatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchGroup == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_home_name;
      TextView aiSchemeMatchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchHomeName == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_name;
      TextView aiSchemeMatchName = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchName == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_score;
      TextView aiSchemeMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchScore == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_status;
      TextView aiSchemeMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchStatus == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_time;
      TextView aiSchemeMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchTime == null) {
        break missingId;
      }

      id = R.id.ai_scheme_tag;
      TextView aiSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTag == null) {
        break missingId;
      }

      id = R.id.ai_scheme_tag_group;
      Group aiSchemeTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTagGroup == null) {
        break missingId;
      }

      id = R.id.ai_scheme_team;
      TextView aiSchemeTeam = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTeam == null) {
        break missingId;
      }

      id = R.id.ai_scheme_team_tag;
      TextView aiSchemeTeamTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTeamTag == null) {
        break missingId;
      }

      id = R.id.ai_scheme_time;
      TextView aiSchemeTime = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTime == null) {
        break missingId;
      }

      id = R.id.ai_scheme_title;
      TextView aiSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTitle == null) {
        break missingId;
      }

      // Last lookup; if only ai_scheme_zmjn is missing, the sixteen views already found are
      // discarded and the exception names this id.
      id = R.id.ai_scheme_zmjn;
      AiSchemeZMJNRateView aiSchemeZmjn = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeZmjn == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not any order in the layout.
      return new AiSchemeZmjnBinding(rootView, aiSchemeContent, aiSchemeContentLocked,
          aiSchemeContentLockedDes, aiSchemeMatchAwayName, aiSchemeMatchGroup,
          aiSchemeMatchHomeName, aiSchemeMatchName, aiSchemeMatchScore, aiSchemeMatchStatus,
          aiSchemeMatchTime, aiSchemeTag, aiSchemeTagGroup, aiSchemeTeam, aiSchemeTeamTag,
          aiSchemeTime, aiSchemeTitle, aiSchemeZmjn);
    }
    // id holds the last value assigned before the break, which is the id that failed; for example,
    // when only ai_scheme_team_tag is missing, the message ends with
    // package:id/ai_scheme_team_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
