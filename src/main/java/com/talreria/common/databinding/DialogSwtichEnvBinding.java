/*
 * Binds the dialog_swtich_env layout, whose root is a RelativeLayout, to nine typed child fields:
 * two plain Views, two RTextViews, two TextViews, a RecyclerView, a LinearLayout and an EditText.
 * inflate creates the tree and passes it to bind. bind checks all nine IDs in the order the fields
 * are declared before calling the private constructor, so no field of a returned binding is null.
 * The binding holds references only and sets no text, listeners or adapter.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogSwtichEnvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View, so any view type with this ID satisfies bind; the same holds for
   * dialogSpitLine.
   */
  @NonNull
  public final View dialogBottomSpit;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogClose;

  @NonNull
  public final RecyclerView dialogContent;

  @NonNull
  public final LinearLayout dialogInputPws;

  @NonNull
  public final View dialogSpitLine;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText inputPws;

  private DialogSwtichEnvBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogBottomSpit, @NonNull RTextView dialogCancel,
      @NonNull RTextView dialogClose, @NonNull RecyclerView dialogContent,
      @NonNull LinearLayout dialogInputPws, @NonNull View dialogSpitLine,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle, @NonNull EditText inputPws) {
    this.rootView = rootView;
    this.dialogBottomSpit = dialogBottomSpit;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogInputPws = dialogInputPws;
    this.dialogSpitLine = dialogSpitLine;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.inputPws = inputPws;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwtichEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so nothing is attached and the root gets no parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwtichEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent.
    // attachToParent true requires a non-null parent because of the addView call.
    View root = inflater.inflate(R.layout.dialog_swtich_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwtichEnvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_bottom_spit;
      View dialogBottomSpit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSpit == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      // findChildViewById is generic, so the local's declared type decides the cast. A child with
      // this ID but an incompatible class fails with ClassCastException here, not with the
      // missing-view error.
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      RTextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      RecyclerView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_input_pws;
      LinearLayout dialogInputPws = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputPws == null) {
        break missingId;
      }

      id = R.id.dialog_spit_line;
      View dialogSpitLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpitLine == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input_pws;
      // inputPws is the last lookup, so a root lacking only this EditText passes eight checks
      // before throwing with input_pws in the message.
      EditText inputPws = ViewBindings.findChildViewById(rootView, id);
      if (inputPws == null) {
        break missingId;
      }

      return new DialogSwtichEnvBinding((RelativeLayout) rootView, dialogBottomSpit, dialogCancel,
          dialogClose, dialogContent, dialogInputPws, dialogSpitLine, dialogSure, dialogTitle,
          inputPws);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
