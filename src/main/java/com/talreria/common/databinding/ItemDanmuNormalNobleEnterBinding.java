/*
 * Binds a list item built from item_danmu_normal_noble_enter, whose root is a RelativeLayout, to
 * typed references for its SVGAImageView animation, background ImageView and four TextViews. A
 * caller gets an instance from either inflate overload, which inflates the layout and passes the
 * root to bind. A caller can also call bind directly on a view that is already inflated. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find, so a
 * returned instance always has every public field set.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class ItemDanmuNormalNobleEnterBinding implements ViewBinding {
  /**
   * Root of the item and the same view passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView danmuMsgNobleEnterAnim;

  @NonNull
  public final ImageView danmuMsgNobleEnterBg;

  @NonNull
  public final TextView danmuMsgNobleMount;

  @NonNull
  public final TextView danmuMsgNobleMountDes;

  @NonNull
  public final TextView danmuMsgNobleUserDes;

  @NonNull
  public final TextView danmuMsgNobleUserName;

  private ItemDanmuNormalNobleEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView danmuMsgNobleEnterAnim, @NonNull ImageView danmuMsgNobleEnterBg,
      @NonNull TextView danmuMsgNobleMount, @NonNull TextView danmuMsgNobleMountDes,
      @NonNull TextView danmuMsgNobleUserDes, @NonNull TextView danmuMsgNobleUserName) {
    this.rootView = rootView;
    this.danmuMsgNobleEnterAnim = danmuMsgNobleEnterAnim;
    this.danmuMsgNobleEnterBg = danmuMsgNobleEnterBg;
    this.danmuMsgNobleMount = danmuMsgNobleMount;
    this.danmuMsgNobleMountDes = danmuMsgNobleMountDes;
    this.danmuMsgNobleUserDes = danmuMsgNobleUserDes;
    this.danmuMsgNobleUserName = danmuMsgNobleUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuNormalNobleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuNormalNobleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the
    // inflater from attaching it. The optional addView below attaches it instead, so the view is
    // added once, and the call returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_danmu_normal_noble_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuNormalNobleEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a failed lookup breaks out of this labeled
    // block with id still set to the missing view. For example, if danmu_msg_noble_mount is
    // absent, the later text views are never searched and the exception names that id.
    missingId: {
      id = R.id.danmu_msg_noble_enter_anim;
      SVGAImageView danmuMsgNobleEnterAnim = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleEnterAnim == null) {
        break missingId;
      }

      id = R.id.danmu_msg_noble_enter_bg;
      ImageView danmuMsgNobleEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleEnterBg == null) {
        break missingId;
      }

      id = R.id.danmu_msg_noble_mount;
      TextView danmuMsgNobleMount = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleMount == null) {
        break missingId;
      }

      id = R.id.danmu_msg_noble_mount_des;
      TextView danmuMsgNobleMountDes = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleMountDes == null) {
        break missingId;
      }

      id = R.id.danmu_msg_noble_user_des;
      TextView danmuMsgNobleUserDes = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleUserDes == null) {
        break missingId;
      }

      id = R.id.danmu_msg_noble_user_name;
      TextView danmuMsgNobleUserName = ViewBindings.findChildViewById(rootView, id);
      if (danmuMsgNobleUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a RelativeLayout.
      return new ItemDanmuNormalNobleEnterBinding((RelativeLayout) rootView,
          danmuMsgNobleEnterAnim, danmuMsgNobleEnterBg, danmuMsgNobleMount, danmuMsgNobleMountDes,
          danmuMsgNobleUserDes, danmuMsgNobleUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
