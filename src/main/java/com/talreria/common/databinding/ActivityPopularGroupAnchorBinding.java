/*
 * Binds a view tree from R.layout.activity_popular_group_anchor, or any root handed to bind, to
 * four typed child-view fields plus the root. The inflate overloads create the tree and pass it to
 * bind. bind checks each child in turn and builds the instance only when all four exist. Otherwise
 * it throws, so a returned binding never holds a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityPopularGroupAnchorBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed through getRoot; bind's cast makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView popularGroupApplyExit;

  @NonNull
  public final RTextView popularGroupExitStatusTip;

  @NonNull
  public final TextView popularGroupName;

  @NonNull
  public final RTextView tvCustomerService;

  private ActivityPopularGroupAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView popularGroupApplyExit, @NonNull RTextView popularGroupExitStatusTip,
      @NonNull TextView popularGroupName, @NonNull RTextView tvCustomerService) {
    this.rootView = rootView;
    this.popularGroupApplyExit = popularGroupApplyExit;
    this.popularGroupExitStatusTip = popularGroupExitStatusTip;
    this.popularGroupName = popularGroupName;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself because false is passed. A true attachToParent
    // adds the root afterwards, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_popular_group_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupAnchorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this label lands after the block with id set to the lookup that failed; a
    // normal run never leaves the block because it returns inside it.
    missingId: {
      id = R.id.popular_group_apply_exit;
      RTextView popularGroupApplyExit = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupApplyExit == null) {
        break missingId;
      }

      id = R.id.popular_group_exit_status_tip;
      RTextView popularGroupExitStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupExitStatusTip == null) {
        break missingId;
      }

      id = R.id.popular_group_name;
      TextView popularGroupName = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupName == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      RTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Casting rootView requires the root to be a
      // LinearLayout.
      return new ActivityPopularGroupAnchorBinding((LinearLayout) rootView, popularGroupApplyExit,
          popularGroupExitStatusTip, popularGroupName, tvCustomerService);
    }
    // Example: if popular_group_name is absent, the two earlier lookups succeed, id holds
    // R.id.popular_group_name, and the message ends with its package:id/popular_group_name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
