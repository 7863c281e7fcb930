/*
 * Binds the item_expert_center_service layout, a LinearLayout root holding one RecyclerView at
 * rv_expert_service. The inflate overloads inflate the root unattached, add it to the given parent
 * when asked, then hand it to bind, which throws a NullPointerException naming the ID if the
 * RecyclerView is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("ALL")
public final class ItemExpertCenterServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpertService;

  private ItemExpertCenterServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpertService) {
    this.rootView = rootView;
    this.rvExpertService = rvExpertService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true with a null parent
    // throws before bind runs.
    View root = inflater.inflate(R.layout.item_expert_center_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterServiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    // With a single required view, the block exits either to construction or to the error path,
    // and id there always holds R.id.rv_expert_service.
    missingId: {
      id = R.id.rv_expert_service;
      RecyclerView rvExpertService = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertService == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after the lookup, so a wrong root type surfaces as
      // ClassCastException only once the RecyclerView has been found.
      return new ItemExpertCenterServiceBinding((LinearLayout) rootView, rvExpertService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
