/*
 * Gives typed access to the countdown, icon and number views of item_active_interactive, whose
 * root is a FrameLayout. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind finds each child by id beneath the root, in the order countdown, icon,
 * number. It throws a NullPointerException naming the first id it cannot find, so an instance
 * exists only when all three views were found.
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

public final class ItemActiveInteractiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView activeCountdown;

  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final RTextView activeNum;

  private ItemActiveInteractiveBinding(@NonNull FrameLayout rootView,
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
  public static ItemActiveInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Here parent only supplies LayoutParams, and the
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveInteractiveBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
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

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ItemActiveInteractiveBinding((FrameLayout) rootView, activeCountdown, activeIcon,
          activeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
