/*
 * Wraps one inflated layout resource in a final object that holds its LinearLayout root, a
 * RecyclerView and a NoScrollViewPager. inflate builds the view tree and hands the root to bind.
 * bind looks up both children by id, so callers read the public fields instead of searching the
 * tree again.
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
import com.talreria.common.widget.NoScrollViewPager;

public final class FragmentBasketballTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final NoScrollViewPager textVp;

  private FragmentBasketballTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tabRv, @NonNull NoScrollViewPager textVp) {
    this.rootView = rootView;
    this.tabRv = tabRv;
    this.textVp = textVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that container while the branch below decides attachment. parent must be non-null whenever
    // attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.fragment_basketball_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballTextLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.text_vp;
      NoScrollViewPager textVp = ViewBindings.findChildViewById(rootView, id);
      if (textVp == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the given root to be a
      // LinearLayout; any other view class throws ClassCastException here.
      return new FragmentBasketballTextLayoutBinding((LinearLayout) rootView, tabRv, textVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
