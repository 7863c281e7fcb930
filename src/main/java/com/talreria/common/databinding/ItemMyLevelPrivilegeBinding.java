/*
 * Holds the root RelativeLayout of item_my_level_privilege with a RecyclerView and a title
 * TextView. inflate creates the tree and calls bind, which finds both children and returns the
 * binding, or throws naming the first absent id, so both fields are always set.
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

public final class ItemMyLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView privilegeRv;

  @NonNull
  public final TextView userCenterToolTitle;

  private ItemMyLevelPrivilegeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView privilegeRv, @NonNull TextView userCenterToolTitle) {
    this.rootView = rootView;
    this.privilegeRv = privilegeRv;
    this.userCenterToolTitle = userCenterToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to pick the layout params type; the view is attached below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelPrivilegeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Searched first, so if both children are missing the message names privilege_rv.
      id = R.id.privilege_rv;
      RecyclerView privilegeRv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRv == null) {
        break missingId;
      }

      // The same id is used by the task item binding. Lookups are scoped to this rootView, so the
      // shared id only has to be unique within one layout.
      id = R.id.user_center_tool_title;
      TextView userCenterToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCenterToolTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemMyLevelPrivilegeBinding((RelativeLayout) rootView, privilegeRv,
          userCenterToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
