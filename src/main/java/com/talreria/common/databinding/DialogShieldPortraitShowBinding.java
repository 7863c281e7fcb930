/*
 * Binds the views of the dialog_shield_portrait_show layout to typed fields, so callers reach its
 * seven children without doing their own lookups. Either inflate overload passes the new root to
 * bind. bind finds each child by ID, checks that none is absent, and only then builds the object
 * through the private constructor. The root must be an RFrameLayout, since bind casts it, and
 * every field is final and set once.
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

import com.ruffian.library.widget.RFrameLayout;
import com.talreria.common.R;

public final class DialogShieldPortraitShowBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final ImageView shieldEnterMsgCheck;

  @NonNull
  public final TextView shieldEnterMsgDes;

  @NonNull
  public final LinearLayout shieldEnterRoot;

  @NonNull
  public final ImageView shieldGiftAnimCheck;

  @NonNull
  public final TextView shieldGiftAnimDes;

  @NonNull
  public final LinearLayout shieldGiftAnimRoot;

  @NonNull
  public final LinearLayout shieldRoot;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private DialogShieldPortraitShowBinding(@NonNull RFrameLayout rootView,
      @NonNull ImageView shieldEnterMsgCheck, @NonNull TextView shieldEnterMsgDes,
      @NonNull LinearLayout shieldEnterRoot, @NonNull ImageView shieldGiftAnimCheck,
      @NonNull TextView shieldGiftAnimDes, @NonNull LinearLayout shieldGiftAnimRoot,
      @NonNull LinearLayout shieldRoot) {
    this.rootView = rootView;
    this.shieldEnterMsgCheck = shieldEnterMsgCheck;
    this.shieldEnterMsgDes = shieldEnterMsgDes;
    this.shieldEnterRoot = shieldEnterRoot;
    this.shieldGiftAnimCheck = shieldGiftAnimCheck;
    this.shieldGiftAnimDes = shieldGiftAnimDes;
    this.shieldGiftAnimRoot = shieldGiftAnimRoot;
    this.shieldRoot = shieldRoot;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldPortraitShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout parameters built for a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldPortraitShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent type, but
    // attach is always false. Otherwise the inflater would return the parent instead of the new
    // root that bind needs. When attachToParent is true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_shield_portrait_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldPortraitShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shield_enter_msg_check;
      // findChildViewById returns null when rootView is not a ViewGroup, so a wrong kind of root
      // fails here with this first ID named.
      ImageView shieldEnterMsgCheck = ViewBindings.findChildViewById(rootView, id);
      if (shieldEnterMsgCheck == null) {
        break missingId;
      }

      id = R.id.shield_enter_msg_des;
      TextView shieldEnterMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (shieldEnterMsgDes == null) {
        break missingId;
      }

      id = R.id.shield_enter_root;
      LinearLayout shieldEnterRoot = ViewBindings.findChildViewById(rootView, id);
      if (shieldEnterRoot == null) {
        break missingId;
      }

      id = R.id.shield_gift_anim_check;
      ImageView shieldGiftAnimCheck = ViewBindings.findChildViewById(rootView, id);
      if (shieldGiftAnimCheck == null) {
        break missingId;
      }

      id = R.id.shield_gift_anim_des;
      TextView shieldGiftAnimDes = ViewBindings.findChildViewById(rootView, id);
      if (shieldGiftAnimDes == null) {
        break missingId;
      }

      id = R.id.shield_gift_anim_root;
      LinearLayout shieldGiftAnimRoot = ViewBindings.findChildViewById(rootView, id);
      if (shieldGiftAnimRoot == null) {
        break missingId;
      }

      id = R.id.shield_root;
      LinearLayout shieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (shieldRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RFrameLayout, even when every
      // child was found.
      return new DialogShieldPortraitShowBinding((RFrameLayout) rootView, shieldEnterMsgCheck,
          shieldEnterMsgDes, shieldEnterRoot, shieldGiftAnimCheck, shieldGiftAnimDes,
          shieldGiftAnimRoot, shieldRoot);
    }
    // Reached only through a break, and id still holds the ID whose lookup failed. For example, if
    // shield_gift_anim_des is absent, the four earlier lookups succeed and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
