/*
 * Binds fragment_news: a RelativeLayout root with views under custom_bg, custom_header and
 * custom_header_bg, plus a MagicIndicator and a ViewPager. Callers inflate through inflate, which
 * ends in bind, or call bind on a root they already have. bind resolves the five children in order
 * and returns a binding with fixed fields, or throws naming the first one not found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like customHeader, this is typed as plain View, so any subclass-specific calls need a cast by
   * the caller.
   */
  @NonNull
  public final View customBg;

  @NonNull
  public final View customHeader;

  @NonNull
  public final ImageView customHeaderBg;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull View customBg,
      @NonNull View customHeader, @NonNull ImageView customHeaderBg,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customBg = customBg;
    this.customHeader = customHeader;
    this.customHeaderBg = customHeaderBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout parameters while still returning the
    // layout root, which bind needs. Attaching then happens only when asked, and a null parent at
    // that point throws.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_bg;
      View customBg = ViewBindings.findChildViewById(rootView, id);
      if (customBg == null) {
        break missingId;
      }

      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      // tab_layout is the same id name used in fragment_match_type. Each binding resolves it only
      // among the views under its own root, so the two do not clash.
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

      return new FragmentNewsBinding((RelativeLayout) rootView, customBg, customHeader,
          customHeaderBg, tabLayout, viewPager);
    }
    // id still holds the last id assigned before the break. For example, a layout missing only
    // view_pager reports view_pager after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
