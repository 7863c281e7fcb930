package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * Binds ai_scheme_rate, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeRateTitle;

  @NonNull
  public final RecyclerView aiSchemeRates;

  private AiSchemeRateBinding(@NonNull View rootView, @NonNull TextView aiSchemeRateTitle,
      @NonNull RecyclerView aiSchemeRates) {
    this.rootView = rootView;
    this.aiSchemeRateTitle = aiSchemeRateTitle;
    this.aiSchemeRates = aiSchemeRates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeRateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ai_scheme_rate_title;
      TextView aiSchemeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rates;
      RecyclerView aiSchemeRates = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRates == null) {
        break missingId;
      }

      return new AiSchemeRateBinding(rootView, aiSchemeRateTitle, aiSchemeRates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
