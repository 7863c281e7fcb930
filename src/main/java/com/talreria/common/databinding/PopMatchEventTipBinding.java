/*
 * Wraps the pop_match_event_tip layout, whose root is an RFrameLayout and which exposes no child
 * views by id, so bind only checks and casts the root. Both inflate overloads build the view and
 * pass it to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.talreria.common.R;

public final class PopMatchEventTipBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  private PopMatchEventTipBinding(@NonNull RFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchEventTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchEventTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_match_event_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchEventTipBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so a null root is the only case reported, and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RFrameLayout fails this cast with ClassCastException.
    return new PopMatchEventTipBinding((RFrameLayout) rootView);
  }
}
