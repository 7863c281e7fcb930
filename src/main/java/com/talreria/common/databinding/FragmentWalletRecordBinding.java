/*
 * Binds the fragment_wallet_record layout, whose root is a NoScrollViewPager with no required
 * children. bind does no id lookups. It casts the root and stores it twice, so getRoot and
 * viewPager return the same object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class FragmentWalletRecordBinding implements ViewBinding {
  @NonNull
  private final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentWalletRecordBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRecordBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case rejected explicitly. The message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a NoScrollViewPager.
    NoScrollViewPager viewPager = (NoScrollViewPager) rootView;

    return new FragmentWalletRecordBinding((NoScrollViewPager) rootView, viewPager);
  }
}
