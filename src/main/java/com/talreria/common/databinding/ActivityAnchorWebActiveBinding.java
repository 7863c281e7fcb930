/*
 * Holds typed references for the activity_anchor_web_active layout, whose root is a LinearLayout.
 * bind looks up custom_header and then web_container, and throws a NullPointerException with the
 * resource name of the first one missing. inflate creates the root detached, adds it to the parent
 * itself when attachToParent is true, and then calls bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityAnchorWebActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so whatever view carries the custom_header id is accepted.
   */
  @NonNull
  public final View customHeader;

  @NonNull
  public final LinearLayout webContainer;

  private ActivityAnchorWebActiveBinding(@NonNull LinearLayout rootView,
      @NonNull View customHeader, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorWebActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorWebActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards, so attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_anchor_web_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorWebActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnchorWebActiveBinding((LinearLayout) rootView, customHeader,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
