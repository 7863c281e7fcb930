/*
 * Binds the item_red_list_content layout, a RelativeLayout root that holds a ViewPager and a
 * MagicIndicator from the magicindicator library. inflate builds the tree and calls bind, which
 * requires both children and throws naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the pager and the indicator side by side; nothing here connects the two, so any pairing
 * between them is left to the caller.
 */
public final class ItemRedListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager redListContent;

  @NonNull
  public final MagicIndicator redListContentTab;

  private ItemRedListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager redListContent, @NonNull MagicIndicator redListContentTab) {
    this.rootView = rootView;
    this.redListContent = redListContent;
    this.redListContentTab = redListContentTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from its XML without the inflater
    // attaching it.
    View root = inflater.inflate(R.layout.item_red_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // red_list_content is checked before red_list_content_tab, so if both are absent the message
    // names red_list_content.
    missingId: {
      id = R.id.red_list_content;
      ViewPager redListContent = ViewBindings.findChildViewById(rootView, id);
      if (redListContent == null) {
        break missingId;
      }

      id = R.id.red_list_content_tab;
      MagicIndicator redListContentTab = ViewBindings.findChildViewById(rootView, id);
      if (redListContentTab == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemRedListContentBinding((RelativeLayout) rootView, redListContent,
          redListContentTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
