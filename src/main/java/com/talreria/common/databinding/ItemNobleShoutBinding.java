/*
 * Wraps one inflated item_noble_shout layout whose root is a RelativeLayout and exposes an image
 * view, a text view and an RTextView from the ruffian widget library. Both inflate overloads send
 * the inflated root through bind, the only caller of the private constructor. bind resolves the
 * three children in a fixed order and stops at the first one it cannot find, so a returned binding
 * never holds a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemNobleShoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nobleShoutDelete;

  @NonNull
  public final TextView nobleShoutInfo;

  @NonNull
  public final RTextView nobleShoutReview;

  private ItemNobleShoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nobleShoutDelete, @NonNull TextView nobleShoutInfo,
      @NonNull RTextView nobleShoutReview) {
    this.rootView = rootView;
    this.nobleShoutDelete = nobleShoutDelete;
    this.nobleShoutInfo = nobleShoutInfo;
    this.nobleShoutReview = nobleShoutReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleShoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated view stays detached and its root layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleShoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, if requested, is done by addView below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_noble_shout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleShoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.noble_shout_delete;
      ImageView nobleShoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutDelete == null) {
        break missingId;
      }

      id = R.id.noble_shout_info;
      TextView nobleShoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutInfo == null) {
        break missingId;
      }

      id = R.id.noble_shout_review;
      // This is the only lookup typed to the library's RTextView, so a plain TextView carrying
      // this id makes the binding fail rather than be cast wrongly.
      RTextView nobleShoutReview = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutReview == null) {
        break missingId;
      }

      // The cast comes last, after all three children are known to exist. A root of another type
      // throws ClassCastException here.
      return new ItemNobleShoutBinding((RelativeLayout) rootView, nobleShoutDelete, nobleShoutInfo,
          nobleShoutReview);
    }
    // If noble_shout_delete and noble_shout_info are found but noble_shout_review is not, id still
    // equals R.id.noble_shout_review, and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
