/*
 * Binds item_noble_home_privilege, a ConstraintLayout root holding a title TextView and a
 * NestedChildRecyclerView, both required. No adapter or layout manager is set here; callers do
 * that through recyView after binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.NestedChildRecyclerView;

public final class ItemNobleHomePrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the looked-up view to this type, so the layout must declare recy_view as this
   * class or a subclass.
   */
  @NonNull
  public final NestedChildRecyclerView recyView;

  @NonNull
  public final TextView tvTitle;

  private ItemNobleHomePrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedChildRecyclerView recyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyView = recyView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleHomePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes. Items placed in a list
    // need the three-argument form with their parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleHomePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noble_home_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleHomePrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recy_view is checked before tv_title, so it is the ID reported when both are missing.
    missingId: {
      id = R.id.recy_view;
      NestedChildRecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNobleHomePrivilegeBinding((ConstraintLayout) rootView, recyView, tvTitle);
    }
    // Every early exit from the block ends here, so no null field can leave bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
