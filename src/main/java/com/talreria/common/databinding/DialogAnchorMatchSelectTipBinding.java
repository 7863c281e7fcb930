/*
 * Wraps the dialog_anchor_match_select_tip layout in a holder that exposes its title view and its
 * FrameLayout root. Both inflate overloads end in bind, which finds the title under the root and
 * then either builds the holder or throws an exception naming the missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogAnchorMatchSelectTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView anchorMatchSelectTitle;

  /**
   * This is the same object as rootView, not a child of it: bind casts the root once for this
   * field and again for rootView.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  private DialogAnchorMatchSelectTipBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView anchorMatchSelectTitle, @NonNull FrameLayout dialogRoot) {
    this.rootView = rootView;
    this.anchorMatchSelectTitle = anchorMatchSelectTitle;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorMatchSelectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorMatchSelectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. attachToRoot stays
    // false so that inflate returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_anchor_match_select_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorMatchSelectTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor_match_select_title;
      RTextView anchorMatchSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorMatchSelectTitle == null) {
        break missingId;
      }

      FrameLayout dialogRoot = (FrameLayout) rootView;

      return new DialogAnchorMatchSelectTipBinding((FrameLayout) rootView, anchorMatchSelectTitle,
          dialogRoot);
    }
    // Reached only through break, so id still holds anchor_match_select_title, the one id this
    // class checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
