/*
 * Binds item_match_detail_content_basketball, pairing a MagicIndicator tab strip with a VViewPager
 * under a LinearLayout root. Callers inflate or bind and get both views back non-null. Nothing
 * here links the two views; any coupling between them is left to the code that uses the holder.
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

public final class ItemMatchDetailContentBasketballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up first in bind, so when both children are absent the error names
   * match_content.
   */
  @NonNull
  public final VViewPager matchContent;

  @NonNull
  public final MagicIndicator matchContentTab;

  private ItemMatchDetailContentBasketballBinding(@NonNull LinearLayout rootView,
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
  public static ItemMatchDetailContentBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailContentBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the following check decides attachment. A true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_match_detail_content_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailContentBasketballBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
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

      // A holder is returned only when both children exist and the root is a LinearLayout.
      return new ItemMatchDetailContentBasketballBinding((LinearLayout) rootView, matchContent,
          matchContentTab);
    }
    // getResourceName yields the id in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
