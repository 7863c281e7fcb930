/*
 * Wraps the item_vip_level_privilege layout, a ConstraintLayout root holding one RecyclerView that
 * bind looks up by id. inflate builds that tree, attaches it only on request, and passes the root
 * to bind. bind returns a holder when the list is found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemVipLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userVipPrivileges;

  private ItemVipLevelPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userVipPrivileges) {
    this.rootView = rootView;
    this.userVipPrivileges = userVipPrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single lookup: a layout without user_vip_privileges reaches the throw below with that
      // id.
      id = R.id.user_vip_privileges;
      RecyclerView userVipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivileges == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemVipLevelPrivilegeBinding((ConstraintLayout) rootView, userVipPrivileges);
    }
    // Only reached through the break, so id is always user_vip_privileges here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
