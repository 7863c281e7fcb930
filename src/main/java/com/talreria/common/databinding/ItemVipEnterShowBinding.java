/*
 * Binds the five required views of the item_vip_enter_show layout, three images and two texts
 * under a LinearLayout root, to final fields. Inflation and binding run in sequence: inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind resolves each child id
 * and either returns a full holder or throws a NullPointerException naming the first id with no
 * view.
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

import com.talreria.common.R;

public final class ItemVipEnterShowBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind cast the given root to; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userVipEnterBg;

  @NonNull
  public final ImageView userVipEnterIcon;

  @NonNull
  public final ImageView userVipEnterLevelIcon;

  @NonNull
  public final TextView userVipEnterNickname;

  @NonNull
  public final TextView userVipEnterTip;

  private ItemVipEnterShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView userVipEnterBg,
      @NonNull ImageView userVipEnterIcon, @NonNull ImageView userVipEnterLevelIcon,
      @NonNull TextView userVipEnterNickname, @NonNull TextView userVipEnterTip) {
    this.rootView = rootView;
    this.userVipEnterBg = userVipEnterBg;
    this.userVipEnterIcon = userVipEnterIcon;
    this.userVipEnterLevelIcon = userVipEnterLevelIcon;
    this.userVipEnterNickname = userVipEnterNickname;
    this.userVipEnterTip = userVipEnterTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipEnterShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEnterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_enter_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEnterShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. If user_vip_enter_level_icon is missing, the background and
    // icon lookups have already succeeded, but the nickname and tip lookups never run, and the
    // error names only the level icon id.
    missingId: {
      id = R.id.user_vip_enter_bg;
      ImageView userVipEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (userVipEnterBg == null) {
        break missingId;
      }

      id = R.id.user_vip_enter_icon;
      ImageView userVipEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipEnterIcon == null) {
        break missingId;
      }

      id = R.id.user_vip_enter_level_icon;
      ImageView userVipEnterLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipEnterLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_vip_enter_nickname;
      TextView userVipEnterNickname = ViewBindings.findChildViewById(rootView, id);
      if (userVipEnterNickname == null) {
        break missingId;
      }

      id = R.id.user_vip_enter_tip;
      TextView userVipEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (userVipEnterTip == null) {
        break missingId;
      }

      return new ItemVipEnterShowBinding((LinearLayout) rootView, userVipEnterBg, userVipEnterIcon,
          userVipEnterLevelIcon, userVipEnterNickname, userVipEnterTip);
    }
    // id still holds the value set before the failed lookup, so the message points at that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
