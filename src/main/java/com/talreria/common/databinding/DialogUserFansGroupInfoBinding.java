/*
 * Holds typed references to the nine views of the dialog_user_fans_group_info layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and end in bind, and bind
 * can also be called on a tree the caller already has. bind looks each view up once and throws at
 * the first id it cannot find, so a returned binding has every field set, and the fields never
 * change afterward.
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

import com.ruffian.library.widget.RView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.LottieView;

public final class DialogUserFansGroupInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot returns this reference
   * rather than inflating again.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView userFansGroupAnchor;

  @NonNull
  public final ImageView userFansGroupAnchorAvatar;

  @NonNull
  public final RView userFansGroupAnchorBg;

  @NonNull
  public final TextView userFansGroupAnchorName;

  @NonNull
  public final LottieView userFansGroupAnchorStatus;

  @NonNull
  public final TextView userFansGroupLevel;

  @NonNull
  public final TextView userFansGroupPendantTitle;

  @NonNull
  public final FansGroupPendantView userInfoFansGroupPendant;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. The arguments are
   * positional and several share a type, so swapping two of them here or in bind's call would
   * still compile but wire the wrong views.
   */
  private DialogUserFansGroupInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView userFansGroupAnchor,
      @NonNull ImageView userFansGroupAnchorAvatar, @NonNull RView userFansGroupAnchorBg,
      @NonNull TextView userFansGroupAnchorName, @NonNull LottieView userFansGroupAnchorStatus,
      @NonNull TextView userFansGroupLevel, @NonNull TextView userFansGroupPendantTitle,
      @NonNull FansGroupPendantView userInfoFansGroupPendant) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.userFansGroupAnchor = userFansGroupAnchor;
    this.userFansGroupAnchorAvatar = userFansGroupAnchorAvatar;
    this.userFansGroupAnchorBg = userFansGroupAnchorBg;
    this.userFansGroupAnchorName = userFansGroupAnchorName;
    this.userFansGroupAnchorStatus = userFansGroupAnchorStatus;
    this.userFansGroupLevel = userFansGroupLevel;
    this.userFansGroupPendantTitle = userFansGroupPendantTitle;
    this.userInfoFansGroupPendant = userInfoFansGroupPendant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFansGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFansGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because passing true would make inflate return parent instead
    // of the layout root, and bind would then search and cast the wrong view; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_user_fans_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFansGroupInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is reported; if both
    // the avatar and the level views were absent, the error would name only
    // user_fans_group_anchor_avatar.
    missingId: {
      id = R.id.dialog_close;
      // findChildViewById takes its return type from this variable, so a view with this id but
      // another class fails with ClassCastException here, not with the missing-view error.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor;
      TextView userFansGroupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchor == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_avatar;
      ImageView userFansGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_bg;
      RView userFansGroupAnchorBg = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorBg == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_name;
      TextView userFansGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorName == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_status;
      LottieView userFansGroupAnchorStatus = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorStatus == null) {
        break missingId;
      }

      id = R.id.user_fans_group_level;
      TextView userFansGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupLevel == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_title;
      TextView userFansGroupPendantTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantTitle == null) {
        break missingId;
      }

      id = R.id.user_info_fans_group_pendant;
      FansGroupPendantView userInfoFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFansGroupPendant == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast, or a ClassCastException is thrown
      // after all nine lookups have passed.
      return new DialogUserFansGroupInfoBinding((RelativeLayout) rootView, dialogClose,
          userFansGroupAnchor, userFansGroupAnchorAvatar, userFansGroupAnchorBg,
          userFansGroupAnchorName, userFansGroupAnchorStatus, userFansGroupLevel,
          userFansGroupPendantTitle, userInfoFansGroupPendant);
    }
    // getResourceName gives the full package:id/entry form, so the message ends in, for example,
    // id/user_fans_group_level when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
