/*
 * Binds the item_active_normal layout to three public fields: a StrokeTextView countdown, an
 * ImageView icon and an RTextView number, under a FrameLayout root. inflate always hands its fresh
 * root to bind, and bind can equally wrap a root inflated elsewhere. A missing child stops bind
 * with a NullPointerException that carries that child's resource name, so a built binding never
 * holds a null view.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.StrokeTextView;

public final class ItemActiveNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView activeCountdown;

  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final RTextView activeNum;

  private ItemActiveNormalBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView activeCountdown, @NonNull ImageView activeIcon,
      @NonNull RTextView activeNum) {
    this.rootView = rootView;
    this.activeCountdown = activeCountdown;
    this.activeIcon = activeIcon;
    this.activeNum = activeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, which leaves the root
    // without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflating and attaching as two
    // steps, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveNormalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both the icon and the number are absent, the message
      // names active_icon.
      id = R.id.active_countdown;
      StrokeTextView activeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (activeCountdown == null) {
        break missingId;
      }

      id = R.id.active_icon;
      ImageView activeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeIcon == null) {
        break missingId;
      }

      id = R.id.active_num;
      RTextView activeNum = ViewBindings.findChildViewById(rootView, id);
      if (activeNum == null) {
        break missingId;
      }

      return new ItemActiveNormalBinding((FrameLayout) rootView, activeCountdown, activeIcon,
          activeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
