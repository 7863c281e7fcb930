/*
 * Holds typed references to the bottom bar, the teenage frame and the home pager of the
 * activity_main layout, whose root is a RelativeLayout. The inflate overloads build that layout
 * and pass it to bind. bind looks up each child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.BottomBarView;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarView bottomBarView;

  @NonNull
  public final FrameLayout flTeenage;

  @NonNull
  public final NoScrollViewPager homeViewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarView bottomBarView, @NonNull FrameLayout flTeenage,
      @NonNull NoScrollViewPager homeViewpager) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
    this.flTeenage = flTeenage;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root. Attaching
    // is always done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and the block breaks, id
    // still holds the missing view's id for the message below.
    missingId: {
      id = R.id.bottomBarView;
      BottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.fl_teenage;
      FrameLayout flTeenage = ViewBindings.findChildViewById(rootView, id);
      if (flTeenage == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      NoScrollViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBarView, flTeenage,
          homeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
