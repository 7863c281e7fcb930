/*
 * Binds the item_danmu_pendant layout, rooted at an RRelativeLayout, to one ImageView, two
 * TextViews and two RTextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the five children in a fixed order and throws, naming the first id it cannot find.
 * The root is exposed twice, through getRoot and through the public danmuPendantRoot field, and
 * both hold the same object.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemDanmuPendantBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView danmuPendanImg;

  @NonNull
  public final TextView danmuPendanTimeDes;

  @NonNull
  public final RTextView danmuPendantGetStatus;

  @NonNull
  public final TextView danmuPendantName;

  @NonNull
  public final RTextView danmuPendantOperate;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final RRelativeLayout danmuPendantRoot;

  private ItemDanmuPendantBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView danmuPendanImg, @NonNull TextView danmuPendanTimeDes,
      @NonNull RTextView danmuPendantGetStatus, @NonNull TextView danmuPendantName,
      @NonNull RTextView danmuPendantOperate, @NonNull RRelativeLayout danmuPendantRoot) {
    this.rootView = rootView;
    this.danmuPendanImg = danmuPendanImg;
    this.danmuPendanTimeDes = danmuPendanTimeDes;
    this.danmuPendantGetStatus = danmuPendantGetStatus;
    this.danmuPendantName = danmuPendantName;
    this.danmuPendantOperate = danmuPendantOperate;
    this.danmuPendantRoot = danmuPendantRoot;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params; addView
    // attaches the view when the caller asks.
    View root = inflater.inflate(R.layout.item_danmu_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuPendantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, time text, get status, name, operate. The first null exits
    // the block with id still naming that view, so only one missing id is ever reported.
    missingId: {
      id = R.id.danmu_pendan_img;
      ImageView danmuPendanImg = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendanImg == null) {
        break missingId;
      }

      id = R.id.danmu_pendan_time_des;
      TextView danmuPendanTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendanTimeDes == null) {
        break missingId;
      }

      id = R.id.danmu_pendant_get_status;
      RTextView danmuPendantGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendantGetStatus == null) {
        break missingId;
      }

      id = R.id.danmu_pendant_name;
      TextView danmuPendantName = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendantName == null) {
        break missingId;
      }

      id = R.id.danmu_pendant_operate;
      RTextView danmuPendantOperate = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendantOperate == null) {
        break missingId;
      }

      // The root doubles as danmuPendantRoot, so it needs no search and can never be the missing
      // view. A root that is not an RRelativeLayout throws ClassCastException here.
      RRelativeLayout danmuPendantRoot = (RRelativeLayout) rootView;

      return new ItemDanmuPendantBinding((RRelativeLayout) rootView, danmuPendanImg,
          danmuPendanTimeDes, danmuPendantGetStatus, danmuPendantName, danmuPendantOperate,
          danmuPendantRoot);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
