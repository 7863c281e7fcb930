/*
 * Wraps the layout item_home_general_news, whose root is itself a MarqueeView, so bind does no
 * child lookup. It casts the root and stores that same object both as the root and as
 * recommendNews. Binding fails only on a null root or on a root of another class.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gongwen.marqueen.MarqueeView;
import com.talreria.common.R;

public final class ItemHomeGeneralNewsBinding implements ViewBinding {
  @NonNull
  private final MarqueeView rootView;

  @NonNull
  public final MarqueeView recommendNews;

  private ItemHomeGeneralNewsBinding(@NonNull MarqueeView rootView,
      @NonNull MarqueeView recommendNews) {
    this.rootView = rootView;
    this.recommendNews = recommendNews;
  }

  @Override
  @NonNull
  public MarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_general_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralNewsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MarqueeView.
    MarqueeView recommendNews = (MarqueeView) rootView;

    return new ItemHomeGeneralNewsBinding((MarqueeView) rootView, recommendNews);
  }
}
