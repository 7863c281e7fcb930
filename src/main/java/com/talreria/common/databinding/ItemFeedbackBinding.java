/*
 * Binds the item_feedback layout, a LinearLayout root holding a single RTextView. inflate builds
 * the tree, and bind fetches that one view by id and wraps it with the root in a holder whose
 * fields never change.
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

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tipOffsTypeName;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tipOffsTypeName) {
    this.rootView = rootView;
    this.tipOffsTypeName = tipOffsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is done by addView, so the inflater
    // returns the layout root.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // With only one view to check, bind throws directly instead of using a labeled block. A
    // missing tip_offs_type_name produces a NullPointerException carrying its resource name.
    int id = R.id.tip_offs_type_name;
    RTextView tipOffsTypeName = ViewBindings.findChildViewById(rootView, id);
    if (tipOffsTypeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemFeedbackBinding((LinearLayout) rootView, tipOffsTypeName);
  }
}
