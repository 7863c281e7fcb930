/*
 * View binding for ai_scheme_aizx, a merge layout. inflate adds the layout's views to the given
 * parent, and bind looks up ten views by id under that root. The binding exposes each view as a
 * final field typed to its class. Only bind creates instances; it throws NullPointerException
 * naming the first id it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;
import com.talreria.common.ui.ai.view.AiSchemeRateView;
import com.talreria.common.widget.PercentRatingBar;

/**
 * Binds ai_scheme_aizx, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeAizxBinding implements ViewBinding {
  /**
   * The parent the merge layout was inflated into, not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeBfRate;

  @NonNull
  public final View aiSchemeBfTitle;

  @NonNull
  public final TextView aiSchemeLock;

  @NonNull
  public final View aiSchemeLockBg;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final AiSchemeRateView aiSchemeOdds;

  @NonNull
  public final RTextView aiSchemeRetund;

  @NonNull
  public final PercentRatingBar aiSchemeScore;

  @NonNull
  public final AiSchemeRateView aiSchemeScoreRate;

  @NonNull
  public final View aiSchemeTagHitStatus;

  /**
   * Private, so every instance comes from bind after all ten views were found.
   */
  private AiSchemeAizxBinding(@NonNull View rootView, @NonNull TextView aiSchemeBfRate,
      @NonNull View aiSchemeBfTitle, @NonNull TextView aiSchemeLock, @NonNull View aiSchemeLockBg,
      @NonNull AiSchemeMatchView aiSchemeMatch, @NonNull AiSchemeRateView aiSchemeOdds,
      @NonNull RTextView aiSchemeRetund, @NonNull PercentRatingBar aiSchemeScore,
      @NonNull AiSchemeRateView aiSchemeScoreRate, @NonNull View aiSchemeTagHitStatus) {
    this.rootView = rootView;
    this.aiSchemeBfRate = aiSchemeBfRate;
    this.aiSchemeBfTitle = aiSchemeBfTitle;
    this.aiSchemeLock = aiSchemeLock;
    this.aiSchemeLockBg = aiSchemeLockBg;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeOdds = aiSchemeOdds;
    this.aiSchemeRetund = aiSchemeRetund;
    this.aiSchemeScore = aiSchemeScore;
    this.aiSchemeScoreRate = aiSchemeScoreRate;
    this.aiSchemeTagHitStatus = aiSchemeTagHitStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeAizxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers that ignore @NonNull; a null parent would leave the merged views with
    // nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_aizx, parent);
    // bind therefore runs on the parent, which may also hold other children.
    return bind(parent);
  }

  @NonNull
  public static AiSchemeAizxBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups run in field order, so when several views are absent, the error names the first in
    // this order.
    missingId: {
      id = R.id.ai_scheme_bf_rate;
      // The result is cast to the field's type, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view error.
      TextView aiSchemeBfRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBfRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf_title;
      View aiSchemeBfTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBfTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock;
      TextView aiSchemeLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLock == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock_bg;
      View aiSchemeLockBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLockBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_odds;
      AiSchemeRateView aiSchemeOdds = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeOdds == null) {
        break missingId;
      }

      id = R.id.ai_scheme_retund;
      RTextView aiSchemeRetund = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRetund == null) {
        break missingId;
      }

      id = R.id.ai_scheme_score;
      PercentRatingBar aiSchemeScore = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeScore == null) {
        break missingId;
      }

      id = R.id.ai_scheme_score_rate;
      AiSchemeRateView aiSchemeScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeScoreRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_tag_hit_status;
      View aiSchemeTagHitStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTagHitStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new AiSchemeAizxBinding(rootView, aiSchemeBfRate, aiSchemeBfTitle, aiSchemeLock,
          aiSchemeLockBg, aiSchemeMatch, aiSchemeOdds, aiSchemeRetund, aiSchemeScore,
          aiSchemeScoreRate, aiSchemeTagHitStatus);
    }
    // Gives the full resource name, e.g. "com.talreria.common:id/ai_scheme_lock", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
