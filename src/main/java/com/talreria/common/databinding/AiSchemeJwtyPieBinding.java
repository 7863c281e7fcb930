package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.talreria.common.R;

/**
 * Binds ai_scheme_jwty_pie, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeJwtyPieBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PieChart aiSchemeRqSpfPie;

  @NonNull
  public final PieChart aiSchemeSpfPie;

  private AiSchemeJwtyPieBinding(@NonNull View rootView, @NonNull PieChart aiSchemeRqSpfPie,
      @NonNull PieChart aiSchemeSpfPie) {
    this.rootView = rootView;
    this.aiSchemeRqSpfPie = aiSchemeRqSpfPie;
    this.aiSchemeSpfPie = aiSchemeSpfPie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeJwtyPieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_jwty_pie, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeJwtyPieBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ai_scheme_rq_spf_pie;
      PieChart aiSchemeRqSpfPie = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRqSpfPie == null) {
        break missingId;
      }

      id = R.id.ai_scheme_spf_pie;
      PieChart aiSchemeSpfPie = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSpfPie == null) {
        break missingId;
      }

      return new AiSchemeJwtyPieBinding(rootView, aiSchemeRqSpfPie, aiSchemeSpfPie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
