/*
 * Gives typed access to the seven views of the noble badge description dialog, whose RLinearLayout
 * root holds two ImageViews, a RelativeLayout, a SwitchButton and three TextViews. inflate builds
 * the tree and passes its root to bind. bind resolves every child by id before the private
 * constructor stores them, and it also accepts a root inflated elsewhere.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class DialogNobleBadgeDescBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivBadgeIntroduceImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBadgeSwitch;

  @NonNull
  public final SwitchButton swBadgeSwitch;

  @NonNull
  public final TextView tvBadgeDes;

  @NonNull
  public final TextView tvBadgeIntroduce;

  @NonNull
  public final TextView tvBadgeTitle;

  private DialogNobleBadgeDescBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivBadgeIntroduceImage, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBadgeSwitch, @NonNull SwitchButton swBadgeSwitch,
      @NonNull TextView tvBadgeDes, @NonNull TextView tvBadgeIntroduce,
      @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.ivBadgeIntroduceImage = ivBadgeIntroduceImage;
    this.ivClose = ivClose;
    this.rlBadgeSwitch = rlBadgeSwitch;
    this.swBadgeSwitch = swBadgeSwitch;
    this.tvBadgeDes = tvBadgeDes;
    this.tvBadgeIntroduce = tvBadgeIntroduce;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleBadgeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBadgeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so layout params are made from it. attachToRoot stays
    // false and the view is added by hand, so root is the layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_noble_badge_desc, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBadgeDescBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order the fields are declared, and the first null jumps past the return.
    // Since id was assigned just before that lookup, it names the missing view. For example, with
    // every view present except sw_badge_switch, the message reports sw_badge_switch and the later
    // views are never looked up.
    missingId: {
      id = R.id.iv_badge_introduce_image;
      ImageView ivBadgeIntroduceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIntroduceImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_badge_switch;
      RelativeLayout rlBadgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlBadgeSwitch == null) {
        break missingId;
      }

      id = R.id.sw_badge_switch;
      SwitchButton swBadgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swBadgeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_badge_des;
      TextView tvBadgeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDes == null) {
        break missingId;
      }

      id = R.id.tv_badge_introduce;
      TextView tvBadgeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's root element is
      // an RLinearLayout and otherwise throws ClassCastException.
      return new DialogNobleBadgeDescBinding((RLinearLayout) rootView, ivBadgeIntroduceImage,
          ivClose, rlBadgeSwitch, swBadgeSwitch, tvBadgeDes, tvBadgeIntroduce, tvBadgeTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
