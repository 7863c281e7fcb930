/*
 * Binds the item_forbid_option layout. inflate produces the view tree and delegates to bind, which
 * finds the single forbid_option TextView under the LinearLayout root and wraps both in an
 * immutable holder, throwing when that child is missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemForbidOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor, so it always refers to the view found during bind.
   */
  @NonNull
  public final TextView forbidOption;

  private ItemForbidOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forbidOption) {
    this.rootView = rootView;
    this.forbidOption = forbidOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForbidOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForbidOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root instead of the parent, which bind
    // needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_forbid_option, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForbidOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.forbid_option;
      // Only descendants of the root's direct children are searched. A matching id on the root
      // itself, or a non-ViewGroup root, makes this null.
      TextView forbidOption = ViewBindings.findChildViewById(rootView, id);
      if (forbidOption == null) {
        break missingId;
      }

      // A ClassCastException here means the child was found but the root is not a LinearLayout.
      return new ItemForbidOptionBinding((LinearLayout) rootView, forbidOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
