/*
 * Binds the VIP top-danmu layout, whose RFrameLayout root is also exposed as a public field next
 * to a text view and a close image. inflate builds the tree and delegates to bind, which looks up
 * the two children by id and throws NullPointerException with the resource name of the first one
 * missing.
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

import com.ruffian.library.widget.RFrameLayout;
import com.talreria.common.R;

public final class LayoutLiveRoomVipTopDanmuBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView userVipDanmuTop;

  @NonNull
  public final ImageView userVipDanmuTopClose;

  /**
   * This field points to the same object as the private root returned by getRoot.
   */
  @NonNull
  public final RFrameLayout userVipDanmuTopRoot;

  private LayoutLiveRoomVipTopDanmuBinding(@NonNull RFrameLayout rootView,
      @NonNull TextView userVipDanmuTop, @NonNull ImageView userVipDanmuTopClose,
      @NonNull RFrameLayout userVipDanmuTopRoot) {
    this.rootView = rootView;
    this.userVipDanmuTop = userVipDanmuTop;
    this.userVipDanmuTopClose = userVipDanmuTopClose;
    this.userVipDanmuTopRoot = userVipDanmuTopRoot;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomVipTopDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomVipTopDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_room_vip_top_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomVipTopDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_vip_danmu_top;
      TextView userVipDanmuTop = ViewBindings.findChildViewById(rootView, id);
      if (userVipDanmuTop == null) {
        break missingId;
      }

      id = R.id.user_vip_danmu_top_close;
      ImageView userVipDanmuTopClose = ViewBindings.findChildViewById(rootView, id);
      if (userVipDanmuTopClose == null) {
        break missingId;
      }

      // It is taken by casting the root itself, with no lookup, so this reference cannot be
      // missing and needs no null check.
      RFrameLayout userVipDanmuTopRoot = (RFrameLayout) rootView;

      // The root is passed twice, once as the private root and once as userVipDanmuTopRoot, and
      // both casts require an RFrameLayout root.
      return new LayoutLiveRoomVipTopDanmuBinding((RFrameLayout) rootView, userVipDanmuTop,
          userVipDanmuTopClose, userVipDanmuTopRoot);
    }
    // This point is reached only after a break, with id holding one of the two child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
