/*
 * Inflates the noble-opening animation layout and keeps typed references to its root
 * RelativeLayout, a background image, a LinearLayout description row, three TextViews and an SVGA
 * animation view. Both inflate overloads produce a detached root and hand it to bind, adding it to
 * the parent first when asked. bind uses the root itself as layoutContainer and looks up the six
 * children by id in a fixed order. The first null lookup stops binding with an exception naming
 * that id, so every field of a returned instance is set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class LayoutNobleOpenAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView nobleOpenDesBg;

  @NonNull
  public final LinearLayout nobleOpenDesRoot;

  @NonNull
  public final TextView nobleOpenType;

  @NonNull
  public final TextView nobleOpenUserName;

  @NonNull
  public final SVGAImageView nobleOpenVipAnim;

  /**
   * Checked last in bind, so it is named in the exception only when every other view was found.
   */
  @NonNull
  public final TextView nobleOpenVipName;

  private LayoutNobleOpenAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView nobleOpenDesBg,
      @NonNull LinearLayout nobleOpenDesRoot, @NonNull TextView nobleOpenType,
      @NonNull TextView nobleOpenUserName, @NonNull SVGAImageView nobleOpenVipAnim,
      @NonNull TextView nobleOpenVipName) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.nobleOpenDesBg = nobleOpenDesBg;
    this.nobleOpenDesRoot = nobleOpenDesRoot;
    this.nobleOpenType = nobleOpenType;
    this.nobleOpenUserName = nobleOpenUserName;
    this.nobleOpenVipAnim = nobleOpenVipAnim;
    this.nobleOpenVipName = nobleOpenVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleOpenAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleOpenAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the bound view is always the layout's own root and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_noble_open_anim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleOpenAnimBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is used directly as the container, so no lookup is done for it; a root of another
      // type throws ClassCastException before any child is looked up.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.noble_open_des_bg;
      ImageView nobleOpenDesBg = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenDesBg == null) {
        // Order is des_bg, des_root, type, user_name, vip_anim, vip_name; for example, if type and
        // vip_anim are both missing, the exception names noble_open_type.
        break missingId;
      }

      id = R.id.noble_open_des_root;
      LinearLayout nobleOpenDesRoot = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenDesRoot == null) {
        break missingId;
      }

      id = R.id.noble_open_type;
      TextView nobleOpenType = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenType == null) {
        break missingId;
      }

      id = R.id.noble_open_user_name;
      TextView nobleOpenUserName = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenUserName == null) {
        break missingId;
      }

      id = R.id.noble_open_vip_anim;
      SVGAImageView nobleOpenVipAnim = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenVipAnim == null) {
        break missingId;
      }

      id = R.id.noble_open_vip_name;
      TextView nobleOpenVipName = ViewBindings.findChildViewById(rootView, id);
      if (nobleOpenVipName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so layoutContainer and getRoot() are one
      // instance.
      return new LayoutNobleOpenAnimBinding((RelativeLayout) rootView, layoutContainer,
          nobleOpenDesBg, nobleOpenDesRoot, nobleOpenType, nobleOpenUserName, nobleOpenVipAnim,
          nobleOpenVipName);
    }
    // Maps the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
