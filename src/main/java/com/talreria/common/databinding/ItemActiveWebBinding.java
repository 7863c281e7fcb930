/*
 * Wraps the item_active_web layout: an ImageView icon and a plain View tip inside a FrameLayout
 * root. inflate creates the root and passes it to bind. bind finds the icon first and the tip
 * second under the root, and throws a NullPointerException naming whichever is missing first.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemActiveWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final View activeTaskTip;

  private ItemActiveWebBinding(@NonNull FrameLayout rootView, @NonNull ImageView activeIcon,
      @NonNull View activeTaskTip) {
    this.rootView = rootView;
    this.activeIcon = activeIcon;
    this.activeTaskTip = activeTaskTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's LayoutParams. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveWebBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.active_icon;
      ImageView activeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeIcon == null) {
        break missingId;
      }

      id = R.id.active_task_tip;
      // The tip is typed as View, so a widget of any class carrying this id is accepted here.
      View activeTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (activeTaskTip == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type and throws ClassCastException for any
      // other root.
      return new ItemActiveWebBinding((FrameLayout) rootView, activeIcon, activeTaskTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
