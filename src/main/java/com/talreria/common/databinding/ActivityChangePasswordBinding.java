/*
 * Binds the activity_change_password layout: two XEditText fields and an RTextView under a
 * LinearLayout root. Callers either inflate or bind, and bind accepts the tree only if all three
 * children are found by ID, throwing with the name of the first one absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so this is the view named if every child is missing.
   */
  @NonNull
  public final XEditText editAgainPassword;

  @NonNull
  public final XEditText editPassword;

  @NonNull
  public final RTextView tvFinish;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText editAgainPassword, @NonNull XEditText editPassword,
      @NonNull RTextView tvFinish) {
    this.rootView = rootView;
    this.editAgainPassword = editAgainPassword;
    this.editPassword = editPassword;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so the root returned here, never the parent, is
    // what bind checks.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order editAgainPassword, editPassword, tvFinish; the first null breaks out
    // with id still set to that view's ID.
    missingId: {
      id = R.id.edit_again_password;
      XEditText editAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (editAgainPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      XEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, as getRoot declares.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, editAgainPassword,
          editPassword, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
