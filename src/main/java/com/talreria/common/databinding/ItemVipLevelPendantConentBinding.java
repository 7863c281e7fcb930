/*
 * Binds the six required views of the item_vip_level_pendant_conent layout under a
 * ConstraintLayout root: name and description texts, an image, a plain View, a SwitchButton and a
 * further text. inflate creates the tree, adds it to a parent only when asked, and passes the root
 * to bind. bind resolves each child id in a set order and returns a holder only after all are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.talreria.common.R;

public final class ItemVipLevelPendantConentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userVipPrivilegeDes;

  @NonNull
  public final ImageView userVipPrivilegeDesImg;

  @NonNull
  public final View userVipPrivilegeLine;

  @NonNull
  public final TextView userVipPrivilegeName;

  /**
   * Kept as a SwitchButton, so bind casts the found view to that type, and a different view type
   * under this id fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton userVipPrivilegeSw;

  @NonNull
  public final TextView userVipPrivilegeSwitch;

  private ItemVipLevelPendantConentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userVipPrivilegeDes, @NonNull ImageView userVipPrivilegeDesImg,
      @NonNull View userVipPrivilegeLine, @NonNull TextView userVipPrivilegeName,
      @NonNull SwitchButton userVipPrivilegeSw, @NonNull TextView userVipPrivilegeSwitch) {
    this.rootView = rootView;
    this.userVipPrivilegeDes = userVipPrivilegeDes;
    this.userVipPrivilegeDesImg = userVipPrivilegeDesImg;
    this.userVipPrivilegeLine = userVipPrivilegeLine;
    this.userVipPrivilegeName = userVipPrivilegeName;
    this.userVipPrivilegeSw = userVipPrivilegeSw;
    this.userVipPrivilegeSwitch = userVipPrivilegeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelPendantConentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; callers that want it in a parent must add it themselves or use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelPendantConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater never attaches. attachToParent is handled below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_level_pendant_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelPendantConentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the message. If both user_vip_privilege_sw and
    // user_vip_privilege_switch are absent, the sw lookup runs first and breaks, and the exception
    // names only that id.
    missingId: {
      id = R.id.user_vip_privilege_des;
      TextView userVipPrivilegeDes = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeDes == null) {
        break missingId;
      }

      id = R.id.user_vip_privilege_des_img;
      ImageView userVipPrivilegeDesImg = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeDesImg == null) {
        break missingId;
      }

      id = R.id.user_vip_privilege_line;
      View userVipPrivilegeLine = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeLine == null) {
        break missingId;
      }

      id = R.id.user_vip_privilege_name;
      TextView userVipPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeName == null) {
        break missingId;
      }

      id = R.id.user_vip_privilege_sw;
      SwitchButton userVipPrivilegeSw = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeSw == null) {
        break missingId;
      }

      id = R.id.user_vip_privilege_switch;
      TextView userVipPrivilegeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userVipPrivilegeSwitch == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new ItemVipLevelPendantConentBinding((ConstraintLayout) rootView, userVipPrivilegeDes,
          userVipPrivilegeDesImg, userVipPrivilegeLine, userVipPrivilegeName, userVipPrivilegeSw,
          userVipPrivilegeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
