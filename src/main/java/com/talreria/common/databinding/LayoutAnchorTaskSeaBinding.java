/*
 * Binds the layout_anchor_task_sea layout to five views under a FrameLayout root: a description
 * text, a close image, a progress bar, a text for the progress value and an inner RelativeLayout.
 * The inflate methods inflate the layout resource and pass its root to bind, optionally adding it
 * to a parent first. bind finds each view by ID in a fixed order and stops at the first miss,
 * throwing with that ID's resource name. A binding is returned only when all five views exist, and
 * getRoot then gives back the outer FrameLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutAnchorTaskSeaBinding implements ViewBinding {
  /**
   * This outer FrameLayout is the view passed to bind; it is distinct from anchorTaskSeaRoot,
   * which is a RelativeLayout found by ID inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anchorTaskSeaDes;

  @NonNull
  public final ImageView anchorTaskSeaEnterClose;

  /**
   * Held as ProgressBar, so the view at anchor_task_sea_progress must be a ProgressBar or a
   * subclass of it. The progress and the value text are separate views, so each must be updated on
   * its own.
   */
  @NonNull
  public final ProgressBar anchorTaskSeaProgress;

  @NonNull
  public final TextView anchorTaskSeaProgressValue;

  /**
   * Despite its name, this field is a descendant found by ID under the outer root, not the view
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout anchorTaskSeaRoot;

  private LayoutAnchorTaskSeaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView anchorTaskSeaDes, @NonNull ImageView anchorTaskSeaEnterClose,
      @NonNull ProgressBar anchorTaskSeaProgress, @NonNull TextView anchorTaskSeaProgressValue,
      @NonNull RelativeLayout anchorTaskSeaRoot) {
    this.rootView = rootView;
    this.anchorTaskSeaDes = anchorTaskSeaDes;
    this.anchorTaskSeaEnterClose = anchorTaskSeaEnterClose;
    this.anchorTaskSeaProgress = anchorTaskSeaProgress;
    this.anchorTaskSeaProgressValue = anchorTaskSeaProgressValue;
    this.anchorTaskSeaRoot = anchorTaskSeaRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorTaskSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorTaskSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params for the root; with attachToParent true it
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_anchor_task_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorTaskSeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order is description, close image, progress, progress value, inner root. A layout that
    // lacks both anchor_task_sea_progress and anchor_task_sea_root reports only
    // anchor_task_sea_progress.
    missingId: {
      id = R.id.anchor_task_sea_des;
      TextView anchorTaskSeaDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaDes == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_enter_close;
      ImageView anchorTaskSeaEnterClose = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaEnterClose == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_progress;
      ProgressBar anchorTaskSeaProgress = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaProgress == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_progress_value;
      TextView anchorTaskSeaProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaProgressValue == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_root;
      RelativeLayout anchorTaskSeaRoot = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the other item bindings that cast to
      // ConstraintLayout; a root of another class throws ClassCastException.
      return new LayoutAnchorTaskSeaBinding((FrameLayout) rootView, anchorTaskSeaDes,
          anchorTaskSeaEnterClose, anchorTaskSeaProgress, anchorTaskSeaProgressValue,
          anchorTaskSeaRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
