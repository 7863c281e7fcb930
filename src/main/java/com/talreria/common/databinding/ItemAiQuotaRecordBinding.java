/*
 * Binds item_ai_quota_record to five views under a ConstraintLayout root: a match view, a rate
 * view, a rating bar, and two TextViews for refund and time. inflate builds the tree and always
 * ends in bind, and bind can also wrap a root made elsewhere. bind finds the five children in
 * field order and stops at the first one missing. It throws a NullPointerException that names that
 * id, so a built binding never carries a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;
import com.talreria.common.ui.ai.view.AiSchemeRateView;
import com.talreria.common.widget.PercentRatingBar;

public final class ItemAiQuotaRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final AiSchemeRateView aiSchemeOdds;

  @NonNull
  public final TextView aiSchemeRefund;

  @NonNull
  public final PercentRatingBar aiSchemeScore;

  @NonNull
  public final TextView aiSchemeTime;

  private ItemAiQuotaRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiSchemeMatchView aiSchemeMatch, @NonNull AiSchemeRateView aiSchemeOdds,
      @NonNull TextView aiSchemeRefund, @NonNull PercentRatingBar aiSchemeScore,
      @NonNull TextView aiSchemeTime) {
    this.rootView = rootView;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeOdds = aiSchemeOdds;
    this.aiSchemeRefund = aiSchemeRefund;
    this.aiSchemeScore = aiSchemeScore;
    this.aiSchemeTime = aiSchemeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiQuotaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no LayoutParams from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiQuotaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds LayoutParams. The separate addView does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_quota_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiQuotaRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ai_scheme_match;
      // Each result is assigned to a typed local, so a view of another class with this id fails
      // the assignment with ClassCastException.
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_odds;
      AiSchemeRateView aiSchemeOdds = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeOdds == null) {
        break missingId;
      }

      id = R.id.ai_scheme_refund;
      TextView aiSchemeRefund = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRefund == null) {
        break missingId;
      }

      // Example: if ai_scheme_score and ai_scheme_time are both missing, id holds
      // R.id.ai_scheme_score when the break fires, so the message names only the score view.
      id = R.id.ai_scheme_score;
      PercentRatingBar aiSchemeScore = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeScore == null) {
        break missingId;
      }

      id = R.id.ai_scheme_time;
      TextView aiSchemeTime = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new ItemAiQuotaRecordBinding((ConstraintLayout) rootView, aiSchemeMatch, aiSchemeOdds,
          aiSchemeRefund, aiSchemeScore, aiSchemeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
