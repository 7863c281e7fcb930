/*
 * Binds the prop card item layout, a RelativeLayout root holding two images and three text views.
 * inflate creates the tree and delegates to bind, which looks up the five child ids in order. bind
 * returns a binding only if every one is present; otherwise it throws with the name of the first
 * absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemPacketPropCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorPropCardTimeExpire;

  @NonNull
  public final TextView propCardDes;

  @NonNull
  public final ImageView propCardImg;

  @NonNull
  public final TextView propCardName;

  @NonNull
  public final TextView propCardTime;

  private ItemPacketPropCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorPropCardTimeExpire, @NonNull TextView propCardDes,
      @NonNull ImageView propCardImg, @NonNull TextView propCardName,
      @NonNull TextView propCardTime) {
    this.rootView = rootView;
    this.anchorPropCardTimeExpire = anchorPropCardTimeExpire;
    this.propCardDes = propCardDes;
    this.propCardImg = propCardImg;
    this.propCardName = propCardName;
    this.propCardTime = propCardTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is not attached
    // during inflation.
    View root = inflater.inflate(R.layout.item_packet_prop_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketPropCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup jumps past the return to
    // the throw below, with the failing id still set.
    missingId: {
      id = R.id.anchor_prop_card_time_expire;
      ImageView anchorPropCardTimeExpire = ViewBindings.findChildViewById(rootView, id);
      if (anchorPropCardTimeExpire == null) {
        break missingId;
      }

      id = R.id.prop_card_des;
      TextView propCardDes = ViewBindings.findChildViewById(rootView, id);
      if (propCardDes == null) {
        break missingId;
      }

      id = R.id.prop_card_img;
      ImageView propCardImg = ViewBindings.findChildViewById(rootView, id);
      if (propCardImg == null) {
        break missingId;
      }

      id = R.id.prop_card_name;
      TextView propCardName = ViewBindings.findChildViewById(rootView, id);
      if (propCardName == null) {
        break missingId;
      }

      id = R.id.prop_card_time;
      TextView propCardTime = ViewBindings.findChildViewById(rootView, id);
      if (propCardTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ItemPacketPropCardBinding((RelativeLayout) rootView, anchorPropCardTimeExpire,
          propCardDes, propCardImg, propCardName, propCardTime);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
