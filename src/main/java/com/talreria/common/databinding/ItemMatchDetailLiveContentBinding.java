/*
 * Holds typed references to the two child views of the item_match_detail_live_content layout, a
 * VViewPager and a MagicIndicator, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id and returns a binding only when both are found; otherwise it
 * throws, naming the resource of the id that was missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.VViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemMatchDetailLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VViewPager matchContent;

  @NonNull
  public final MagicIndicator matchContentTab;

  private ItemMatchDetailLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull VViewPager matchContent, @NonNull MagicIndicator matchContentTab) {
    this.rootView = rootView;
    this.matchContent = matchContent;
    this.matchContentTab = matchContentTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, while a
    // non-null parent can still supply its layout params; attaching is done by addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_detail_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailLiveContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in field order, so when both are absent the message names
    // match_content, not match_content_tab.
    missingId: {
      id = R.id.match_content;
      VViewPager matchContent = ViewBindings.findChildViewById(rootView, id);
      if (matchContent == null) {
        break missingId;
      }

      id = R.id.match_content_tab;
      MagicIndicator matchContentTab = ViewBindings.findChildViewById(rootView, id);
      if (matchContentTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemMatchDetailLiveContentBinding((LinearLayout) rootView, matchContent,
          matchContentTab);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name ending in id/match_content or id/match_content_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
