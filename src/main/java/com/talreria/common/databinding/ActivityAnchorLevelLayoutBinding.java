/*
 * Binds the activity_anchor_level_layout layout, rooted at a RelativeLayout. The view under
 * rl_level_info is wrapped in a nested ItemMyLevelInfoBinding instead of being exposed as a plain
 * view. bind builds that nested binding as soon as the view is found, then looks up the
 * RecyclerView, and passes both to the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityAnchorLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view, created from the child found under rl_level_info.
   */
  @NonNull
  public final ItemMyLevelInfoBinding rlLevelInfo;

  @NonNull
  public final RecyclerView rvPrivilege;

  private ActivityAnchorLevelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMyLevelInfoBinding rlLevelInfo, @NonNull RecyclerView rvPrivilege) {
    this.rootView = rootView;
    this.rlLevelInfo = rlLevelInfo;
    this.rvPrivilege = rvPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_level_info;
      // Fetched as a plain View and handed to ItemMyLevelInfoBinding.bind as the root of that
      // subtree.
      View rlLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelInfo == null) {
        break missingId;
      }
      // Runs before rv_privilege is searched, so the nested binding is built even when the outer
      // bind later throws for a missing rv_privilege.
      ItemMyLevelInfoBinding binding_rlLevelInfo = ItemMyLevelInfoBinding.bind(rlLevelInfo);

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      return new ActivityAnchorLevelLayoutBinding((RelativeLayout) rootView, binding_rlLevelInfo,
          rvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
