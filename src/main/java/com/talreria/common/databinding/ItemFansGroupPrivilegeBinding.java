/*
 * Binds the item_fans_group_privilege layout, whose root must be a LinearLayout holding an
 * ImageView and a TextView that are found by id. inflate creates the tree and delegates to bind.
 * bind looks up both children in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemFansGroupPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userFansGroupPrivilege;

  @NonNull
  public final TextView userFansGroupPrivilegeDes;

  private ItemFansGroupPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userFansGroupPrivilege, @NonNull TextView userFansGroupPrivilegeDes) {
    this.rootView = rootView;
    this.userFansGroupPrivilege = userFansGroupPrivilege;
    this.userFansGroupPrivilegeDes = userFansGroupPrivilegeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent only lends
    // layout params, and addView attaches the view when asked, which requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_fans_group_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.user_fans_group_privilege;
      ImageView userFansGroupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPrivilege == null) {
        break missingId;
      }

      id = R.id.user_fans_group_privilege_des;
      TextView userFansGroupPrivilegeDes = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPrivilegeDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemFansGroupPrivilegeBinding((LinearLayout) rootView, userFansGroupPrivilege,
          userFansGroupPrivilegeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
