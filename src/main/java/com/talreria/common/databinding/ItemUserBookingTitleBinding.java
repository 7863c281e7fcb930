/*
 * Binds the item_user_booking_title layout: inflate creates the view and hands it to bind, which
 * finds the two required text views by id and returns an object holding them with the
 * ConstraintLayout root, or throws naming the first id it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemUserBookingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final TextView bookingTitleClear;

  /**
   * Private; only bind constructs instances, after checking both references are non-null.
   */
  private ItemUserBookingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingTitle, @NonNull TextView bookingTitleClear) {
    this.rootView = rootView;
    this.bookingTitle = bookingTitle;
    this.bookingTitleClear = bookingTitleClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBookingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives the root parent-based layout params and
    // returns the root itself, which bind needs; attaching, when asked, happens next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_user_booking_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBookingTitleBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // booking_title is checked before booking_title_clear, so if both are missing the message
    // names booking_title.
    missingId: {
      id = R.id.booking_title;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.booking_title_clear;
      TextView bookingTitleClear = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitleClear == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ItemUserBookingTitleBinding((ConstraintLayout) rootView, bookingTitle,
          bookingTitleClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
