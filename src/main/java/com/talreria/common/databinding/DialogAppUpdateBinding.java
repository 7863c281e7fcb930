/*
 * Holds typed references to eight views of the dialog_app_update layout under a LinearLayout root.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, then hands it to bind. bind resolves each id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name, so a fully built object always has every
 * field set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView appUpdate;

  @NonNull
  public final TextView appUpdateApkSize;

  @NonNull
  public final ImageButton appUpdateClose;

  @NonNull
  public final TextView appUpdateDes;

  /**
   * Typed as plain View, so any widget carrying app_update_line is accepted; the same holds for
   * customHeader.
   */
  @NonNull
  public final View appUpdateLine;

  @NonNull
  public final TextView appUpdateTitle;

  @NonNull
  public final ImageView appUpdateTopBg;

  @NonNull
  public final View customHeader;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull RTextView appUpdate,
      @NonNull TextView appUpdateApkSize, @NonNull ImageButton appUpdateClose,
      @NonNull TextView appUpdateDes, @NonNull View appUpdateLine,
      @NonNull TextView appUpdateTitle, @NonNull ImageView appUpdateTopBg,
      @NonNull View customHeader) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.appUpdateApkSize = appUpdateApkSize;
    this.appUpdateClose = appUpdateClose;
    this.appUpdateDes = appUpdateDes;
    this.appUpdateLine = appUpdateLine;
    this.appUpdateTitle = appUpdateTitle;
    this.appUpdateTopBg = appUpdateTopBg;
    this.customHeader = customHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a new holder on each call. When attachToParent is true, getRoot returns the same view
   * that was added to the parent.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup returns null the break leaves id
    // pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.app_update;
      // If a view with this id exists but is not an RTextView, the implicit cast of the generic
      // result throws ClassCastException instead of reaching the missing-id branch.
      RTextView appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.app_update_apk_size;
      TextView appUpdateApkSize = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateApkSize == null) {
        break missingId;
      }

      id = R.id.app_update_close;
      ImageButton appUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateClose == null) {
        break missingId;
      }

      id = R.id.app_update_des;
      TextView appUpdateDes = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateDes == null) {
        break missingId;
      }

      id = R.id.app_update_line;
      View appUpdateLine = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLine == null) {
        break missingId;
      }

      id = R.id.app_update_title;
      TextView appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      id = R.id.app_update_top_bg;
      ImageView appUpdateTopBg = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTopBg == null) {
        break missingId;
      }

      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, appUpdate, appUpdateApkSize,
          appUpdateClose, appUpdateDes, appUpdateLine, appUpdateTitle, appUpdateTopBg,
          customHeader);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // layout that lacks app_update_des but has the three views checked before it reports
    // app_update_des, and the checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
