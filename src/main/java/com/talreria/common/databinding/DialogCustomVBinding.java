/*
 * Holds the seven children of the dialog_custom_v layout and its RRelativeLayout root in final
 * fields, so dialog code can set the title, content and button texts and wire the close image
 * directly. Both inflate overloads pass the inflated root to bind. bind looks up the children one
 * by one in alphabetical id order. It either returns a fully filled binding or throws at the first
 * id it cannot find. Each call builds a new binding around the given root, and instances share no
 * state.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogCustomVBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  /**
   * dialogBottomSpit and dialogSpitLine are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View dialogBottomSpit;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final View dialogSpitLine;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  private DialogCustomVBinding(@NonNull RRelativeLayout rootView, @NonNull View dialogBottomSpit,
      @NonNull RTextView dialogCancel, @NonNull ImageView dialogClose,
      @NonNull TextView dialogContent, @NonNull View dialogSpitLine, @NonNull RTextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomSpit = dialogBottomSpit;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogSpitLine = dialogSpitLine;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent. Adding it to
    // parent afterwards means both the attached and the detached path go through bind.
    View root = inflater.inflate(R.layout.dialog_custom_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomVBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id at the child that failed.
    // Example: if dialog_close is absent, id equals R.id.dialog_close when the break fires, and
    // dialog_content and the later ids are never searched.
    missingId: {
      id = R.id.dialog_bottom_spit;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a child
      // whose id sat only on the root would still count as missing.
      View dialogBottomSpit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSpit == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_spit_line;
      View dialogSpitLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpitLine == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RTextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCustomVBinding((RRelativeLayout) rootView, dialogBottomSpit, dialogCancel,
          dialogClose, dialogContent, dialogSpitLine, dialogSure, dialogTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message pins down which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
