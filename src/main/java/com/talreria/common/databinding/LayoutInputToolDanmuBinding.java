/*
 * Wraps the danmu input tool layout, a FrameLayout root with a RecyclerView under it. Inflation
 * goes through bind, which looks up the RecyclerView by id and throws a NullPointerException
 * naming that id when it is absent. The root itself doubles as the danmuTool field, so getRoot and
 * danmuTool return the same object.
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

public final class LayoutInputToolDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView danmuColor;

  @NonNull
  public final FrameLayout danmuTool;

  private LayoutInputToolDanmuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView danmuColor, @NonNull FrameLayout danmuTool) {
    this.rootView = rootView;
    this.danmuColor = danmuColor;
    this.danmuTool = danmuTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputToolDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputToolDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here; if attachToParent is true it must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_input_tool_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputToolDanmuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.danmu_color;
      RecyclerView danmuColor = ViewBindings.findChildViewById(rootView, id);
      if (danmuColor == null) {
        break missingId;
      }

      // There is no lookup for danmuTool, because the root view itself fills that slot. So
      // rootView and danmuTool always hold the same FrameLayout, and a root of another class fails
      // here with ClassCastException.
      FrameLayout danmuTool = (FrameLayout) rootView;

      return new LayoutInputToolDanmuBinding((FrameLayout) rootView, danmuColor, danmuTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
