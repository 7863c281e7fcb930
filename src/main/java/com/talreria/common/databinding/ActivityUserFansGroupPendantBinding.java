/*
 * Binds the activity_user_fans_group_pendant layout. Its RelativeLayout root holds views for an
 * anchor's avatar, name and Lottie status, a go-live text, two RecyclerViews, an RTextView inside
 * a nested RelativeLayout, a SmartRefreshLayout and a spacer view. inflate builds the tree and
 * passes its root to bind, which resolves ten descendants in a fixed order and builds the binding
 * only when each is found. Here the refresh layout is a descendant and not the root, so it is
 * found by lookup instead of a cast. Every public field is non-null on any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ActivityUserFansGroupPendantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView userFansGroupAnchorAvatar;

  @NonNull
  public final TextView userFansGroupAnchorName;

  @NonNull
  public final LottieView userFansGroupAnchorStatus;

  @NonNull
  public final TextView userFansGroupGoLive;

  @NonNull
  public final RecyclerView userFansGroupPendant;

  @NonNull
  public final RTextView userFansGroupPendantSetting;

  /**
   * A nested RelativeLayout, looked up by id and separate from the root of the same type.
   */
  @NonNull
  public final RelativeLayout userFansGroupPendantSettingRoot;

  @NonNull
  public final RecyclerView userFansGroupPrivilege;

  /**
   * Private so that bind is the only creator, after all ten null checks pass.
   */
  private ActivityUserFansGroupPendantBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSpace, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView userFansGroupAnchorAvatar, @NonNull TextView userFansGroupAnchorName,
      @NonNull LottieView userFansGroupAnchorStatus, @NonNull TextView userFansGroupGoLive,
      @NonNull RecyclerView userFansGroupPendant, @NonNull RTextView userFansGroupPendantSetting,
      @NonNull RelativeLayout userFansGroupPendantSettingRoot,
      @NonNull RecyclerView userFansGroupPrivilege) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userFansGroupAnchorAvatar = userFansGroupAnchorAvatar;
    this.userFansGroupAnchorName = userFansGroupAnchorName;
    this.userFansGroupAnchorStatus = userFansGroupAnchorStatus;
    this.userFansGroupGoLive = userFansGroupGoLive;
    this.userFansGroupPendant = userFansGroupPendant;
    this.userFansGroupPendantSetting = userFansGroupPendantSetting;
    this.userFansGroupPendantSettingRoot = userFansGroupPendantSettingRoot;
    this.userFansGroupPrivilege = userFansGroupPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is given only for layout params; attaching is done by hand, so bind receives the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_fans_group_pendant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFansGroupPendantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, so if bottom_space and user_fans_group_privilege are both
      // absent the message names bottom_space.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Unlike in the booking layout, this refresh layout is a descendant of the root, so a
      // missing one reaches the named-id exception rather than a cast failure.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_avatar;
      ImageView userFansGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorAvatar == null) {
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

      id = R.id.user_fans_group_go_live;
      TextView userFansGroupGoLive = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupGoLive == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant;
      RecyclerView userFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendant == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_setting;
      RTextView userFansGroupPendantSetting = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantSetting == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_setting_root;
      // Found by id like the other views; the final cast alone checks the root's type.
      RelativeLayout userFansGroupPendantSettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantSettingRoot == null) {
        break missingId;
      }

      id = R.id.user_fans_group_privilege;
      RecyclerView userFansGroupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPrivilege == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityUserFansGroupPendantBinding((RelativeLayout) rootView, bottomSpace,
          smartRefreshLayout, userFansGroupAnchorAvatar, userFansGroupAnchorName,
          userFansGroupAnchorStatus, userFansGroupGoLive, userFansGroupPendant,
          userFansGroupPendantSetting, userFansGroupPendantSettingRoot, userFansGroupPrivilege);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
