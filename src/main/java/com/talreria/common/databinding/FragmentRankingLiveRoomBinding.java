/*
 * Binds the live-room ranking layout to typed fields: a LinearLayout root holding a
 * NoScrollViewPager and a RecyclerView. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or call bind on a view they already have. bind resolves both
 * children by id and, if one is absent, stops at once with that id's resource name in the
 * exception.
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

public final class FragmentRankingLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager rankContent;

  @NonNull
  public final RecyclerView tabLayout;

  private FragmentRankingLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager rankContent, @NonNull RecyclerView tabLayout) {
    this.rootView = rootView;
    this.rankContent = rankContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching, so
    // the returned binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ranking_live_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null test, so a break leaves id naming the absent child; if
    // both are absent, rank_content is reported because it is checked first.
    missingId: {
      id = R.id.rank_content;
      NoScrollViewPager rankContent = ViewBindings.findChildViewById(rootView, id);
      if (rankContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentRankingLiveRoomBinding((LinearLayout) rootView, rankContent, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
