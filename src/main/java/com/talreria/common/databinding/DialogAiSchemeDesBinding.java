/*
 * Holds the three RTextView children of the dialog_ai_scheme_des layout (scheme description,
 * scheme name and a close control) together with the ConstraintLayout root. The inflate overloads
 * create the tree and delegate to bind. bind fetches each child by id and throws
 * NullPointerException naming the first one that is missing, so a returned binding always has
 * every field set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogAiSchemeDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView aiSchemeDes;

  @NonNull
  public final RTextView aiSchemeName;

  @NonNull
  public final RTextView dialogClose;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private DialogAiSchemeDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView aiSchemeDes, @NonNull RTextView aiSchemeName,
      @NonNull RTextView dialogClose) {
    this.rootView = rootView;
    this.aiSchemeDes = aiSchemeDes;
    this.aiSchemeName = aiSchemeName;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiSchemeDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiSchemeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_ai_scheme_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSchemeDesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order ai_scheme_des, ai_scheme_name, dialog_close. The first null
    // result ends the block, and any later ids are not searched.
    missingId: {
      id = R.id.ai_scheme_des;
      RTextView aiSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeDes == null) {
        break missingId;
      }

      id = R.id.ai_scheme_name;
      RTextView aiSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeName == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      RTextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout; any other root type
      // throws here.
      return new DialogAiSchemeDesBinding((ConstraintLayout) rootView, aiSchemeDes, aiSchemeName,
          dialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
