/*
 * Binds the dialog_app_update_l layout, whose root is a RelativeLayout, to a holder exposing eight
 * of its views. It uses the same ids, field names and view types as DialogAppUpdateBinding; only
 * the root type differs. Inflation always routes through bind, which checks the ids one by one and
 * throws at the first one it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogAppUpdateLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView appUpdate;

  @NonNull
  public final TextView appUpdateApkSize;

  @NonNull
  public final ImageButton appUpdateClose;

  @NonNull
  public final TextView appUpdateDes;

  @NonNull
  public final View appUpdateLine;

  @NonNull
  public final TextView appUpdateTitle;

  @NonNull
  public final ImageView appUpdateTopBg;

  @NonNull
  public final View customHeader;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * nothing here checks for null.
   */
  private DialogAppUpdateLBinding(@NonNull RelativeLayout rootView, @NonNull RTextView appUpdate,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateLBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_app_update_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateLBinding bind(@NonNull View rootView) {
    // id doubles as the error marker: when the block is left by break, it holds the id of the view
    // that was being looked up.
    int id;
    missingId: {
      id = R.id.app_update;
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

      // Reached only when all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, as when bind is handed a view inflated from a layout
      // with another root type.
      return new DialogAppUpdateLBinding((RelativeLayout) rootView, appUpdate, appUpdateApkSize,
          appUpdateClose, appUpdateDes, appUpdateLine, appUpdateTitle, appUpdateTopBg,
          customHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the block is left. Because custom_header is checked last, a layout missing
    // both app_update_close and custom_header reports app_update_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
