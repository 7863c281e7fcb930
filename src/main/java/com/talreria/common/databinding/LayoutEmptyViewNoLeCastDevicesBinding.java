/*
 * Binds an empty-state layout made of an icon, a description and a help text, under a LinearLayout
 * root also exposed as emptyViewRoot. bind resolves empty_look_help, empty_view_des and
 * empty_view_icon in that order and throws a NullPointerException naming the first absent id;
 * inflate only creates the layout and delegates to bind.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutEmptyViewNoLeCastDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView emptyLookHelp;

  @NonNull
  public final TextView emptyViewDes;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final LinearLayout emptyViewRoot;

  private LayoutEmptyViewNoLeCastDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView emptyLookHelp, @NonNull TextView emptyViewDes,
      @NonNull ImageView emptyViewIcon, @NonNull LinearLayout emptyViewRoot) {
    this.rootView = rootView;
    this.emptyLookHelp = emptyLookHelp;
    this.emptyViewDes = emptyViewDes;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewRoot = emptyViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewNoLeCastDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewNoLeCastDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent only by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_no_le_cast_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewNoLeCastDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.empty_look_help;
      RTextView emptyLookHelp = ViewBindings.findChildViewById(rootView, id);
      if (emptyLookHelp == null) {
        break missingId;
      }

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

      // The root is used directly because findChildViewById searches only descendants; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout emptyViewRoot = (LinearLayout) rootView;

      return new LayoutEmptyViewNoLeCastDevicesBinding((LinearLayout) rootView, emptyLookHelp,
          emptyViewDes, emptyViewIcon, emptyViewRoot);
    }
    // getResourceName turns the failing id into its package:type/name string, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
