/*
 * Holds typed references to the views of the activity_red_list_experts_rank layout, so callers can
 * skip repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. Callers can also call bind directly on a tree inflated elsewhere. bind looks up five child
 * views by id in a fixed order and throws on the first one it cannot find. Every field is final
 * and set once in the private constructor, so a returned instance has no null references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRedListExpertsRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout customHeader;

  @NonNull
  public final ImageView customHeaderBg;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRedListExpertsRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout customHeader, @NonNull ImageView customHeaderBg,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.customHeader = customHeader;
    this.customHeaderBg = customHeaderBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedListExpertsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedListExpertsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // parent without adding the view. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_list_experts_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedListExpertsRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is back, custom_header, custom_header_bg, tab_layout, view_pager. If
    // tab_layout and view_pager are both absent, only tab_layout is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.custom_header;
      FrameLayout customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new ActivityRedListExpertsRankBinding((FrameLayout) rootView, back, customHeader,
          customHeaderBg, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ...:id/back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
