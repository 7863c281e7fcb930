/*
 * Binds layout_quick_danmu, whose root is a LinearLayout, to an ImageView and a RecyclerView
 * child. Both inflate overloads build the root, optionally attach it, and hand it to bind, which
 * finds the two children by ID and only then builds the binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutQuickDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeQuickDanmu;

  @NonNull
  public final RecyclerView hotKeyRecyclerview;

  private LayoutQuickDanmuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeQuickDanmu, @NonNull RecyclerView hotKeyRecyclerview) {
    this.rootView = rootView;
    this.closeQuickDanmu = closeQuickDanmu;
    this.hotKeyRecyclerview = hotKeyRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_quick_danmu;
      ImageView closeQuickDanmu = ViewBindings.findChildViewById(rootView, id);
      if (closeQuickDanmu == null) {
        break missingId;
      }

      id = R.id.hot_key_recyclerview;
      RecyclerView hotKeyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new LayoutQuickDanmuBinding((LinearLayout) rootView, closeQuickDanmu,
          hotKeyRecyclerview);
    }
    // id still holds the lookup that broke out; if close_quick_danmu exists but
    // hot_key_recyclerview does not, the message carries hot_key_recyclerview's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
