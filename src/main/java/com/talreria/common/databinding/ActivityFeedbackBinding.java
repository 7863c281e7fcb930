/*
 * Holds typed references to the views of the activity_feedback layout under a LinearLayout root:
 * the two input fields, the feedback_types list, two RTextViews and the bottom_space view. Each
 * inflate overload produces the view tree and passes it to bind. bind resolves all six ids in
 * order and calls the constructor only when every one is found. The first id not found is named in
 * a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the bottom_space id is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final RecyclerView feedbackTypes;

  @NonNull
  public final XEditText feedbackUserContact;

  /**
   * submit and userCenterCustomer are both RTextView, so the constructor cannot tell them apart by
   * type; bind must pass them in declaration order.
   */
  @NonNull
  public final RTextView submit;

  @NonNull
  public final RTextView userCenterCustomer;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull EditText feedbackContent, @NonNull RecyclerView feedbackTypes,
      @NonNull XEditText feedbackUserContact, @NonNull RTextView submit,
      @NonNull RTextView userCenterCustomer) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.feedbackContent = feedbackContent;
    this.feedbackTypes = feedbackTypes;
    this.feedbackUserContact = feedbackUserContact;
    this.submit = submit;
    this.userCenterCustomer = userCenterCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the explicit addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      // The generic lookup result is cast to the declared type at this assignment. A view with
      // this id that is not an EditText therefore makes bind fail with ClassCastException instead
      // of the missing-view exception.
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_types;
      RecyclerView feedbackTypes = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypes == null) {
        break missingId;
      }

      id = R.id.feedback_user_contact;
      XEditText feedbackUserContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserContact == null) {
        break missingId;
      }

      id = R.id.submit;
      RTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_center_customer;
      RTextView userCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (userCenterCustomer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivityFeedbackBinding((LinearLayout) rootView, bottomSpace, feedbackContent,
          feedbackTypes, feedbackUserContact, submit, userCenterCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
