/*
 * Wraps an inflated item_anchor_task_sea_info_title layout in an object exposing its status and
 * title text views and the root itself. inflate creates the root and hands it to bind, which looks
 * up the two children by id and throws naming the first missing one if either lookup fails.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemAnchorTaskSeaInfoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorTaskSeaInfoStatus;

  @NonNull
  public final TextView anchorTaskSeaInfoTitle;

  /**
   * Not a child view: bind stores the root layout itself in this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout anchorTaskSeaInfoTitleRoot;

  private ItemAnchorTaskSeaInfoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorTaskSeaInfoStatus, @NonNull TextView anchorTaskSeaInfoTitle,
      @NonNull RelativeLayout anchorTaskSeaInfoTitleRoot) {
    this.rootView = rootView;
    this.anchorTaskSeaInfoStatus = anchorTaskSeaInfoStatus;
    this.anchorTaskSeaInfoTitle = anchorTaskSeaInfoTitle;
    this.anchorTaskSeaInfoTitleRoot = anchorTaskSeaInfoTitleRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing a parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_anchor_task_sea_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoTitleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Status is checked before title, so when both are missing the message names the status id.
      id = R.id.anchor_task_sea_info_status;
      TextView anchorTaskSeaInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoStatus == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_title;
      TextView anchorTaskSeaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout anchorTaskSeaInfoTitleRoot = (RelativeLayout) rootView;

      return new ItemAnchorTaskSeaInfoTitleBinding((RelativeLayout) rootView, anchorTaskSeaInfoStatus,
          anchorTaskSeaInfoTitle, anchorTaskSeaInfoTitleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
