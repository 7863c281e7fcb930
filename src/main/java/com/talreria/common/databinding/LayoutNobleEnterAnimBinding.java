/*
 * Inflates the noble-entrance animation layout and keeps typed references to its root
 * RelativeLayout, an SVGA animation view, a background image, a LinearLayout description row and
 * two TextViews. inflate always produces a detached root, adds it to the parent if asked, and
 * passes it to bind. bind takes layoutContainer directly from the root and looks up the other five
 * children by id in a fixed order. The first null lookup aborts with an exception naming that id,
 * so no partly bound instance is ever created.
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

public final class LayoutNobleEnterAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: it is the root cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final SVGAImageView nobleEnterUserAnim;

  @NonNull
  public final ImageView nobleEnterUserDesBg;

  @NonNull
  public final LinearLayout nobleEnterUserDesRoot;

  @NonNull
  public final TextView nobleEnterUserEffectName;

  @NonNull
  public final TextView nobleEnterUserName;

  private LayoutNobleEnterAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull SVGAImageView nobleEnterUserAnim,
      @NonNull ImageView nobleEnterUserDesBg, @NonNull LinearLayout nobleEnterUserDesRoot,
      @NonNull TextView nobleEnterUserEffectName, @NonNull TextView nobleEnterUserName) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.nobleEnterUserAnim = nobleEnterUserAnim;
    this.nobleEnterUserDesBg = nobleEnterUserDesBg;
    this.nobleEnterUserDesRoot = nobleEnterUserDesRoot;
    this.nobleEnterUserEffectName = nobleEnterUserEffectName;
    this.nobleEnterUserName = nobleEnterUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleEnterAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params, so the view bound below is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_noble_enter_anim, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleEnterAnimBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the root itself rather than a child found by id, so it needs no lookup or
      // null check. A root that is not a RelativeLayout throws ClassCastException here, before any
      // child is searched.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.noble_enter_user_anim;
      SVGAImageView nobleEnterUserAnim = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserAnim == null) {
        // Lookup order is anim, des_bg, des_root, effect_name, name; for example, if only des_root
        // and name are missing, the exception names noble_enter_user_des_root.
        break missingId;
      }

      id = R.id.noble_enter_user_des_bg;
      ImageView nobleEnterUserDesBg = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserDesBg == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_des_root;
      LinearLayout nobleEnterUserDesRoot = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserDesRoot == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_effect_name;
      TextView nobleEnterUserEffectName = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserEffectName == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_name;
      TextView nobleEnterUserName = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so layoutContainer and getRoot() return the
      // same instance.
      return new LayoutNobleEnterAnimBinding((RelativeLayout) rootView, layoutContainer,
          nobleEnterUserAnim, nobleEnterUserDesBg, nobleEnterUserDesRoot, nobleEnterUserEffectName,
          nobleEnterUserName);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
