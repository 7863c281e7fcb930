/*
 * Binds dialog_shield_landscape_show, whose root is a FrameLayout containing two option rows, each
 * made of a container, an image and a text. Every exposed view, including the outer shieldRoot, is
 * found by ID; the root itself is kept only privately and returned by getRoot. inflate creates the
 * tree and bind checks seven IDs in order, throwing on the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogShieldLandscapeShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike shieldRoot it is not looked up by ID, only cast in bind's final
   * step.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * A child of the root that is found by ID, not the root itself, so it differs from getRoot.
   */
  @NonNull
  public final LinearLayout shieldRoot;

  /**
   * Parameter order must follow the constructor call in bind; several ImageView, TextView and
   * LinearLayout parameters would compile even if swapped.
   */
  private DialogShieldLandscapeShowBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldLandscapeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldLandscapeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so root is the layout's own FrameLayout; parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_shield_landscape_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldLandscapeShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id holding the ID that failed, which the error path below
    // reports.
    missingId: {
      id = R.id.shield_enter_msg_check;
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

      // The last lookup; its failure is reported the same way as the earlier ones.
      id = R.id.shield_root;
      LinearLayout shieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (shieldRoot == null) {
        break missingId;
      }

      // The root is cast only here, so a non-FrameLayout root throws ClassCastException only after
      // all seven children have been found.
      return new DialogShieldLandscapeShowBinding((FrameLayout) rootView, shieldEnterMsgCheck,
          shieldEnterMsgDes, shieldEnterRoot, shieldGiftAnimCheck, shieldGiftAnimDes,
          shieldGiftAnimRoot, shieldRoot);
    }
    // For a missing shield_gift_anim_des view, the message ends in id/shield_gift_anim_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
