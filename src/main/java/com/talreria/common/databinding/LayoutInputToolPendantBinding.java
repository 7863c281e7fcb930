/*
 * Wraps the pendant input tool layout, a FrameLayout root that contains a RecyclerView named
 * danmuPendant. Both inflate overloads funnel into bind, which resolves that RecyclerView by id
 * and throws a NullPointerException naming the id if it is not found below the root. pendantTool
 * is not a separate child but the root cast to FrameLayout, so it and getRoot refer to one view.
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

public final class LayoutInputToolPendantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView danmuPendant;

  @NonNull
  public final FrameLayout pendantTool;

  private LayoutInputToolPendantBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView danmuPendant, @NonNull FrameLayout pendantTool) {
    this.rootView = rootView;
    this.danmuPendant = danmuPendant;
    this.pendantTool = pendantTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputToolPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputToolPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request; calling with
    // attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_input_tool_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputToolPendantBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.danmu_pendant;
      RecyclerView danmuPendant = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendant == null) {
        break missingId;
      }

      // The root is reused as pendantTool, so a root of any class other than FrameLayout fails
      // this cast with ClassCastException.
      FrameLayout pendantTool = (FrameLayout) rootView;

      return new LayoutInputToolPendantBinding((FrameLayout) rootView, danmuPendant, pendantTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
