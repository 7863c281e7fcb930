/*
 * Wraps a tree from R.layout.activity_popular_group_anchor_invite, or any root given to bind,
 * exposing four typed descendants and the root. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four IDs in a fixed order and constructs the binding only
 * when none is missing. The first absent ID becomes a NullPointerException carrying its resource
 * name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityPopularGroupAnchorInviteBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands it back, and bind fixes its type to LinearLayout by
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final EditText matchSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPopularGroupAnchorInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAction, @NonNull EditText matchSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.matchSearch = matchSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupAnchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a detached tree the caller must add to a window
    // or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupAnchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater only borrows parent for layout parameters. Attaching happens in
    // the next step, and a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_popular_group_anchor_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupAnchorInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any break below jumps past the return with id naming the failed lookup, which the code after
    // the block reports.
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.match_search;
      EditText matchSearch = ViewBindings.findChildViewById(rootView, id);
      if (matchSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The assignment casts the found view to SmartRefreshLayout, so a view of another class
      // under this ID throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All four lookups passed; the LinearLayout cast throws ClassCastException if the root is of
      // another class.
      return new ActivityPopularGroupAnchorInviteBinding((LinearLayout) rootView, cancelAction,
          matchSearch, recyclerView, smartRefreshLayout);
    }
    // Example: if cancel_action and match_search exist but recyclerView does not, id holds
    // R.id.recyclerView and the message ends with its package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
