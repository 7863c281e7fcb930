/*
 * Binds the item_union_exit_reason layout, a LinearLayout root holding one required text view,
 * unionExitReasonDes. inflate creates the tree from the resource and passes it to bind. bind looks
 * up that single child by ID and either wraps the root and child in a new binding or throws,
 * naming the missing ID.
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

public final class ItemUnionExitReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unionExitReasonDes;

  private ItemUnionExitReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unionExitReasonDes) {
    this.rootView = rootView;
    this.unionExitReasonDes = unionExitReasonDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionExitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionExitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView does so,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_exit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionExitReasonBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here. A break happens exactly when union_exit_reason_des is absent,
    // and id then still holds that ID for the message.
    missingId: {
      id = R.id.union_exit_reason_des;
      TextView unionExitReasonDes = ViewBindings.findChildViewById(rootView, id);
      if (unionExitReasonDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ItemUnionExitReasonBinding((LinearLayout) rootView, unionExitReasonDes);
    }
    // The numeric ID becomes its resource name so that the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
