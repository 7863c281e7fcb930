/*
 * Binds fragment_match_type_child: a ConstraintLayout root holding an ImageView, a RecyclerView
 * and a ViewPager2. Inflating goes through inflate and then bind. bind checks the three children
 * in order and returns a binding whose public fields are fixed for its life, or throws a
 * NullPointerException naming the missing view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talreria.common.R;

public final class FragmentMatchTypeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDatePicker;

  @NonNull
  public final RecyclerView tabRecyclerview;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind, where all three views have already been checked to
   * be non-null.
   */
  private FragmentMatchTypeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDatePicker, @NonNull RecyclerView tabRecyclerview,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivDatePicker = ivDatePicker;
    this.tabRecyclerview = tabRecyclerview;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchTypeChildBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_date_picker;
      ImageView ivDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePicker == null) {
        break missingId;
      }

      id = R.id.tab_recyclerview;
      RecyclerView tabRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, for example
      // when bind is handed a child view instead of the layout root.
      return new FragmentMatchTypeChildBinding((ConstraintLayout) rootView, ivDatePicker,
          tabRecyclerview, viewPager2);
    }
    // getResourceName yields the full package:type/entry form of the id that was being tried when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
