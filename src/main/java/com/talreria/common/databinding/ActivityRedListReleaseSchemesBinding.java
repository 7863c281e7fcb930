/*
 * Binds the activity_red_list_release_schemes layout: a ConstraintLayout root holding three
 * RTextView step views and a NoScrollViewPager. inflate creates the tree and delegates to bind.
 * bind looks up the four children by id in declaration order and stops at the first missing one.
 * The private constructor stores each reference once, so a returned instance never holds a null
 * field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivityRedListReleaseSchemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView redListReleaseStepFirst;

  @NonNull
  public final RTextView redListReleaseStepSecond;

  @NonNull
  public final RTextView redListReleaseStepThird;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityRedListReleaseSchemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView redListReleaseStepFirst, @NonNull RTextView redListReleaseStepSecond,
      @NonNull RTextView redListReleaseStepThird, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.redListReleaseStepFirst = redListReleaseStepFirst;
    this.redListReleaseStepSecond = redListReleaseStepSecond;
    this.redListReleaseStepThird = redListReleaseStepThird;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedListReleaseSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedListReleaseSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added on the next line when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_list_release_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedListReleaseSchemesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is first, second, third step, then view_pager. If the second and third
    // steps are both missing, the exception names only red_list_release_step_second.
    missingId: {
      id = R.id.red_list_release_step_first;
      RTextView redListReleaseStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListReleaseStepFirst == null) {
        break missingId;
      }

      id = R.id.red_list_release_step_second;
      RTextView redListReleaseStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListReleaseStepSecond == null) {
        break missingId;
      }

      id = R.id.red_list_release_step_third;
      RTextView redListReleaseStepThird = ViewBindings.findChildViewById(rootView, id);
      if (redListReleaseStepThird == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so a view under view_pager that is not a NoScrollViewPager
      // fails with ClassCastException on this assignment, not at the null check.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRedListReleaseSchemesBinding((ConstraintLayout) rootView,
          redListReleaseStepFirst, redListReleaseStepSecond, redListReleaseStepThird, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in
    // :id/red_list_release_step_third.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
