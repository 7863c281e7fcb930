/*
 * Exposes the views of the dialog_anchor_fans_group_name_edit layout. These are a
 * FansGroupPendantView preview, an REditText for the name, two TextViews for a count and a tip,
 * and two RTextView actions. inflate creates the FrameLayout-rooted tree and passes it to bind.
 * bind resolves all six children in a fixed sequence and either builds an immutable binding or
 * throws on the first id it cannot find. Callers then read the public final fields directly and
 * call getRoot to place the tree in a dialog.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;

public final class DialogAnchorFansGroupNameEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FansGroupPendantView is a custom widget, so the layout entry for this id must be that class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FansGroupPendantView anchorFansGroupFansCardPre;

  @NonNull
  public final REditText anchorFansGroupNameEdit;

  @NonNull
  public final TextView anchorFansGroupNameEditCount;

  @NonNull
  public final TextView anchorFansGroupNameEditTip;

  @NonNull
  public final RTextView dialogRelateSetting;

  @NonNull
  public final RTextView dialogSubmitVerify;

  /**
   * Private; every argument has already been null-checked by bind.
   */
  private DialogAnchorFansGroupNameEditBinding(@NonNull FrameLayout rootView,
      @NonNull FansGroupPendantView anchorFansGroupFansCardPre,
      @NonNull REditText anchorFansGroupNameEdit,
      @NonNull TextView anchorFansGroupNameEditCount,
      @NonNull TextView anchorFansGroupNameEditTip,
      @NonNull RTextView dialogRelateSetting, @NonNull RTextView dialogSubmitVerify) {
    this.rootView = rootView;
    this.anchorFansGroupFansCardPre = anchorFansGroupFansCardPre;
    this.anchorFansGroupNameEdit = anchorFansGroupNameEdit;
    this.anchorFansGroupNameEditCount = anchorFansGroupNameEditCount;
    this.anchorFansGroupNameEditTip = anchorFansGroupNameEditTip;
    this.dialogRelateSetting = dialogRelateSetting;
    this.dialogSubmitVerify = dialogSubmitVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned as is. When a parent is given, the root
    // takes layout params from it.
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group_name_edit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupNameEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six ids are searched in declaration order, and a break skips the remaining lookups. For
    // example, if the preview, edit box and count are found but anchor_fans_group_name_edit_tip is
    // not, the exception names that tip id.
    missingId: {
      id = R.id.anchor_fans_group_fans_card_pre;
      FansGroupPendantView anchorFansGroupFansCardPre = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupFansCardPre == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_name_edit;
      REditText anchorFansGroupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupNameEdit == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_name_edit_count;
      TextView anchorFansGroupNameEditCount = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupNameEditCount == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_name_edit_tip;
      TextView anchorFansGroupNameEditTip = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupNameEditTip == null) {
        break missingId;
      }

      id = R.id.dialog_relate_setting;
      RTextView dialogRelateSetting = ViewBindings.findChildViewById(rootView, id);
      if (dialogRelateSetting == null) {
        break missingId;
      }

      id = R.id.dialog_submit_verify;
      RTextView dialogSubmitVerify = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitVerify == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a FrameLayout root.
      return new DialogAnchorFansGroupNameEditBinding((FrameLayout) rootView,
          anchorFansGroupFansCardPre, anchorFansGroupNameEdit, anchorFansGroupNameEditCount,
          anchorFansGroupNameEditTip, dialogRelateSetting, dialogSubmitVerify);
    }
    // The resource name makes the failure message point at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
