/*
 * Wraps the live card item layout: an image, nickname and title texts, a LottieView status
 * animation and a status text. Unlike detached inflation, inflate adds the layout straight into
 * the given parent and then binds against that parent, so getRoot returns the caller's ViewGroup
 * rather than a new view. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class LayoutItemLiveCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveCardImg;

  @NonNull
  public final TextView liveCardNickname;

  @NonNull
  public final TextView liveCardTitle;

  @NonNull
  public final LottieView liveStatusAnim;

  @NonNull
  public final TextView liveStatusDes;

  private LayoutItemLiveCardBinding(@NonNull View rootView, @NonNull ImageView liveCardImg,
      @NonNull TextView liveCardNickname, @NonNull TextView liveCardTitle,
      @NonNull LottieView liveStatusAnim, @NonNull TextView liveStatusDes) {
    this.rootView = rootView;
    this.liveCardImg = liveCardImg;
    this.liveCardNickname = liveCardNickname;
    this.liveCardTitle = liveCardTitle;
    this.liveStatusAnim = liveStatusAnim;
    this.liveStatusDes = liveStatusDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent becomes the binding root
    // and the lookups search its children in index order. A child already in parent with one of
    // these ids would be found before the new one.
    inflater.inflate(R.layout.layout_item_live_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemLiveCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first missing id wins: with nickname and title both absent, the message names
      // live_card_nickname.
      id = R.id.live_card_img;
      ImageView liveCardImg = ViewBindings.findChildViewById(rootView, id);
      if (liveCardImg == null) {
        break missingId;
      }

      id = R.id.live_card_nickname;
      TextView liveCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveCardNickname == null) {
        break missingId;
      }

      id = R.id.live_card_title;
      TextView liveCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveCardTitle == null) {
        break missingId;
      }

      id = R.id.live_status_anim;
      LottieView liveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusAnim == null) {
        break missingId;
      }

      id = R.id.live_status_des;
      TextView liveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDes == null) {
        break missingId;
      }

      return new LayoutItemLiveCardBinding(rootView, liveCardImg, liveCardNickname, liveCardTitle,
          liveStatusAnim, liveStatusDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
