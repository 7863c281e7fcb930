/*
 * Binds dialog_live_tools_shield, a LinearLayout root holding one RecyclerView exposed as
 * liveShield. inflate builds the tree, and bind checks that the child exists before it creates the
 * object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogLiveToolsShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because the private constructor is reached only after bind has
   * found this view.
   */
  @NonNull
  public final RecyclerView liveShield;

  private DialogLiveToolsShieldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveShield) {
    this.rootView = rootView;
    this.liveShield = liveShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveToolsShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveToolsShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root take parent-based layout params, while
    // whether the root is actually attached stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.dialog_live_tools_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveToolsShieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_shield;
      RecyclerView liveShield = ViewBindings.findChildViewById(rootView, id);
      if (liveShield == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, even though
      // liveShield has already been found.
      return new DialogLiveToolsShieldBinding((LinearLayout) rootView, liveShield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
