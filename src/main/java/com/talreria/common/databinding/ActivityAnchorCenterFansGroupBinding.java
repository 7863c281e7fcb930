/*
 * Holds the seven required child views of the activity_anchor_center_fans_group layout under its
 * RelativeLayout root, covering text, an avatar, a list and a refresh container. inflate builds
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind resolves the
 * children one at a time and stops at the first that is absent. An instance therefore exists only
 * when all seven were found, and its fields never hold null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ActivityAnchorCenterFansGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorFansGroupMemberNum;

  @NonNull
  public final TextView anchorFansGroupName;

  @NonNull
  public final RTextView anchorFansGroupNameEdit;

  @NonNull
  public final AvatarPendantView anchorFansGroupUserAvatar;

  @NonNull
  public final TextView anchorFansGroupUserName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAnchorCenterFansGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorFansGroupMemberNum, @NonNull TextView anchorFansGroupName,
      @NonNull RTextView anchorFansGroupNameEdit,
      @NonNull AvatarPendantView anchorFansGroupUserAvatar,
      @NonNull TextView anchorFansGroupUserName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.anchorFansGroupMemberNum = anchorFansGroupMemberNum;
    this.anchorFansGroupName = anchorFansGroupName;
    this.anchorFansGroupNameEdit = anchorFansGroupNameEdit;
    this.anchorFansGroupUserAvatar = anchorFansGroupUserAvatar;
    this.anchorFansGroupUserName = anchorFansGroupUserName;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCenterFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCenterFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root. Adding
    // happens separately below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_anchor_center_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCenterFansGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error path, avoiding nested ifs.
    // id is reassigned before every lookup so that path knows which one failed.
    missingId: {
      id = R.id.anchor_fans_group_member_num;
      TextView anchorFansGroupMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_name;
      TextView anchorFansGroupName = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupName == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_name_edit;
      RTextView anchorFansGroupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupNameEdit == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_user_avatar;
      AvatarPendantView anchorFansGroupUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupUserAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_user_name;
      TextView anchorFansGroupUserName = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded. The argument order must match the constructor's parameter
      // order, which follows the field order.
      return new ActivityAnchorCenterFansGroupBinding((RelativeLayout) rootView,
          anchorFansGroupMemberNum, anchorFansGroupName, anchorFansGroupNameEdit,
          anchorFansGroupUserAvatar, anchorFansGroupUserName, recyclerView, smartRefreshLayout);
    }
    // With seven checks, a layout lacking both anchor_fans_group_name and recyclerView reports
    // only anchor_fans_group_name, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
