/*
 * Binds the dialog_anchor_info_layout layout, which has a RelativeLayout root with a close
 * ImageView and a ParentRecyclerView. The inflate overloads build the tree and call bind. bind
 * looks up both ids and returns a binding only when both exist, and otherwise throws
 * NullPointerException with the resource name of the missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class DialogAnchorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ParentRecyclerView parentRecyclerview;

  private DialogAnchorInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ParentRecyclerView parentRecyclerview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.parentRecyclerview = parentRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the return value is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_anchor_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_close is checked before parent_recyclerview. If both are absent, only iv_close is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.parent_recyclerview;
      ParentRecyclerView parentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerview == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another type makes this cast throw.
      return new DialogAnchorInfoLayoutBinding((RelativeLayout) rootView, ivClose,
          parentRecyclerview);
    }
    // Turns the int id into its name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
