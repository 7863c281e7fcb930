/*
 * Binds the activity_union_apply_exit layout, a LinearLayout with a spacer view, an EditText, its
 * surrounding LinearLayout, an RTextView and a TextView. inflate produces the tree and calls bind,
 * which checks the five ids in declaration order. bind returns a binding whose public final fields
 * expose the views, or throws naming the first id it could not find. getRoot gives callers the
 * root LinearLayout to display.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityUnionApplyExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget class placed under bottom_space.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final EditText unionExitCustomReason;

  /**
   * Found by its own id and held apart from the EditText it contains, so code can reach the
   * container and the field separately.
   */
  @NonNull
  public final LinearLayout unionExitCustomReasonRoot;

  @NonNull
  public final RTextView unionExitReason;

  @NonNull
  public final TextView unionExitSure;

  /**
   * Only bind constructs instances, after every lookup has returned non-null.
   */
  private ActivityUnionApplyExitBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull EditText unionExitCustomReason,
      @NonNull LinearLayout unionExitCustomReasonRoot, @NonNull RTextView unionExitReason,
      @NonNull TextView unionExitSure) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.unionExitCustomReason = unionExitCustomReason;
    this.unionExitCustomReasonRoot = unionExitCustomReasonRoot;
    this.unionExitReason = unionExitReason;
    this.unionExitSure = unionExitSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionApplyExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionApplyExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The following addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_union_apply_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionApplyExitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottom_space;
      // Generic lookup with a View target, so a null result is the only way this step fails.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.union_exit_custom_reason;
      EditText unionExitCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (unionExitCustomReason == null) {
        break missingId;
      }

      id = R.id.union_exit_custom_reason_root;
      LinearLayout unionExitCustomReasonRoot = ViewBindings.findChildViewById(rootView, id);
      if (unionExitCustomReasonRoot == null) {
        break missingId;
      }

      id = R.id.union_exit_reason;
      // The RTextView type is checked by the assignment's cast; a plain TextView under
      // union_exit_reason throws ClassCastException.
      RTextView unionExitReason = ViewBindings.findChildViewById(rootView, id);
      if (unionExitReason == null) {
        break missingId;
      }

      id = R.id.union_exit_sure;
      TextView unionExitSure = ViewBindings.findChildViewById(rootView, id);
      if (unionExitSure == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be that class; getRoot returns this
      // object.
      return new ActivityUnionApplyExitBinding((LinearLayout) rootView, bottomSpace,
          unionExitCustomReason, unionExitCustomReasonRoot, unionExitReason, unionExitSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With union_exit_custom_reason and union_exit_sure both missing, only
    // union_exit_custom_reason appears in the message, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
