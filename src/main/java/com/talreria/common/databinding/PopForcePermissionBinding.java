/*
 * Binds the pop_force_permission layout to typed fields: an RLinearLayout root that also serves as
 * userNoticeRoot, plus title and content TextViews. Both inflate overloads end in bind, which is
 * also the entry point for a view inflated elsewhere. A binding exists only once both TextViews
 * were found; otherwise bind throws before the private constructor runs.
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

public final class PopForcePermissionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView userNoticeContent;

  @NonNull
  public final RLinearLayout userNoticeRoot;

  @NonNull
  public final TextView userNoticeTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PopForcePermissionBinding(@NonNull RLinearLayout rootView,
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
  public static PopForcePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForcePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters and is told not to attach; with
    // attachToParent true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_force_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForcePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // missing; for example, a layout lacking user_notice_title passes the first lookup, fails on
    // the second and reports that name.
    missingId: {
      id = R.id.user_notice_content;
      TextView userNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeContent == null) {
        break missingId;
      }

      RLinearLayout userNoticeRoot = (RLinearLayout) rootView;

      id = R.id.user_notice_title;
      TextView userNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeTitle == null) {
        break missingId;
      }

      return new PopForcePermissionBinding((RLinearLayout) rootView, userNoticeContent,
          userNoticeRoot, userNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
