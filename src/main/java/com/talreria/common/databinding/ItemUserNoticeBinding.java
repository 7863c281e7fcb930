/*
 * Binds the item_user_notice layout, rooted in an RLinearLayout, to five required views. inflate
 * builds the view tree and calls bind; bind can also be used on a view inflated elsewhere. It
 * resolves the ids in order and returns the binding only when all five views are found. Otherwise
 * it throws a NullPointerException with the resource name of the first id not found. The binding
 * only holds the references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemUserNoticeBinding implements ViewBinding {
  /**
   * bind casts the root to RLinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView userNoticeContent;

  @NonNull
  public final ImageView userNoticeIcon;

  @NonNull
  public final TextView userNoticeTime;

  @NonNull
  public final TextView userNoticeTitle;

  @NonNull
  public final RTextView userNoticeUnreadCount;

  /**
   * Private; only bind creates instances, after confirming all five references are non-null.
   */
  private ItemUserNoticeBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView userNoticeContent, @NonNull ImageView userNoticeIcon,
      @NonNull TextView userNoticeTime, @NonNull TextView userNoticeTitle,
      @NonNull RTextView userNoticeUnreadCount) {
    this.rootView = rootView;
    this.userNoticeContent = userNoticeContent;
    this.userNoticeIcon = userNoticeIcon;
    this.userNoticeTime = userNoticeTime;
    this.userNoticeTitle = userNoticeTitle;
    this.userNoticeUnreadCount = userNoticeUnreadCount;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params and
    // still returns the root; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoticeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Checked in the order content, icon, time, title, unread_count, so if user_notice_time and
    // user_notice_title are both absent the message names user_notice_time.
    missingId: {
      id = R.id.user_notice_content;
      TextView userNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeContent == null) {
        break missingId;
      }

      id = R.id.user_notice_icon;
      ImageView userNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeIcon == null) {
        break missingId;
      }

      id = R.id.user_notice_time;
      TextView userNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeTime == null) {
        break missingId;
      }

      id = R.id.user_notice_title;
      TextView userNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeTitle == null) {
        break missingId;
      }

      id = R.id.user_notice_unread_count;
      RTextView userNoticeUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeUnreadCount == null) {
        break missingId;
      }

      return new ItemUserNoticeBinding((RLinearLayout) rootView, userNoticeContent, userNoticeIcon,
          userNoticeTime, userNoticeTitle, userNoticeUnreadCount);
    }
    // The message uses the resource name of id, the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
