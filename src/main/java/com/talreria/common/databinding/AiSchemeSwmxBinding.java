/*
 * Wraps four views of the ai_scheme_swmx layout, including an AiSchemeMatchView and a
 * PercentRatingBar, in a binding that never changes. inflate merges the layout into the given
 * parent and then calls bind on that parent. bind finds each view by id and throws as soon as one
 * is missing.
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
import com.talreria.common.widget.PercentRatingBar;

/**
 * Binds ai_scheme_swmx, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeSwmxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  /**
   * Declared as PercentRatingBar, so the view under ai_scheme_score must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PercentRatingBar aiSchemeScore;

  @NonNull
  public final View aiSchemeTagHitStatus;

  @NonNull
  public final TextView aiSchemeUpdateTime;

  private AiSchemeSwmxBinding(@NonNull View rootView, @NonNull AiSchemeMatchView aiSchemeMatch,
      @NonNull PercentRatingBar aiSchemeScore, @NonNull View aiSchemeTagHitStatus,
      @NonNull TextView aiSchemeUpdateTime) {
    this.rootView = rootView;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeScore = aiSchemeScore;
    this.aiSchemeTagHitStatus = aiSchemeTagHitStatus;
    this.aiSchemeUpdateTime = aiSchemeUpdateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeSwmxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflation, since a merge layout needs a real parent to receive its
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_swmx, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeSwmxBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // The four ids are checked in field order, so with ai_scheme_match and ai_scheme_score both
    // missing, the message names ai_scheme_match.
    missingId: {
      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_score;
      PercentRatingBar aiSchemeScore = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeScore == null) {
        break missingId;
      }

      id = R.id.ai_scheme_tag_hit_status;
      View aiSchemeTagHitStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTagHitStatus == null) {
        break missingId;
      }

      id = R.id.ai_scheme_update_time;
      TextView aiSchemeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeUpdateTime == null) {
        break missingId;
      }

      // Passes rootView through unchanged, so getRoot() returns the same object bind was given.
      return new AiSchemeSwmxBinding(rootView, aiSchemeMatch, aiSchemeScore, aiSchemeTagHitStatus,
          aiSchemeUpdateTime);
    }
    // Converts the failing integer id into its resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
