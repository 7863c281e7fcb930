/*
 * Wraps one inflated item_small_gift_show layout and keeps direct references to its six named
 * child views, so callers can read them without searching the tree again. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each child
 * by ID in a fixed order. It either builds the binding or throws on the first ID it cannot find.
 * Every field is final and is set once in the private constructor, so an instance always points at
 * the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class ItemSmallGiftShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView senderGiftBg;

  @NonNull
  public final TextView senderGiftDes;

  @NonNull
  public final SVGAImageView senderGiftImage;

  @NonNull
  public final LinearLayout senderGiftNum;

  @NonNull
  public final ImageView senderUserIcon;

  @NonNull
  public final TextView senderUserName;

  private ItemSmallGiftShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView senderGiftBg, @NonNull TextView senderGiftDes,
      @NonNull SVGAImageView senderGiftImage, @NonNull LinearLayout senderGiftNum,
      @NonNull ImageView senderUserIcon, @NonNull TextView senderUserName) {
    this.rootView = rootView;
    this.senderGiftBg = senderGiftBg;
    this.senderGiftDes = senderGiftDes;
    this.senderGiftImage = senderGiftImage;
    this.senderGiftNum = senderGiftNum;
    this.senderUserIcon = senderUserIcon;
    this.senderUserName = senderUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params. The root is then added by hand when attachToParent is true, which requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_small_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallGiftShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a child is missing, the break leaves
    // id naming exactly that child, and the code after the block reports it. Reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.sender_gift_bg;
      ImageView senderGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (senderGiftBg == null) {
        break missingId;
      }

      id = R.id.sender_gift_des;
      TextView senderGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (senderGiftDes == null) {
        break missingId;
      }

      id = R.id.sender_gift_image;
      SVGAImageView senderGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (senderGiftImage == null) {
        break missingId;
      }

      id = R.id.sender_gift_num;
      LinearLayout senderGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (senderGiftNum == null) {
        break missingId;
      }

      id = R.id.sender_user_icon;
      ImageView senderUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderUserIcon == null) {
        break missingId;
      }

      id = R.id.sender_user_name;
      TextView senderUserName = ViewBindings.findChildViewById(rootView, id);
      if (senderUserName == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException, not with the missing-view error.
      return new ItemSmallGiftShowBinding((ConstraintLayout) rootView, senderGiftBg,
          senderGiftDes, senderGiftImage, senderGiftNum, senderUserIcon, senderUserName);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // so the exception message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
