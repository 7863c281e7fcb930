/*
 * Binds item_noble_pay_method, a ConstraintLayout root with two ImageViews and two TextViews, all
 * required. Callers inflate it or bind an existing tree, then reach the views through ivPayIcon,
 * ivStatus, tvExtra and tvName.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemNoblePayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with this ID passes the assignment in
   * bind.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  private ItemNoblePayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayIcon, @NonNull ImageView ivStatus, @NonNull TextView tvExtra,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.ivStatus = ivStatus;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoblePayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which skips the addView call that would need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoblePayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noble_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoblePayMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four children are looked up one at a time in the order the fields are declared, stopping
    // at the first absent one.
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four references are non-null at this point, matching the NonNull annotations on the
      // fields.
      return new ItemNoblePayMethodBinding((ConstraintLayout) rootView, ivPayIcon, ivStatus,
          tvExtra, tvName);
    }
    // The ID resolves to its full resource name, so the message ends in id/tv_extra when only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
