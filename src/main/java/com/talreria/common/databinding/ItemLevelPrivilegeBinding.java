/*
 * Wraps the item_level_privilege layout so callers reach its root LinearLayout and four child
 * views through typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by id and either returns a binding with every
 * field set or throws, so a binding never holds a null view.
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

public final class ItemLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeLocked;

  @NonNull
  public final ImageView levelPrivilegeIcon;

  @NonNull
  public final TextView levelPrivilegeStatus;

  @NonNull
  public final TextView levelPrivilegeTitle;

  private ItemLevelPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilegeLocked, @NonNull ImageView levelPrivilegeIcon,
      @NonNull TextView levelPrivilegeStatus, @NonNull TextView levelPrivilegeTitle) {
    this.rootView = rootView;
    this.ivPrivilegeLocked = ivPrivilegeLocked;
    this.levelPrivilegeIcon = levelPrivilegeIcon;
    this.levelPrivilegeStatus = levelPrivilegeStatus;
    this.levelPrivilegeTitle = levelPrivilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params suited to
    // parent without adding it yet; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order locked icon, icon, status, title, so if both the status and title
    // views were absent the exception would name only level_privilege_status.
    missingId: {
      id = R.id.iv_privilege_locked;
      ImageView ivPrivilegeLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeLocked == null) {
        break missingId;
      }

      id = R.id.level_privilege_icon;
      ImageView levelPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.level_privilege_status;
      TextView levelPrivilegeStatus = ViewBindings.findChildViewById(rootView, id);
      if (levelPrivilegeStatus == null) {
        break missingId;
      }

      id = R.id.level_privilege_title;
      TextView levelPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelPrivilegeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemLevelPrivilegeBinding((LinearLayout) rootView, ivPrivilegeLocked,
          levelPrivilegeIcon, levelPrivilegeStatus, levelPrivilegeTitle);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
