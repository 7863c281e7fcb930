/*
 * Holds the root ConstraintLayout of item_mine_user_tool_service and its four children: a
 * description RTextView, an icon ImageView, a tip View and a title TextView. inflate builds the
 * tree and hands it to bind. bind looks up each child in a fixed order and either returns a
 * binding with all four or throws, so a binding never holds a null field because the private
 * constructor is reached only after every check passes.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMineUserToolServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView mineToolServiceDes;

  @NonNull
  public final ImageView mineToolServiceIcon;

  /**
   * Typed only as View, so the layout may use any widget class for this id without the binding
   * changing.
   */
  @NonNull
  public final View mineToolServiceIconTip;

  @NonNull
  public final TextView mineToolServiceTitle;

  private ItemMineUserToolServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView mineToolServiceDes, @NonNull ImageView mineToolServiceIcon,
      @NonNull View mineToolServiceIconTip, @NonNull TextView mineToolServiceTitle) {
    this.rootView = rootView;
    this.mineToolServiceDes = mineToolServiceDes;
    this.mineToolServiceIcon = mineToolServiceIcon;
    this.mineToolServiceIconTip = mineToolServiceIconTip;
    this.mineToolServiceTitle = mineToolServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserToolServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserToolServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params suit its type. The inflater does not
    // attach the view; the next check does that, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_user_tool_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserToolServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order description, icon, tip, title, and only the first absent one is
    // reported. For example, with both icon and title gone, id stops at mine_tool_service_icon and
    // the title is never searched.
    missingId: {
      id = R.id.mine_tool_service_des;
      RTextView mineToolServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (mineToolServiceDes == null) {
        break missingId;
      }

      id = R.id.mine_tool_service_icon;
      ImageView mineToolServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineToolServiceIcon == null) {
        break missingId;
      }

      id = R.id.mine_tool_service_icon_tip;
      View mineToolServiceIconTip = ViewBindings.findChildViewById(rootView, id);
      if (mineToolServiceIconTip == null) {
        break missingId;
      }

      id = R.id.mine_tool_service_title;
      TextView mineToolServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineToolServiceTitle == null) {
        break missingId;
      }

      return new ItemMineUserToolServiceBinding((ConstraintLayout) rootView, mineToolServiceDes,
          mineToolServiceIcon, mineToolServiceIconTip, mineToolServiceTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message is readable where the
    // raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
