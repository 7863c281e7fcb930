/*
 * Gives typed references to twelve TextViews from the ai_scheme_jzbf_rate layout: six bf views and
 * six hit views, each label paired with a Rate field. inflate attaches the layout's views to the
 * caller's container and passes it to bind. bind looks up all six bf ids first, then the six hit
 * ids, and builds the object only when all twelve are present. The first missing id ends the
 * search and is named in the thrown exception.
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

/**
 * Binds ai_scheme_jzbf_rate, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeJzbfRateBinding implements ViewBinding {
  /**
   * The container given to inflate or bind; it is not created here, and getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  /**
   * Each numbered label field has a Rate field with the same number (Bf1 with Bf1Rate, Hit3 with
   * Hit3Rate). Every field is a TextView, so a view of another class under one of these ids fails
   * the cast in bind.
   */
  @NonNull
  public final TextView aiSchemeBf1;

  @NonNull
  public final TextView aiSchemeBf1Rate;

  @NonNull
  public final TextView aiSchemeBf2;

  @NonNull
  public final TextView aiSchemeBf2Rate;

  @NonNull
  public final TextView aiSchemeBf3;

  @NonNull
  public final TextView aiSchemeBf3Rate;

  @NonNull
  public final TextView aiSchemeHit1;

  @NonNull
  public final TextView aiSchemeHit1Rate;

  @NonNull
  public final TextView aiSchemeHit2;

  @NonNull
  public final TextView aiSchemeHit2Rate;

  @NonNull
  public final TextView aiSchemeHit3;

  @NonNull
  public final TextView aiSchemeHit3Rate;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded, so
   * no field can be null.
   */
  private AiSchemeJzbfRateBinding(@NonNull View rootView, @NonNull TextView aiSchemeBf1,
      @NonNull TextView aiSchemeBf1Rate, @NonNull TextView aiSchemeBf2,
      @NonNull TextView aiSchemeBf2Rate, @NonNull TextView aiSchemeBf3,
      @NonNull TextView aiSchemeBf3Rate, @NonNull TextView aiSchemeHit1,
      @NonNull TextView aiSchemeHit1Rate, @NonNull TextView aiSchemeHit2,
      @NonNull TextView aiSchemeHit2Rate, @NonNull TextView aiSchemeHit3,
      @NonNull TextView aiSchemeHit3Rate) {
    this.rootView = rootView;
    this.aiSchemeBf1 = aiSchemeBf1;
    this.aiSchemeBf1Rate = aiSchemeBf1Rate;
    this.aiSchemeBf2 = aiSchemeBf2;
    this.aiSchemeBf2Rate = aiSchemeBf2Rate;
    this.aiSchemeBf3 = aiSchemeBf3;
    this.aiSchemeBf3Rate = aiSchemeBf3Rate;
    this.aiSchemeHit1 = aiSchemeHit1;
    this.aiSchemeHit1Rate = aiSchemeHit1Rate;
    this.aiSchemeHit2 = aiSchemeHit2;
    this.aiSchemeHit2Rate = aiSchemeHit2Rate;
    this.aiSchemeHit3 = aiSchemeHit3;
    this.aiSchemeHit3Rate = aiSchemeHit3Rate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a form with a parent is offered, because LayoutInflater cannot inflate a <merge> layout
   * without a root to attach to.
   */
  @NonNull
  public static AiSchemeJzbfRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone lets a Java caller pass null, so the check throws here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_jzbf_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeJzbfRateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups follow the order below, and the first failure decides the reported id.
    missingId: {
      id = R.id.ai_scheme_bf1;
      TextView aiSchemeBf1 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf1 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf1_rate;
      TextView aiSchemeBf1Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf1Rate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf2;
      TextView aiSchemeBf2 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf2 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf2_rate;
      TextView aiSchemeBf2Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf2Rate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf3;
      TextView aiSchemeBf3 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf3 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_bf3_rate;
      TextView aiSchemeBf3Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBf3Rate == null) {
        break missingId;
      }

      // The hit lookups run only after all six bf lookups succeed. A layout missing both
      // ai_scheme_bf3 and ai_scheme_hit1 therefore reports ai_scheme_bf3.
      id = R.id.ai_scheme_hit1;
      TextView aiSchemeHit1 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit1 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit1_rate;
      TextView aiSchemeHit1Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit1Rate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit2;
      TextView aiSchemeHit2 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit2 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit2_rate;
      TextView aiSchemeHit2Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit2Rate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit3;
      TextView aiSchemeHit3 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit3 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_hit3_rate;
      TextView aiSchemeHit3Rate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHit3Rate == null) {
        break missingId;
      }

      // Arguments go to the constructor in the same order as its parameters. Swapping two
      // TextViews here would still compile, so keep the bf and hit order aligned.
      return new AiSchemeJzbfRateBinding(rootView, aiSchemeBf1, aiSchemeBf1Rate, aiSchemeBf2,
          aiSchemeBf2Rate, aiSchemeBf3, aiSchemeBf3Rate, aiSchemeHit1, aiSchemeHit1Rate,
          aiSchemeHit2, aiSchemeHit2Rate, aiSchemeHit3, aiSchemeHit3Rate);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // ":id/ai_scheme_hit2_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
