/*
 * Holds the root RelativeLayout of the item_mine_user_tool layout together with its one
 * RecyclerView, so the list is looked up only once. Both inflate overloads end in bind, which does
 * the lookup and the root cast, and code that already has an inflated view can call bind directly.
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

public final class ItemMineUserToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView userCenterTool;

  private ItemMineUserToolBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView userCenterTool) {
    this.rootView = rootView;
    this.userCenterTool = userCenterTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout_
    // attributes on the XML root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the root gets layout params of the parent's type.
    // Attaching is done by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mine_user_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.user_center_tool;
      RecyclerView userCenterTool = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTool == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMineUserToolBinding((RelativeLayout) rootView, userCenterTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
