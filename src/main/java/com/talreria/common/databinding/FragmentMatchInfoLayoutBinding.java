/*
 * Binds fragment_match_info_layout: a ConstraintLayout root with a TextView, a ChildRecyclerView,
 * a NoScrollViewPager, a RecyclerView and a plain View. bind resolves the five children in
 * declaration order and returns the holder only when all are found. A missing child stops the
 * search at once and raises an error naming its id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class FragmentMatchInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiSchemeTitle;

  /**
   * Declared as ChildRecyclerView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChildRecyclerView aiSchemeZmjn;

  @NonNull
  public final NoScrollViewPager infoVp;

  @NonNull
  public final RecyclerView matchTab;

  /**
   * Typed only as View, so any view with this id passes the lookup.
   */
  @NonNull
  public final View spaceLine;

  private FragmentMatchInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiSchemeTitle, @NonNull ChildRecyclerView aiSchemeZmjn,
      @NonNull NoScrollViewPager infoVp, @NonNull RecyclerView matchTab, @NonNull View spaceLine) {
    this.rootView = rootView;
    this.aiSchemeTitle = aiSchemeTitle;
    this.aiSchemeZmjn = aiSchemeZmjn;
    this.infoVp = infoVp;
    this.matchTab = matchTab;
    this.spaceLine = spaceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_match_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Ids are checked as ai_scheme_title, ai_scheme_zmjn, info_vp, match_tab, space_line. Only the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.ai_scheme_title;
      TextView aiSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_zmjn;
      ChildRecyclerView aiSchemeZmjn = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeZmjn == null) {
        break missingId;
      }

      id = R.id.info_vp;
      NoScrollViewPager infoVp = ViewBindings.findChildViewById(rootView, id);
      if (infoVp == null) {
        break missingId;
      }

      id = R.id.match_tab;
      RecyclerView matchTab = ViewBindings.findChildViewById(rootView, id);
      if (matchTab == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // another type.
      return new FragmentMatchInfoLayoutBinding((ConstraintLayout) rootView, aiSchemeTitle,
          aiSchemeZmjn, infoVp, matchTab, spaceLine);
    }
    // id holds the id whose lookup returned null, converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
