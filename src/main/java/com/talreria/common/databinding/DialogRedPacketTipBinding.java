/*
 * Wraps the red-packet tip dialog layout, whose only bound view is its root FrameLayout. bind
 * looks up no child IDs. It checks for null, casts the root, and stores that one view in both
 * fields.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class DialogRedPacketTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private DialogRedPacketTipBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRedPacketTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_packet_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketTipBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup runs that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView2 = (FrameLayout) rootView;

    // Both arguments are the same object, so getRoot() and the public rootView field return one
    // FrameLayout.
    return new DialogRedPacketTipBinding((FrameLayout) rootView, rootView2);
  }
}
