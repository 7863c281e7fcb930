/*
 * Holds an inflated item layout's ConstraintLayout root, an RTextView and a RecyclerView as typed
 * fields. inflate builds the tree from item_home_general_anchor and passes it to bind, which looks
 * up home_expert_all, then home_expert_content, and throws an exception naming the first one
 * absent. The ids match those used by ItemHomeGeneralExpertBinding, but each class inflates its
 * own layout resource, so the fields refer to different views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemHomeGeneralAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView homeExpertAll;

  @NonNull
  public final RecyclerView homeExpertContent;

  private ItemHomeGeneralAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView homeExpertAll, @NonNull RecyclerView homeExpertContent) {
    this.rootView = rootView;
    this.homeExpertAll = homeExpertAll;
    this.homeExpertContent = homeExpertContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater returns this layout's root, and
    // attaching is done by the addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_general_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralAnchorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block routes either failed lookup to the shared error path after it.
    missingId: {
      id = R.id.home_expert_all;
      RTextView homeExpertAll = ViewBindings.findChildViewById(rootView, id);
      if (homeExpertAll == null) {
        break missingId;
      }

      id = R.id.home_expert_content;
      RecyclerView homeExpertContent = ViewBindings.findChildViewById(rootView, id);
      if (homeExpertContent == null) {
        break missingId;
      }

      // The cast fails if the layout's top element is not a ConstraintLayout.
      return new ItemHomeGeneralAnchorBinding((ConstraintLayout) rootView, homeExpertAll,
          homeExpertContent);
    }
    // If only the RecyclerView is missing, id holds home_expert_content here, since the earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
