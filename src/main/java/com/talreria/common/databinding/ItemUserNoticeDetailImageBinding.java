/*
 * Binds the item_user_notice_detail_image layout, rooted in a LinearLayout, to two image views and
 * one text view. Either inflate overload creates the view and passes it to bind. bind looks up the
 * three ids in order and returns the binding, or throws a NullPointerException naming the first id
 * not found.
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

import com.talreria.common.R;

public final class ItemUserNoticeDetailImageBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeMsgIcon;

  @NonNull
  public final ImageView noticeMsgImage;

  @NonNull
  public final TextView noticeMsgTime;

  /**
   * Private; only bind calls it, after checking all three references for null.
   */
  private ItemUserNoticeDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeMsgIcon, @NonNull ImageView noticeMsgImage,
      @NonNull TextView noticeMsgTime) {
    this.rootView = rootView;
    this.noticeMsgIcon = noticeMsgIcon;
    this.noticeMsgImage = noticeMsgImage;
    this.noticeMsgTime = noticeMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoticeDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoticeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the returned view stays the inflated root, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_user_notice_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoticeDetailImageBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // notice_msg_icon is checked first, then notice_msg_image, then notice_msg_time; with the last
    // two absent the message names notice_msg_image.
    missingId: {
      id = R.id.notice_msg_icon;
      ImageView noticeMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgIcon == null) {
        break missingId;
      }

      id = R.id.notice_msg_image;
      ImageView noticeMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgImage == null) {
        break missingId;
      }

      id = R.id.notice_msg_time;
      TextView noticeMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ItemUserNoticeDetailImageBinding((LinearLayout) rootView, noticeMsgIcon,
          noticeMsgImage, noticeMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
