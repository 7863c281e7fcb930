/*
 * Holds typed references to the nine required views of the item_user_notice_detail_rich layout, so
 * callers can set text, images and links without repeated lookups. Both inflate methods build the
 * view tree from that layout and pass its root to bind. bind resolves each child id in a fixed
 * order and builds the holder only after every lookup succeeds. The first id that finds no view
 * ends the search and is reported by name in a NullPointerException, so no instance ever has a
 * missing field. getRoot returns the top LinearLayout for placing the item on screen.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemUserNoticeDetailRichBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed only through getRoot, which returns the
   * same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeMsgContent;

  @NonNull
  public final RImageView noticeMsgImage;

  @NonNull
  public final View noticeMsgLinkLine;

  @NonNull
  public final TextView noticeMsgLinkName;

  @NonNull
  public final FrameLayout noticeMsgLinkRoot;

  @NonNull
  public final TextView noticeMsgNormalTime;

  @NonNull
  public final RLinearLayout noticeMsgRoot;

  @NonNull
  public final TextView noticeMsgTime;

  @NonNull
  public final TextView noticeMsgTitle;

  private ItemUserNoticeDetailRichBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeMsgContent, @NonNull RImageView noticeMsgImage,
      @NonNull View noticeMsgLinkLine, @NonNull TextView noticeMsgLinkName,
      @NonNull FrameLayout noticeMsgLinkRoot, @NonNull TextView noticeMsgNormalTime,
      @NonNull RLinearLayout noticeMsgRoot, @NonNull TextView noticeMsgTime,
      @NonNull TextView noticeMsgTitle) {
    this.rootView = rootView;
    this.noticeMsgContent = noticeMsgContent;
    this.noticeMsgImage = noticeMsgImage;
    this.noticeMsgLinkLine = noticeMsgLinkLine;
    this.noticeMsgLinkName = noticeMsgLinkName;
    this.noticeMsgLinkRoot = noticeMsgLinkRoot;
    this.noticeMsgNormalTime = noticeMsgNormalTime;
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
  public static ItemUserNoticeDetailRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached, and the layout attributes on
    // its root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoticeDetailRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The false argument keeps the
    // inflater from attaching; attaching happens below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_notice_detail_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoticeDetailRichBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if only notice_msg_image is absent, the content view is found, id becomes
    // notice_msg_image, its lookup returns null, and control jumps past the block with that id.
    missingId: {
      id = R.id.notice_msg_content;
      TextView noticeMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgContent == null) {
        break missingId;
      }

      id = R.id.notice_msg_image;
      RImageView noticeMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgImage == null) {
        break missingId;
      }

      id = R.id.notice_msg_link_line;
      View noticeMsgLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgLinkLine == null) {
        break missingId;
      }

      id = R.id.notice_msg_link_name;
      TextView noticeMsgLinkName = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgLinkName == null) {
        break missingId;
      }

      id = R.id.notice_msg_link_root;
      FrameLayout noticeMsgLinkRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgLinkRoot == null) {
        break missingId;
      }

      id = R.id.notice_msg_normal_time;
      TextView noticeMsgNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgNormalTime == null) {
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

      // Reached only when all nine lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new ItemUserNoticeDetailRichBinding((LinearLayout) rootView, noticeMsgContent,
          noticeMsgImage, noticeMsgLinkLine, noticeMsgLinkName, noticeMsgLinkRoot,
          noticeMsgNormalTime, noticeMsgRoot, noticeMsgTime, noticeMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
