/*
 * Binds the dialog_anchor_auth_format_tip layout, whose FrameLayout root holds a single required
 * TextView. inflate creates the tree and bind either returns the binding or throws an exception
 * that names the missing id.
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

import com.talreria.common.R;

public final class DialogAnchorAuthFormatTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogKnown;

  private DialogAnchorAuthFormatTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogKnown) {
    this.rootView = rootView;
    this.dialogKnown = dialogKnown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorAuthFormatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorAuthFormatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached during inflation; that happens only through addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_anchor_auth_format_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorAuthFormatTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, a break always leaves id equal to R.id.dialog_known.
    missingId: {
      id = R.id.dialog_known;
      TextView dialogKnown = ViewBindings.findChildViewById(rootView, id);
      if (dialogKnown == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here.
      return new DialogAnchorAuthFormatTipBinding((FrameLayout) rootView, dialogKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
