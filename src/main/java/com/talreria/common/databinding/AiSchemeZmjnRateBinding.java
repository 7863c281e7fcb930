/*
 * Binds the six text views of a merge layout, three "current" and three "init" ones, to typed
 * fields. inflate adds the layout's views to the given parent and then hands that parent to bind.
 * bind looks each view up by id below the root in a fixed order. If any lookup fails, bind throws
 * a NullPointerException naming the first missing id, so a binding is only built when all six
 * views are present.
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
 * Binds ai_scheme_zmjn_rate, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeZmjnRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeCurrent1;

  @NonNull
  public final TextView aiSchemeCurrent2;

  @NonNull
  public final TextView aiSchemeCurrent3;

  @NonNull
  public final TextView aiSchemeInit1;

  @NonNull
  public final TextView aiSchemeInit2;

  @NonNull
  public final TextView aiSchemeInit3;

  private AiSchemeZmjnRateBinding(@NonNull View rootView, @NonNull TextView aiSchemeCurrent1,
      @NonNull TextView aiSchemeCurrent2, @NonNull TextView aiSchemeCurrent3,
      @NonNull TextView aiSchemeInit1, @NonNull TextView aiSchemeInit2,
      @NonNull TextView aiSchemeInit3) {
    this.rootView = rootView;
    this.aiSchemeCurrent1 = aiSchemeCurrent1;
    this.aiSchemeCurrent2 = aiSchemeCurrent2;
    this.aiSchemeCurrent3 = aiSchemeCurrent3;
    this.aiSchemeInit1 = aiSchemeInit1;
    this.aiSchemeInit2 = aiSchemeInit2;
    this.aiSchemeInit3 = aiSchemeInit3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeZmjnRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent is rejected here by
    // name rather than failing inside LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_zmjn_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeZmjnRateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id ends
    // up in the exception.
    missingId: {
      id = R.id.ai_scheme_current1;
      TextView aiSchemeCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCurrent1 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_current2;
      TextView aiSchemeCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCurrent2 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_current3;
      TextView aiSchemeCurrent3 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCurrent3 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_init1;
      TextView aiSchemeInit1 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeInit1 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_init2;
      TextView aiSchemeInit2 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeInit2 == null) {
        break missingId;
      }

      id = R.id.ai_scheme_init3;
      TextView aiSchemeInit3 = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeInit3 == null) {
        break missingId;
      }

      return new AiSchemeZmjnRateBinding(rootView, aiSchemeCurrent1, aiSchemeCurrent2,
          aiSchemeCurrent3, aiSchemeInit1, aiSchemeInit2, aiSchemeInit3);
    }
    // getResourceName gives the full name, in the form package:id/ai_scheme_init2, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
