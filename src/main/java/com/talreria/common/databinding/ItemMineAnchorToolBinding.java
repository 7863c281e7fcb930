/*
 * Binds the item_mine_anchor_tool layout: a RelativeLayout root holding a RecyclerView and a title
 * TextView. inflate creates the tree and passes the root to bind. bind finds both children by id,
 * the RecyclerView first, and either builds the binding or throws naming the first absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMineAnchorToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView userCenterTool;

  @NonNull
  public final TextView userCenterToolTitle;

  private ItemMineAnchorToolBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView userCenterTool, @NonNull TextView userCenterToolTitle) {
    this.rootView = rootView;
    this.userCenterTool = userCenterTool;
    this.userCenterToolTitle = userCenterToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAnchorToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAnchorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_anchor_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAnchorToolBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If both ids are absent, user_center_tool is reported, because it is checked first.
    missingId: {
      id = R.id.user_center_tool;
      RecyclerView userCenterTool = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTool == null) {
        break missingId;
      }

      id = R.id.user_center_tool_title;
      TextView userCenterToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCenterToolTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException here.
      return new ItemMineAnchorToolBinding((RelativeLayout) rootView, userCenterTool,
          userCenterToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
