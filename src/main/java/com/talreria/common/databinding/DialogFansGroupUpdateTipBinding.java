/*
 * Binds the fans-group update tip layout, rooted at an RRelativeLayout, to an avatar ImageView, a
 * FansGroupPendantView and two TextViews. bind looks up the four children in declared order and
 * throws with the first absent resource name, so a returned binding never has a null field. The
 * inflate overloads only create the view tree and hand it to bind.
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

public final class DialogFansGroupUpdateTipBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView anchorFansGroupUserAvatar;

  @NonNull
  public final FansGroupPendantView anchorFansGroupUserPendant;

  @NonNull
  public final TextView fansClubAnchorNickname;

  @NonNull
  public final TextView userFansGroupUpdateTip;

  /**
   * Parameter order matches the call in bind. The two TextView parameters are adjacent, so
   * swapping them would compile and silently cross the nickname and tip fields.
   */
  private DialogFansGroupUpdateTipBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView anchorFansGroupUserAvatar,
      @NonNull FansGroupPendantView anchorFansGroupUserPendant,
      @NonNull TextView fansClubAnchorNickname, @NonNull TextView userFansGroupUpdateTip) {
    this.rootView = rootView;
    this.anchorFansGroupUserAvatar = anchorFansGroupUserAvatar;
    this.anchorFansGroupUserPendant = anchorFansGroupUserPendant;
    this.fansClubAnchorNickname = fansClubAnchorNickname;
    this.userFansGroupUpdateTip = userFansGroupUpdateTip;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_group_update_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupUpdateTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DialogFansGroupJoinedTipBinding looks up this ID and the next with the same view types.
      // Each layout declares them on its own, so removing one from this layout breaks only this
      // binding.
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

      id = R.id.fans_club_anchor_nickname;
      TextView fansClubAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (fansClubAnchorNickname == null) {
        break missingId;
      }

      id = R.id.user_fans_group_update_tip;
      TextView userFansGroupUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupUpdateTip == null) {
        break missingId;
      }

      // The cast to RRelativeLayout happens only after all four lookups succeed. A wrong root
      // class therefore surfaces as ClassCastException, not as the missing-view exception.
      return new DialogFansGroupUpdateTipBinding((RRelativeLayout) rootView,
          anchorFansGroupUserAvatar, anchorFansGroupUserPendant, fansClubAnchorNickname,
          userFansGroupUpdateTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
