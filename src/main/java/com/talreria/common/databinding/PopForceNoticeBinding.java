/*
 * Holds typed references to the views of the pop_force_notice layout: an RLinearLayout root with a
 * title TextView and a content TextView. The inflate overloads inflate the layout and pass it to
 * bind, and callers with an already inflated view call bind directly. bind throws a
 * NullPointerException naming the first id it cannot find, so any returned binding has every field
 * set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class PopForceNoticeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView userNoticeContent;

  @NonNull
  public final RLinearLayout userNoticeRoot;

  @NonNull
  public final TextView userNoticeTitle;

  private PopForceNoticeBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView userNoticeContent, @NonNull RLinearLayout userNoticeRoot,
      @NonNull TextView userNoticeTitle) {
    this.rootView = rootView;
    this.userNoticeContent = userNoticeContent;
    this.userNoticeRoot = userNoticeRoot;
    this.userNoticeTitle = userNoticeTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // parameters; attaching, if asked for, happens on the next step.
    View root = inflater.inflate(R.layout.pop_force_notice, parent, false);
    // A true flag requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForceNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.user_notice_content;
      TextView userNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeContent == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, so userNoticeRoot and getRoot() refer to
      // the same view; a root of another type fails this cast with ClassCastException.
      RLinearLayout userNoticeRoot = (RLinearLayout) rootView;

      id = R.id.user_notice_title;
      TextView userNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeTitle == null) {
        break missingId;
      }

      return new PopForceNoticeBinding((RLinearLayout) rootView, userNoticeContent, userNoticeRoot,
          userNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
