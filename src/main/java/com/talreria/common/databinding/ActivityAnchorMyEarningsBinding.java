/*
 * Holds typed references to the views of the activity_anchor_my_earnings layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up the three required children by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The fields are set once by the private constructor, so instances
 * come only from inflate or bind.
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

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityAnchorMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView earningWithdrawAgreement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAnchorMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView earningWithdrawAgreement, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.earningWithdrawAgreement = earningWithdrawAgreement;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created on its own and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is asked for, it is done by hand
    // with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorMyEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the view that was not found. Falling through to the return means all three views exist.
    missingId: {
      id = R.id.earning_withdraw_agreement;
      RTextView earningWithdrawAgreement = ViewBindings.findChildViewById(rootView, id);
      if (earningWithdrawAgreement == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAnchorMyEarningsBinding((LinearLayout) rootView,
          earningWithdrawAgreement, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
