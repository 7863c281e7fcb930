/*
 * Binds the dialog_user_info layout, whose root is a FrameLayout, to one object with a final field
 * for each listed child view. These include background images, avatar and fans-group pendant
 * views, name and id text, noble mount views, level icons and a report image. inflate builds the
 * tree and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks the ids up in a fixed order and throws a NullPointerException naming the first absent one,
 * so a returned binding never holds a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

/**
 * Instances come only through bind, because the constructor is private and both inflate methods
 * end in bind.
 */
public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView userDataBg;

  @NonNull
  public final ImageView userDataCardBg;

  /**
   * Container views are bound along with their children: this RelativeLayout and the LinearLayouts
   * userInfoNobleRoot and userInfoRoot. A change such as visibility on one of them reaches its
   * whole group through a single field.
   */
  @NonNull
  public final RelativeLayout userDataInfoRoot;

  @NonNull
  public final FansGroupPendantView userInfoFansGroupPendant;

  /**
   * An RFrameLayout kept as its own field beside userInfoFansGroupPendant, so the pendant and this
   * layout are two separate views for callers to update.
   */
  @NonNull
  public final RFrameLayout userInfoFansGroupPendantBg;

  @NonNull
  public final AvatarPendantView userInfoIcon;

  @NonNull
  public final TextView userInfoId;

  @NonNull
  public final TextView userInfoName;

  @NonNull
  public final ImageView userInfoNobleMount;

  @NonNull
  public final RTextView userInfoNobleMountName;

  @NonNull
  public final LinearLayout userInfoNobleRoot;

  @NonNull
  public final ImageView userInfoReport;

  @NonNull
  public final LinearLayout userInfoRoot;

  @NonNull
  public final ImageView userInfoTag;

  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final ImageView userVipLevelIcon;

  /**
   * Stores each argument without checking it. Non-null values are guaranteed by bind, the only
   * caller.
   */
  private DialogUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView userDataBg,
      @NonNull ImageView userDataCardBg, @NonNull RelativeLayout userDataInfoRoot,
      @NonNull FansGroupPendantView userInfoFansGroupPendant,
      @NonNull RFrameLayout userInfoFansGroupPendantBg, @NonNull AvatarPendantView userInfoIcon,
      @NonNull TextView userInfoId, @NonNull TextView userInfoName,
      @NonNull ImageView userInfoNobleMount, @NonNull RTextView userInfoNobleMountName,
      @NonNull LinearLayout userInfoNobleRoot, @NonNull ImageView userInfoReport,
      @NonNull LinearLayout userInfoRoot, @NonNull ImageView userInfoTag,
      @NonNull ImageView userLevelIcon, @NonNull ImageView userVipLevelIcon) {
    this.rootView = rootView;
    this.userDataBg = userDataBg;
    this.userDataCardBg = userDataCardBg;
    this.userDataInfoRoot = userDataInfoRoot;
    this.userInfoFansGroupPendant = userInfoFansGroupPendant;
    this.userInfoFansGroupPendantBg = userInfoFansGroupPendantBg;
    this.userInfoIcon = userInfoIcon;
    this.userInfoId = userInfoId;
    this.userInfoName = userInfoName;
    this.userInfoNobleMount = userInfoNobleMount;
    this.userInfoNobleMountName = userInfoNobleMountName;
    this.userInfoNobleRoot = userInfoNobleRoot;
    this.userInfoReport = userInfoReport;
    this.userInfoRoot = userInfoRoot;
    this.userInfoTag = userInfoTag;
    this.userLevelIcon = userLevelIcon;
    this.userVipLevelIcon = userVipLevelIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root rather than parent, which bind
    // needs for its lookups and its FrameLayout cast.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Lookups run in the order listed. The first null exits the block with id still set to that
    // view's id, for example R.id.user_info_name if only the name view is absent.
    missingId: {
      id = R.id.user_data_bg;
      ImageView userDataBg = ViewBindings.findChildViewById(rootView, id);
      if (userDataBg == null) {
        break missingId;
      }

      id = R.id.user_data_card_bg;
      ImageView userDataCardBg = ViewBindings.findChildViewById(rootView, id);
      if (userDataCardBg == null) {
        break missingId;
      }

      id = R.id.user_data_info_root;
      RelativeLayout userDataInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (userDataInfoRoot == null) {
        break missingId;
      }

      id = R.id.user_info_fans_group_pendant;
      // A view that is present but of another class, such as an ImageView under this id, fails
      // with a ClassCastException at this assignment instead of producing the missing-id message.
      FansGroupPendantView userInfoFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFansGroupPendant == null) {
        break missingId;
      }

      id = R.id.user_info_fans_group_pendant_bg;
      RFrameLayout userInfoFansGroupPendantBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFansGroupPendantBg == null) {
        break missingId;
      }

      id = R.id.user_info_icon;
      AvatarPendantView userInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIcon == null) {
        break missingId;
      }

      id = R.id.user_info_id;
      TextView userInfoId = ViewBindings.findChildViewById(rootView, id);
      if (userInfoId == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      TextView userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.user_info_noble_mount;
      ImageView userInfoNobleMount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNobleMount == null) {
        break missingId;
      }

      id = R.id.user_info_noble_mount_name;
      RTextView userInfoNobleMountName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNobleMountName == null) {
        break missingId;
      }

      id = R.id.user_info_noble_root;
      LinearLayout userInfoNobleRoot = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNobleRoot == null) {
        break missingId;
      }

      id = R.id.user_info_report;
      ImageView userInfoReport = ViewBindings.findChildViewById(rootView, id);
      if (userInfoReport == null) {
        break missingId;
      }

      id = R.id.user_info_root;
      LinearLayout userInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRoot == null) {
        break missingId;
      }

      id = R.id.user_info_tag;
      ImageView userInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTag == null) {
        break missingId;
      }

      id = R.id.user_level_icon;
      ImageView userLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_vip_level_icon;
      ImageView userVipLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after every child
      // lookup has succeeded.
      return new DialogUserInfoBinding((FrameLayout) rootView, userDataBg, userDataCardBg,
          userDataInfoRoot, userInfoFansGroupPendant, userInfoFansGroupPendantBg, userInfoIcon,
          userInfoId, userInfoName, userInfoNobleMount, userInfoNobleMountName, userInfoNobleRoot,
          userInfoReport, userInfoRoot, userInfoTag, userLevelIcon, userVipLevelIcon);
    }
    // Converts the failing id into its full resource name, so the exception text names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
