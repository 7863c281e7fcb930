/*
 * Binds the activity_my_level_layout tree: a RelativeLayout root holding a level-info subtree and
 * a privilege RecyclerView. The subtree is exposed as a nested ItemMyLevelInfoBinding. bind finds
 * the subtree by id and hands it to ItemMyLevelInfoBinding.bind before it checks the list.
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

public final class ActivityMyLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a binding object, not a view, so the subtree's views are reached through it and
   * not directly from this class.
   */
  @NonNull
  public final ItemMyLevelInfoBinding rlLevelInfo;

  @NonNull
  public final RecyclerView rvPrivilege;

  private ActivityMyLevelLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; addView below is the one place the root
    // gets attached.
    View root = inflater.inflate(R.layout.activity_my_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_level_info;
      View rlLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelInfo == null) {
        break missingId;
      }
      // The nested bind runs while id is still R.id.rl_level_info and before rv_privilege is
      // looked up. Anything it throws leaves this method without reaching the missingId message.
      ItemMyLevelInfoBinding binding_rlLevelInfo = ItemMyLevelInfoBinding.bind(rlLevelInfo);

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      return new ActivityMyLevelLayoutBinding((RelativeLayout) rootView, binding_rlLevelInfo,
          rvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
