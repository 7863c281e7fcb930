/*
 * Binds the dialog_login_img_code layout, a RelativeLayout root with three RTextViews, an
 * ImageView, an REditText and a TextView, to public final fields. bind resolves the six views by
 * id in field order and returns a binding only when all of them exist; otherwise it throws, naming
 * the first absent id. Callers get an instance from either inflate overload, or from bind on a
 * tree they inflated themselves, and then reach the root through getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogLoginImgCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final RTextView dialogTitle;

  @NonNull
  public final ImageView loginImgCode;

  /**
   * The lookup result is assigned to an REditText variable, so the view under login_img_code_input
   * must be an REditText or a subclass of it.
   */
  @NonNull
  public final REditText loginImgCodeInput;

  @NonNull
  public final TextView loginImgCodeRefresh;

  private DialogLoginImgCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RTextView dialogSure,
      @NonNull RTextView dialogTitle, @NonNull ImageView loginImgCode,
      @NonNull REditText loginImgCodeInput, @NonNull TextView loginImgCodeRefresh) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.loginImgCode = loginImgCode;
    this.loginImgCodeInput = loginImgCodeInput;
    this.loginImgCodeRefresh = loginImgCodeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is applied by hand after inflation, so bind always receives the inflated
    // root itself. With attachToRoot set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_login_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginImgCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in order. If dialog_cancel and dialog_sure are present but dialog_title is
    // not, id ends at dialog_title and the message names it; the last three views are never
    // searched.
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
      RTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.login_img_code;
      ImageView loginImgCode = ViewBindings.findChildViewById(rootView, id);
      if (loginImgCode == null) {
        break missingId;
      }

      id = R.id.login_img_code_input;
      REditText loginImgCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginImgCodeInput == null) {
        break missingId;
      }

      id = R.id.login_img_code_refresh;
      TextView loginImgCodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (loginImgCodeRefresh == null) {
        break missingId;
      }

      return new DialogLoginImgCodeBinding((RelativeLayout) rootView, dialogCancel, dialogSure,
          dialogTitle, loginImgCode, loginImgCodeInput, loginImgCodeRefresh);
    }
    // Reached only through a break. getResourceName gives the full name of the id assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
