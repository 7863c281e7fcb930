/*
 * Gives typed access to the noble shout add dialog: a RelativeLayout root with cancel and confirm
 * RTextViews, title, tip and limit TextViews, and an REditText for content. inflate builds the
 * tree and passes its root to bind. bind resolves all six children by id in order and throws on
 * the first missing one before the private constructor stores them.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogNobleShoutAddBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView nobleShoutAddTip;

  @NonNull
  public final REditText nobleShoutContent;

  @NonNull
  public final TextView nobleShoutContentLimit;

  private DialogNobleShoutAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RTextView dialogSure,
      @NonNull TextView dialogTitle, @NonNull TextView nobleShoutAddTip,
      @NonNull REditText nobleShoutContent, @NonNull TextView nobleShoutContentLimit) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.nobleShoutAddTip = nobleShoutAddTip;
    this.nobleShoutContent = nobleShoutContent;
    this.nobleShoutContentLimit = nobleShoutContentLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleShoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleShoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create layout params. attachToRoot is false, so root is
    // the layout's root, and it is attached below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_noble_shout_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleShoutAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. For
    // example, if the first four views are present but noble_shout_content is not, the message
    // names noble_shout_content and noble_shout_content_limit is never looked up.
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

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.noble_shout_add_tip;
      TextView nobleShoutAddTip = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutAddTip == null) {
        break missingId;
      }

      id = R.id.noble_shout_content;
      REditText nobleShoutContent = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutContent == null) {
        break missingId;
      }

      id = R.id.noble_shout_content_limit;
      TextView nobleShoutContentLimit = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutContentLimit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a RelativeLayout root.
      return new DialogNobleShoutAddBinding((RelativeLayout) rootView, dialogCancel, dialogSure,
          dialogTitle, nobleShoutAddTip, nobleShoutContent, nobleShoutContentLimit);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
