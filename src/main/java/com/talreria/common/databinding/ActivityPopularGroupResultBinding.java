/*
 * Binds the three children of the activity_popular_group_result layout to typed final fields: two
 * TextViews and an ImageView under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id and either builds the binding or throws an exception naming the first
 * id it could not find. A caller holding an instance therefore has every field non-null.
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

public final class ActivityPopularGroupResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularGroupVerifyInfo;

  @NonNull
  public final TextView popularGroupVerifyStatus;

  @NonNull
  public final ImageView popularGroupVerifyStatusIcon;

  /**
   * Private, so an instance can only come from bind, which calls this only after all its lookups
   * have succeeded.
   */
  private ActivityPopularGroupResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularGroupVerifyInfo, @NonNull TextView popularGroupVerifyStatus,
      @NonNull ImageView popularGroupVerifyStatusIcon) {
    this.rootView = rootView;
    this.popularGroupVerifyInfo = popularGroupVerifyInfo;
    this.popularGroupVerifyStatus = popularGroupVerifyStatus;
    this.popularGroupVerifyStatusIcon = popularGroupVerifyStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The view is added below only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_popular_group_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupResultBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out of this block, so later ids are
    // never searched. For example, if popular_group_verify_status is missing, the info TextView
    // was already found, the icon is never looked up, and id still holds
    // R.id.popular_group_verify_status when the message is built.
    missingId: {
      id = R.id.popular_group_verify_info;
      TextView popularGroupVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupVerifyInfo == null) {
        break missingId;
      }

      id = R.id.popular_group_verify_status;
      TextView popularGroupVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupVerifyStatus == null) {
        break missingId;
      }

      id = R.id.popular_group_verify_status_icon;
      ImageView popularGroupVerifyStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupVerifyStatusIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPopularGroupResultBinding((LinearLayout) rootView, popularGroupVerifyInfo,
          popularGroupVerifyStatus, popularGroupVerifyStatusIcon);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
