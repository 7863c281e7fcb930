/*
 * Binds dialog_live_tools, a FrameLayout root holding a single RecyclerView that bind looks up by
 * id. If that view is absent, bind throws with its resource name; otherwise the constructor stores
 * it along with the root.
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

public final class DialogLiveToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView liveTools;

  private DialogLiveToolsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView liveTools) {
    this.rootView = rootView;
    this.liveTools = liveTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_live_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block stays in place even with a single lookup: break skips the return and falls
    // through to the throw, with id still set to live_tools.
    missingId: {
      id = R.id.live_tools;
      RecyclerView liveTools = ViewBindings.findChildViewById(rootView, id);
      if (liveTools == null) {
        break missingId;
      }

      return new DialogLiveToolsBinding((FrameLayout) rootView, liveTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
