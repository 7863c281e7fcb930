/*
 * Binds the item_red_list_expert_all_scheme layout, exposing an ImageView and a SchemeInfoView
 * under a ConstraintLayout root. inflate creates the view tree from the resource and hands it to
 * bind. bind looks both children up by ID and builds the holder only when both are present.
 * Otherwise it throws a NullPointerException that carries the missing view's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeInfoView;

// 视图绑定类
public final class ItemRedListExpertAllSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SchemeInfoView schemeInfoView;

  private ItemRedListExpertAllSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull SchemeInfoView schemeInfoView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.schemeInfoView = schemeInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertAllSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertAllSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but it receives the view only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_red_list_expert_all_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertAllSchemeBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failed lookup: if iv_more is found but schemeInfoView is not, the
    // message names schemeInfoView.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.schemeInfoView;
      SchemeInfoView schemeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (schemeInfoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so binding any other root type
      // fails with ClassCastException.
      return new ItemRedListExpertAllSchemeBinding((ConstraintLayout) rootView, ivMore,
          schemeInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
