/*
 * Binds layout_task_header, whose root is an RLinearLayout, to its one RecyclerView child. inflate
 * creates the root, optionally adds it to parent, and hands it to bind. bind checks that rv_box
 * exists before casting the root and building the binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class LayoutTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView rvBox;

  private LayoutTaskHeaderBinding(@NonNull RLinearLayout rootView, @NonNull RecyclerView rvBox) {
    this.rootView = rootView;
    this.rvBox = rvBox;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      // A root other than RLinearLayout makes this cast throw ClassCastException, which can happen
      // only after rv_box has been found.
      return new LayoutTaskHeaderBinding((RLinearLayout) rootView, rvBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
