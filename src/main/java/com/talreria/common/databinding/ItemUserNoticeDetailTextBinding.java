/*
 * Gives typed access to the six required views of the item_user_notice_detail_text layout, built
 * either from a fresh inflation or from an existing root view. The inflate methods inflate that
 * layout and pass the root to bind. bind finds each child id in turn, and only a full set yields a
 * holder. A missing view stops the search at that id and raises a NullPointerException naming it,
 * so the fields are never null afterwards.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemUserNoticeDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeMsgContent;

  @NonNull
  public final ImageView noticeMsgIcon;

  @NonNull
  public final TextView noticeMsgLinkName;

  @NonNull
  public final RLinearLayout noticeMsgRoot;

  @NonNull
  public final TextView noticeMsgTime;

  @NonNull
  public final TextView noticeMsgTitle;

  private ItemUserNoticeDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeMsgContent, @NonNull ImageView noticeMsgIcon,
      @NonNull TextView noticeMsgLinkName, @NonNull RLinearLayout noticeMsgRoot,
      @NonNull TextView noticeMsgTime, @NonNull TextView noticeMsgTitle) {
    this.rootView = rootView;
    this.noticeMsgContent = noticeMsgContent;
    this.noticeMsgIcon = noticeMsgIcon;
    this.noticeMsgLinkName = noticeMsgLinkName;
    this.noticeMsgRoot = noticeMsgRoot;
    this.noticeMsgTime = noticeMsgTime;
    this.noticeMsgTitle = noticeMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoticeDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoticeDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_user_notice_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoticeDetailTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. With notice_msg_root absent, the content, icon and
    // link-name checks pass, id becomes notice_msg_root, the null result breaks out, and the code
    // after the block reports that name.
    missingId: {
      id = R.id.notice_msg_content;
      TextView noticeMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgContent == null) {
        break missingId;
      }

      id = R.id.notice_msg_icon;
      ImageView noticeMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgIcon == null) {
        break missingId;
      }

      id = R.id.notice_msg_link_name;
      TextView noticeMsgLinkName = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgLinkName == null) {
        break missingId;
      }

      id = R.id.notice_msg_root;
      RLinearLayout noticeMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgRoot == null) {
        break missingId;
      }

      id = R.id.notice_msg_time;
      TextView noticeMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgTime == null) {
        break missingId;
      }

      id = R.id.notice_msg_title;
      TextView noticeMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgTitle == null) {
        break missingId;
      }

      // Built only after all six views were found; rootView must be a LinearLayout or the cast
      // throws.
      return new ItemUserNoticeDetailTextBinding((LinearLayout) rootView, noticeMsgContent,
          noticeMsgIcon, noticeMsgLinkName, noticeMsgRoot, noticeMsgTime, noticeMsgTitle);
    }
    // Reached only through a break; the resource name of the failing id makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
