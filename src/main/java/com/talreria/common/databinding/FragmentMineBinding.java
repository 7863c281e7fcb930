/*
 * Binds fragment_mine: a RelativeLayout root with seven children, namely a header View, a
 * TextView, a RecyclerView, two ImageViews, an RTextView and a FrameLayout. Both inflate methods
 * inflate the layout and funnel into bind, which resolves the seven children one by one in
 * declaration order. If all are present, it builds a binding holding them in final fields.
 * Otherwise it stops at the first absent one and throws with its resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View customHeader;

  @NonNull
  public final TextView mineNoticeUnreadForceTip;

  @NonNull
  public final RecyclerView minePageContent;

  @NonNull
  public final ImageView userCenterNotice;

  @NonNull
  public final RTextView userCenterNoticeCount;

  @NonNull
  public final ImageView userCenterSetting;

  @NonNull
  public final FrameLayout userSettingRoot;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull View customHeader,
      @NonNull TextView mineNoticeUnreadForceTip, @NonNull RecyclerView minePageContent,
      @NonNull ImageView userCenterNotice, @NonNull RTextView userCenterNoticeCount,
      @NonNull ImageView userCenterSetting, @NonNull FrameLayout userSettingRoot) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.mineNoticeUnreadForceTip = mineNoticeUnreadForceTip;
    this.minePageContent = minePageContent;
    this.userCenterNotice = userCenterNotice;
    this.userCenterNoticeCount = userCenterNoticeCount;
    this.userCenterSetting = userCenterSetting;
    this.userSettingRoot = userSettingRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without being attached to. Attachment, if asked for, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported; custom_header is checked first and user_setting_root last.
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.mine_notice_unread_force_tip;
      TextView mineNoticeUnreadForceTip = ViewBindings.findChildViewById(rootView, id);
      if (mineNoticeUnreadForceTip == null) {
        break missingId;
      }

      id = R.id.mine_page_content;
      RecyclerView minePageContent = ViewBindings.findChildViewById(rootView, id);
      if (minePageContent == null) {
        break missingId;
      }

      id = R.id.user_center_notice;
      ImageView userCenterNotice = ViewBindings.findChildViewById(rootView, id);
      if (userCenterNotice == null) {
        break missingId;
      }

      id = R.id.user_center_notice_count;
      // findChildViewById is generic and takes its type from this variable, so a view of a
      // different class under this id fails with ClassCastException at this assignment rather than
      // returning null.
      RTextView userCenterNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (userCenterNoticeCount == null) {
        break missingId;
      }

      id = R.id.user_center_setting;
      ImageView userCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (userCenterSetting == null) {
        break missingId;
      }

      id = R.id.user_setting_root;
      FrameLayout userSettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (userSettingRoot == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, customHeader,
          mineNoticeUnreadForceTip, minePageContent, userCenterNotice, userCenterNoticeCount,
          userCenterSetting, userSettingRoot);
    }
    // Only reached after a break, so id is the lookup that failed. Views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
