/*
 * Binds the item_ranking_user layout. Both inflate overloads create the view tree and hand it to
 * bind, which finds six child views by ID and wraps them, together with the LinearLayout root, in
 * a holder whose fields are final. Because every path ends in bind, a layout that lacks any of
 * these IDs fails when the holder is created, not later when a field is read. Each holder keeps
 * the views of the one tree it was built from for as long as it exists.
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

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemRankingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  /**
   * Filled from the view with ID layout, not from an ID named layout_2. If either name changes,
   * the R.id.layout lookup in bind must change with it.
   */
  @NonNull
  public final RLinearLayout layout_2;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final AvatarPendantView rankUserIcon;

  @NonNull
  public final TextView tvRanking;

  private ItemRankingUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageType,
      @NonNull RLinearLayout layout2, @NonNull TextView liveRoomAnchorNickname,
      @NonNull TextView liveRoomName, @NonNull AvatarPendantView rankUserIcon,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.layout_2 = layout2;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomName = liveRoomName;
    this.rankUserIcon = rankUserIcon;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes do not take effect until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attaching is done by
    // the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after the block. id always holds the ID of the lookup
    // just tried, so the message names exactly the view that was missing.
    missingId: {
      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.layout;
      RLinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.live_room_anchor_nickname;
      TextView liveRoomAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.rank_user_icon;
      AvatarPendantView rankUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemRankingUserBinding((LinearLayout) rootView, imageType, layout2,
          liveRoomAnchorNickname, liveRoomName, rankUserIcon, tvRanking);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
