/*
 * Binds the fans-group delete confirmation layout, rooted at a RelativeLayout, to a cancel
 * RTextView, a confirm RTextView and a title TextView. Both inflate overloads delegate to bind.
 * bind looks up the three views in that order and builds the binding only once all are found;
 * otherwise it throws an exception carrying the missing view's resource name.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogFansGroupDeleteTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are RTextView rather than plain TextView. The layout must declare that class, or
   * the generic lookup's result throws ClassCastException when assigned.
   */
  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView userFansGroupPendantDeleteTitle;

  private DialogFansGroupDeleteTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RTextView dialogSure,
      @NonNull TextView userFansGroupPendantDeleteTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.userFansGroupPendantDeleteTitle = userFansGroupPendantDeleteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, so the root's layout_ attributes from XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fans_group_delete_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupDeleteTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so a layout missing both dialog_cancel and
    // dialog_sure reports only dialog_cancel.
    missingId: {
      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RTextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_delete_title;
      TextView userFansGroupPendantDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantDeleteTitle == null) {
        break missingId;
      }

      return new DialogFansGroupDeleteTipBinding((RelativeLayout) rootView, dialogCancel,
          dialogSure, userFansGroupPendantDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
