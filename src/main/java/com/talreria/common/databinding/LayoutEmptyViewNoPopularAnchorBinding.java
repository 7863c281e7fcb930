/*
 * Binds an empty-state layout with an icon, a description and a tip text under a LinearLayout
 * root, which is also exposed as emptyViewRoot. bind looks up empty_view_des, empty_view_icon and
 * empty_view_tip in that order and throws a NullPointerException naming the first missing one.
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

public final class LayoutEmptyViewNoPopularAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewDes;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final LinearLayout emptyViewRoot;

  @NonNull
  public final TextView emptyViewTip;

  private LayoutEmptyViewNoPopularAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewDes, @NonNull ImageView emptyViewIcon,
      @NonNull LinearLayout emptyViewRoot, @NonNull TextView emptyViewTip) {
    this.rootView = rootView;
    this.emptyViewDes = emptyViewDes;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewRoot = emptyViewRoot;
    this.emptyViewTip = emptyViewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewNoPopularAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewNoPopularAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_empty_view_no_popular_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewNoPopularAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_des;
      TextView emptyViewDes = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDes == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      // The root is taken by cast between the icon and tip lookups; it needs no id check because
      // findChildViewById never returns the root itself, but a root that is not a LinearLayout
      // throws ClassCastException here, before empty_view_tip is checked.
      LinearLayout emptyViewRoot2 = (LinearLayout) rootView;

      id = R.id.empty_view_tip;
      TextView emptyViewTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTip == null) {
        break missingId;
      }

      return new LayoutEmptyViewNoPopularAnchorBinding((LinearLayout) rootView, emptyViewDes,
          emptyViewIcon, emptyViewRoot2, emptyViewTip);
    }
    // Example: with the tip absent, description and icon are found, id stays R.id.empty_view_tip,
    // and the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
