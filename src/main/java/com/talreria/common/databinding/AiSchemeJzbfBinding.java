/*
 * Gives typed references to the eight views of the ai_scheme_jzbf layout, among them a
 * ConstraintLayout Guideline and two custom view classes. inflate attaches the layout's views to
 * the caller's container and then binds against that container. bind can be used alone when the
 * views are already present. It checks each id in a fixed order and creates the object only when
 * all are found, otherwise it throws with the name of the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeJZBFRateView;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;

/**
 * Binds ai_scheme_jzbf, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeJzbfBinding implements ViewBinding {
  /**
   * The caller's container, taken as given. getRoot returns this same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeBfRate;

  @NonNull
  public final View aiSchemeBfTag;

  @NonNull
  public final View aiSchemeBfTitle;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, but it is still required here: if
   * it is absent, bind throws like it does for any other view.
   */
  @NonNull
  public final Guideline aiSchemeHitStatusGuideLine;

  @NonNull
  public final View aiSchemeHitTag;

  @NonNull
  public final View aiSchemeHitTitle;

  /**
   * The lookup result is cast to this custom class, so a view with this id but a different class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AiSchemeJZBFRateView aiSchemeJzbf;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  /**
   * The constructor is private and reached only after every lookup succeeds, so all eight fields
   * are non-null.
   */
  private AiSchemeJzbfBinding(@NonNull View rootView, @NonNull TextView aiSchemeBfRate,
      @NonNull View aiSchemeBfTag, @NonNull View aiSchemeBfTitle,
      @NonNull Guideline aiSchemeHitStatusGuideLine, @NonNull View aiSchemeHitTag,
      @NonNull View aiSchemeHitTitle, @NonNull AiSchemeJZBFRateView aiSchemeJzbf,
      @NonNull AiSchemeMatchView aiSchemeMatch) {
    this.rootView = rootView;
    this.aiSchemeBfRate = aiSchemeBfRate;
    this.aiSchemeBfTag = aiSchemeBfTag;
    this.aiSchemeBfTitle = aiSchemeBfTitle;
    this.aiSchemeHitStatusGuideLine = aiSchemeHitStatusGuideLine;
    this.aiSchemeHitTag = aiSchemeHitTag;
    this.aiSchemeHitTitle = aiSchemeHitTitle;
    this.aiSchemeJzbf = aiSchemeJzbf;
    this.aiSchemeMatch = aiSchemeMatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeJzbfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent passed from Java code is rejected here with the message "parent", since
    // @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_jzbf, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeJzbfBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // The ids are tried top to bottom. If ai_scheme_bf_tag and ai_scheme_hit_tag are both missing,
    // the message names ai_scheme_bf_tag.
    missingId: {
      id = R.id.ai_scheme_bf_rate;
      TextView aiSchemeBfRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBfRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf_tag;
      View aiSchemeBfTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBfTag == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf_title;
      View aiSchemeBfTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBfTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit_status_guide_line;
      Guideline aiSchemeHitStatusGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHitStatusGuideLine == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit_tag;
      View aiSchemeHitTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHitTag == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit_title;
      View aiSchemeHitTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHitTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_jzbf;
      AiSchemeJZBFRateView aiSchemeJzbf = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeJzbf == null) {
        break missingId;
      }

      // Lookups search the views under rootView and return the first match. If the container
      // already holds another view with the ai_scheme_match id, either one may be the view bound
      // here.
      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      return new AiSchemeJzbfBinding(rootView, aiSchemeBfRate, aiSchemeBfTag, aiSchemeBfTitle,
          aiSchemeHitStatusGuideLine, aiSchemeHitTag, aiSchemeHitTitle, aiSchemeJzbf,
          aiSchemeMatch);
    }
    // The resource name comes in the package:type/entry form, for example ending in
    // ":id/ai_scheme_jzbf". An id unknown to these resources makes this call throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
