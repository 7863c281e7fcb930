/*
 * Inflates or wraps the layout item_home_parent_type and binds three views below a LinearLayout
 * root: a NoScrollViewPager, a MagicIndicator and a view typed only as View. bind looks them up by
 * id in field order and throws a NullPointerException naming the first one absent. A returned
 * binding therefore holds all three.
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
import com.talreria.common.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemHomeParentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager homeTypeContent;

  /**
   * Declared as plain View, so any view class under home_type_space_line satisfies the lookup and
   * no cast can fail for it.
   */
  @NonNull
  public final View homeTypeSpaceLine;

  @NonNull
  public final MagicIndicator homeTypeTab;

  private ItemHomeParentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager homeTypeContent, @NonNull View homeTypeSpaceLine,
      @NonNull MagicIndicator homeTypeTab) {
    this.rootView = rootView;
    this.homeTypeContent = homeTypeContent;
    this.homeTypeSpaceLine = homeTypeSpaceLine;
    this.homeTypeTab = homeTypeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeParentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeParentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches the root only when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_parent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeParentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_type_content;
      NoScrollViewPager homeTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeContent == null) {
        break missingId;
      }

      id = R.id.home_type_space_line;
      View homeTypeSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeSpaceLine == null) {
        break missingId;
      }

      id = R.id.home_type_tab;
      MagicIndicator homeTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTab == null) {
        break missingId;
      }

      // Also requires the root passed to bind to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ItemHomeParentTypeBinding((LinearLayout) rootView, homeTypeContent,
          homeTypeSpaceLine, homeTypeTab);
    }
    // getResourceName gives the full name, in package:id/entry form, which becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
