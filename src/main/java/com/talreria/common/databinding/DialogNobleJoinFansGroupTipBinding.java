/*
 * Gives typed access to the noble join-fans-group tip dialog: a RelativeLayout root with two
 * RTextViews and a TextView. inflate builds the tree, then delegates to bind. bind finds each
 * child by id and throws naming the first one absent, and the private constructor stores the
 * results in final fields.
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

public final class DialogNobleJoinFansGroupTipBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView nobleJoinFansGroupContent;

  private DialogNobleJoinFansGroupTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RTextView dialogSure,
      @NonNull TextView nobleJoinFansGroupContent) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.nobleJoinFansGroupContent = nobleJoinFansGroupContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleJoinFansGroupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleJoinFansGroupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root with layout params from parent. It
    // is attached below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noble_join_fans_group_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleJoinFansGroupTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view just missed. If
    // dialog_cancel and dialog_sure are found but the content view is not, the message names
    // noble_join_fans_group_content.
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

      id = R.id.noble_join_fans_group_content;
      TextView nobleJoinFansGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (nobleJoinFansGroupContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogNobleJoinFansGroupTipBinding((RelativeLayout) rootView, dialogCancel,
          dialogSure, nobleJoinFansGroupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
