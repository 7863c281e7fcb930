/*
 * Binds the fragment_rank_ranking layout: a LinearLayout root with a RecyclerView under the id
 * re_tab_layout and a NoScrollViewPager under view_pager. inflate builds the layout and delegates
 * to bind. bind looks up both ids in that order and returns a binding only when both exist;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentRankRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reTabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentRankRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reTabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.reTabLayout = reTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached separately so that
    // bind always receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A view whose id matches but whose class differs from the declared field type is not caught
    // here, as the assignment relies on the lookup's generic return type.
    missingId: {
      id = R.id.re_tab_layout;
      RecyclerView reTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed and throws
      // ClassCastException for any other root type.
      return new FragmentRankRankingBinding((LinearLayout) rootView, reTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
