/*
 * Gives typed access to the views of the fragment_ai_scheme layout, so callers need no id lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds twelve descendant views by id and hands them, with the root cast to ConstraintLayout, to
 * the private constructor. bind is the only caller of that constructor and throws before reaching
 * it when any view is absent, so each public field of a returned binding refers to a view found in
 * the tree.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentAiSchemeBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, exposed only through getRoot; the public fields below are
   * all its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView aiBottomBg;

  @NonNull
  public final RView aiBottomLine;

  @NonNull
  public final ConstraintLayout aiBottomPay;

  @NonNull
  public final RView aiBottomPayBg;

  @NonNull
  public final TextView aiBottomPayCount;

  @NonNull
  public final TextView aiBottomPayCountTip;

  @NonNull
  public final TextView aiBottomPayKey;

  @NonNull
  public final TextView aiBottomPayStatus;

  @NonNull
  public final TextView aiBottomPayValue;

  @NonNull
  public final TextView aiBottomTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the references without checking them; the non-null guarantee rests on bind, which is
   * the only caller.
   */
  private FragmentAiSchemeBinding(@NonNull ConstraintLayout rootView, @NonNull RView aiBottomBg,
      @NonNull RView aiBottomLine, @NonNull ConstraintLayout aiBottomPay,
      @NonNull RView aiBottomPayBg, @NonNull TextView aiBottomPayCount,
      @NonNull TextView aiBottomPayCountTip, @NonNull TextView aiBottomPayKey,
      @NonNull TextView aiBottomPayStatus, @NonNull TextView aiBottomPayValue,
      @NonNull TextView aiBottomTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.aiBottomBg = aiBottomBg;
    this.aiBottomLine = aiBottomLine;
    this.aiBottomPay = aiBottomPay;
    this.aiBottomPayBg = aiBottomPayBg;
    this.aiBottomPayCount = aiBottomPayCount;
    this.aiBottomPayCountTip = aiBottomPayCountTip;
    this.aiBottomPayKey = aiBottomPayKey;
    this.aiBottomPayStatus = aiBottomPayStatus;
    this.aiBottomPayValue = aiBottomPayValue;
    this.aiBottomTip = aiBottomTip;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: when a parent is given, it only lets the inflater build
    // layout params of the right type, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_ai_scheme, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a tree missing a required view throws even though it was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAiSchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Views are looked up in field order, and the first one absent ends the search; if both
      // ai_bottom_tip and recyclerView were missing, only ai_bottom_tip would be named.
      id = R.id.ai_bottom_bg;
      RView aiBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomBg == null) {
        break missingId;
      }

      id = R.id.ai_bottom_line;
      RView aiBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomLine == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay;
      ConstraintLayout aiBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPay == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_bg;
      RView aiBottomPayBg = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayBg == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_count;
      TextView aiBottomPayCount = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayCount == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_count_tip;
      TextView aiBottomPayCountTip = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayCountTip == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_key;
      TextView aiBottomPayKey = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayKey == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_status;
      TextView aiBottomPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayStatus == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_value;
      TextView aiBottomPayValue = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayValue == null) {
        break missingId;
      }

      id = R.id.ai_bottom_tip;
      TextView aiBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all twelve lookups have succeeded.
      return new FragmentAiSchemeBinding((ConstraintLayout) rootView, aiBottomBg, aiBottomLine,
          aiBottomPay, aiBottomPayBg, aiBottomPayCount, aiBottomPayCountTip, aiBottomPayKey,
          aiBottomPayStatus, aiBottomPayValue, aiBottomTip, recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so the message names the view as written
    // in resources instead of as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
