/*
 * Holds typed references to the activity_bind_match layout under a LinearLayout root: a ViewPager,
 * a MagicIndicator, an XEditText and a TextView. bind looks these up in that order and throws a
 * NullPointerException naming the first id not found. Both inflate overloads create the root
 * without letting the inflater attach it, then call bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBindMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager matchBindContent;

  @NonNull
  public final MagicIndicator matchBindTab;

  @NonNull
  public final XEditText matchSearch;

  @NonNull
  public final TextView matchUnbindLive;

  private ActivityBindMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager matchBindContent, @NonNull MagicIndicator matchBindTab,
      @NonNull XEditText matchSearch, @NonNull TextView matchUnbindLive) {
    this.rootView = rootView;
    this.matchBindContent = matchBindContent;
    this.matchBindTab = matchBindTab;
    this.matchSearch = matchSearch;
    this.matchUnbindLive = matchUnbindLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here. Attaching, if requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Every break below skips the return and lands on the throw, with id naming the view just
    // searched for.
    missingId: {
      id = R.id.match_bind_content;
      ViewPager matchBindContent = ViewBindings.findChildViewById(rootView, id);
      if (matchBindContent == null) {
        break missingId;
      }

      id = R.id.match_bind_tab;
      MagicIndicator matchBindTab = ViewBindings.findChildViewById(rootView, id);
      if (matchBindTab == null) {
        break missingId;
      }

      id = R.id.match_search;
      // XEditText comes from com.talreria.common.widget; the view with match_search must be that
      // type, or the assignment fails with a ClassCastException.
      XEditText matchSearch = ViewBindings.findChildViewById(rootView, id);
      if (matchSearch == null) {
        break missingId;
      }

      id = R.id.match_unbind_live;
      TextView matchUnbindLive = ViewBindings.findChildViewById(rootView, id);
      if (matchUnbindLive == null) {
        break missingId;
      }

      // All four views were found, so the root is cast to LinearLayout and the references are
      // handed to the private constructor.
      return new ActivityBindMatchBinding((LinearLayout) rootView, matchBindContent, matchBindTab,
          matchSearch, matchUnbindLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
