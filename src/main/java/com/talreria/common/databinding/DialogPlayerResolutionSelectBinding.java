/*
 * Binds the resolution selection dialog layout to its top FrameLayout and one RecyclerView.
 * inflate builds the layout and passes the root to bind. Only the RecyclerView is looked up by ID;
 * the dialogRoot field reuses the root view, so getRoot and dialogRoot return the same object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("all")
public final class DialogPlayerResolutionSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogPlayerResolutionSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerResolutionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerResolutionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_player_resolution_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerResolutionSelectBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog root.
    FrameLayout dialogRoot = (FrameLayout) rootView;

    // Only one lookup can fail here. The dialogRoot cast above throws ClassCastException before
    // this point if the root is not a FrameLayout.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // By this point, both casts of rootView have succeeded and the RecyclerView has been found.
      return new DialogPlayerResolutionSelectBinding((FrameLayout) rootView, dialogRoot,
          recyclerView);
    }
    // The message can only ever name recyclerView, since that is the one ID searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
