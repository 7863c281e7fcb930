/*
 * Binds the fans-group joined tip layout, whose root is an RRelativeLayout, to an avatar
 * ImageView, a FansGroupPendantView and a tip TextView. bind checks the three children in order
 * and throws naming the first missing resource. Either inflate overload creates the view tree and
 * then relies on bind, so every returned binding has all four views set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;

public final class DialogFansGroupJoinedTipBinding implements ViewBinding {
  /**
   * Typed as RRelativeLayout, so getRoot returns that subclass and bind casts the root to it. A
   * layout with a different root class fails at the cast, not at a lookup.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView anchorFansGroupUserAvatar;

  /**
   * Resolved by the same generic lookup as the plain views. Its class must match the type the
   * layout declares, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FansGroupPendantView anchorFansGroupUserPendant;

  @NonNull
  public final TextView fansClubJoinPendantAnchorTip;

  private DialogFansGroupJoinedTipBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView anchorFansGroupUserAvatar,
      @NonNull FansGroupPendantView anchorFansGroupUserPendant,
      @NonNull TextView fansClubJoinPendantAnchorTip) {
    this.rootView = rootView;
    this.anchorFansGroupUserAvatar = anchorFansGroupUserAvatar;
    this.anchorFansGroupUserPendant = anchorFansGroupUserPendant;
    this.fansClubJoinPendantAnchorTip = fansClubJoinPendantAnchorTip;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupJoinedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupJoinedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the layout params. Attachment happens separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_group_joined_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupJoinedTipBinding bind(@NonNull View rootView) {
    int id;
    // Checks run avatar, then pendant, then tip, and id tracks the current target. If only the tip
    // is absent, the exception names fans_club_join_pendant_anchor_tip.
    missingId: {
      id = R.id.anchor_fans_group_user_avatar;
      ImageView anchorFansGroupUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupUserAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_fans_group_user_pendant;
      FansGroupPendantView anchorFansGroupUserPendant = ViewBindings.findChildViewById(rootView, id);
      if (anchorFansGroupUserPendant == null) {
        break missingId;
      }

      id = R.id.fans_club_join_pendant_anchor_tip;
      TextView fansClubJoinPendantAnchorTip = ViewBindings.findChildViewById(rootView, id);
      if (fansClubJoinPendantAnchorTip == null) {
        break missingId;
      }

      return new DialogFansGroupJoinedTipBinding((RRelativeLayout) rootView,
          anchorFansGroupUserAvatar, anchorFansGroupUserPendant, fansClubJoinPendantAnchorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
