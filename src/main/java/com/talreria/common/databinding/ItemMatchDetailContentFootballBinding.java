/*
 * Binds item_match_detail_content_football, which uses the same two child ids and view types as
 * the basketball content holder: a VViewPager and a MagicIndicator under a LinearLayout root.
 * Because the ids match, either class's bind would resolve the same children from either layout;
 * the classes differ only in which layout inflate loads. Inflation leaves attachment to an
 * explicit addView step before binding.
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

public final class ItemMatchDetailContentFootballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VViewPager matchContent;

  /**
   * This is the second lookup in bind. It appears in the error only when match_content was found
   * but this id was not.
   */
  @NonNull
  public final MagicIndicator matchContentTab;

  private ItemMatchDetailContentFootballBinding(@NonNull LinearLayout rootView,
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
  public static ItemMatchDetailContentFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailContentFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but passing false returns the layout's own root, which is the
    // view bind expects to search and cast.
    View root = inflater.inflate(R.layout.item_match_detail_content_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailContentFootballBinding bind(@NonNull View rootView) {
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

      return new ItemMatchDetailContentFootballBinding((LinearLayout) rootView, matchContent,
          matchContentTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying, for example, the resource name of
    // match_content_tab when only the tab strip is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
