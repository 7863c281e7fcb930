/*
 * Binds the item_danmu_normal_noble_msg layout, a RelativeLayout holding an RTextView for content
 * and two ImageViews, to typed fields. Both inflate overloads end in bind, which finds the three
 * children by id in declaration order and throws, naming the id, on the first one that is not
 * found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemDanmuNormalNobleMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView danmuMsgContent;

  @NonNull
  public final ImageView danmuMsgUserIcon;

  @NonNull
  public final ImageView danmuMsgUserPendant;

  private ItemDanmuNormalNobleMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView danmuMsgContent, @NonNull ImageView danmuMsgUserIcon,
      @NonNull ImageView danmuMsgUserPendant) {
    this.rootView = rootView;
    this.danmuMsgContent = danmuMsgContent;
    this.danmuMsgUserIcon = danmuMsgUserIcon;
    this.danmuMsgUserPendant = danmuMsgUserPendant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuNormalNobleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuNormalNobleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_danmu_normal_noble_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuNormalNobleMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it still holds the id that was not
    // found. With danmu_msg_content missing, neither image is searched.
    missingId: {
      id = R.id.danmu_msg_content;
      RTextView danmuMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgContent == null) {
        break missingId;
      }

      id = R.id.danmu_msg_user_icon;
      ImageView danmuMsgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgUserIcon == null) {
        break missingId;
      }

      id = R.id.danmu_msg_user_pendant;
      ImageView danmuMsgUserPendant = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgUserPendant == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemDanmuNormalNobleMsgBinding((RelativeLayout) rootView, danmuMsgContent,
          danmuMsgUserIcon, danmuMsgUserPendant);
    }
    // Builds the message from the resource name of the missing id, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
