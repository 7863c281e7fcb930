/*
 * Gives typed references to the nine views of the ai_scheme_blzl layout so callers need no lookups
 * of their own. inflate adds the layout's views to a given container and passes that container to
 * bind. bind can also be called alone on a container that already holds those views. bind looks up
 * each id in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id it could not find. The references never change after construction.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;

/**
 * Binds ai_scheme_blzl, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeBlzlBinding implements ViewBinding {
  /**
   * The container that holds the views: the parent given to inflate, or the view given to bind. No
   * view is created for it, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is final and non-null, because the private constructor is reached only from
   * bind after all nine lookups succeed.
   */
  @NonNull
  public final TextView aiSchemeColdNum;

  /**
   * bind casts the lookup result to this custom class. An ai_scheme_match view of another class
   * therefore fails with ClassCastException at that assignment, not with the missing-id error.
   */
  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final View aiSchemeMatchColdHit;

  @NonNull
  public final TextView aiSchemeMatchScore;

  @NonNull
  public final View aiSchemeMatchScoreBg;

  @NonNull
  public final View aiSchemeMatchScoreHit;

  @NonNull
  public final TextView aiSchemeRateLeft;

  @NonNull
  public final TextView aiSchemeRateMiddle;

  @NonNull
  public final TextView aiSchemeRateRight;

  /**
   * The constructor is private so that bind is the only way to build an instance, which keeps
   * every field's non-null promise.
   */
  private AiSchemeBlzlBinding(@NonNull View rootView, @NonNull TextView aiSchemeColdNum,
      @NonNull AiSchemeMatchView aiSchemeMatch, @NonNull View aiSchemeMatchColdHit,
      @NonNull TextView aiSchemeMatchScore, @NonNull View aiSchemeMatchScoreBg,
      @NonNull View aiSchemeMatchScoreHit, @NonNull TextView aiSchemeRateLeft,
      @NonNull TextView aiSchemeRateMiddle, @NonNull TextView aiSchemeRateRight) {
    this.rootView = rootView;
    this.aiSchemeColdNum = aiSchemeColdNum;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeMatchColdHit = aiSchemeMatchColdHit;
    this.aiSchemeMatchScore = aiSchemeMatchScore;
    this.aiSchemeMatchScoreBg = aiSchemeMatchScoreBg;
    this.aiSchemeMatchScoreHit = aiSchemeMatchScoreHit;
    this.aiSchemeRateLeft = aiSchemeRateLeft;
    this.aiSchemeRateMiddle = aiSchemeRateMiddle;
    this.aiSchemeRateRight = aiSchemeRateRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only a form that takes a parent. LayoutInflater refuses to inflate a <merge> layout
   * unless it has a root to attach to, so a detached variant would not work.
   */
  @NonNull
  public static AiSchemeBlzlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent from Java code is stopped here with
    // the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_blzl, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeBlzlBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // The ids are tried in the order below. If both ai_scheme_match and ai_scheme_rate_left are
    // absent, the error names ai_scheme_match, the earlier one.
    missingId: {
      id = R.id.ai_scheme_cold_num;
      TextView aiSchemeColdNum = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeColdNum == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_cold_hit;
      View aiSchemeMatchColdHit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchColdHit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_score;
      TextView aiSchemeMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchScore == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_score_bg;
      View aiSchemeMatchScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchScoreBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match_score_hit;
      View aiSchemeMatchScoreHit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatchScoreHit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_left;
      TextView aiSchemeRateLeft = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateLeft == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_middle;
      TextView aiSchemeRateMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateMiddle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_right;
      TextView aiSchemeRateRight = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateRight == null) {
        break missingId;
      }

      return new AiSchemeBlzlBinding(rootView, aiSchemeColdNum, aiSchemeMatch, aiSchemeMatchColdHit,
          aiSchemeMatchScore, aiSchemeMatchScoreBg, aiSchemeMatchScoreHit, aiSchemeRateLeft,
          aiSchemeRateMiddle, aiSchemeRateRight);
    }
    // The block label and this String share the name missingId without clashing, because Java
    // keeps labels in a separate namespace. getResourceName gives the package:type/entry form, so
    // a missing ai_scheme_cold_num produces a message ending in ":id/ai_scheme_cold_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
