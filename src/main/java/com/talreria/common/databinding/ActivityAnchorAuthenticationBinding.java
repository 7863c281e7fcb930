/*
 * Holds typed references to the views of the activity_anchor_authentication layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind. bind looks up each required child by ID and
 * builds an instance only when all of them are found, so every public field is non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivityAnchorAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvRealNameAuthentication;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAnchorAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvRealNameAuthentication,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvRealNameAuthentication = tvRealNameAuthentication;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last ID tried, so a break leaves it naming the
    // first missing view. For example, if layout_empty and the TextView exist but view_pager does
    // not, view_pager is the one reported.
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_real_name_authentication;
      TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAnchorAuthenticationBinding((LinearLayout) rootView, layoutEmpty,
          tvRealNameAuthentication, viewPager);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
