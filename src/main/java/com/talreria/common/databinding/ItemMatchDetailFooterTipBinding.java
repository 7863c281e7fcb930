/*
 * Wraps item_match_detail_footer_tip, a layout with no id-bearing children to bind, so the holder
 * carries only its LinearLayout root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemMatchDetailFooterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMatchDetailFooterTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailFooterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailFooterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_detail_footer_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailFooterTipBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a named
    // NullPointerException for a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; the only requirement is that the root is a LinearLayout, or the
    // cast throws ClassCastException.
    return new ItemMatchDetailFooterTipBinding((LinearLayout) rootView);
  }
}
