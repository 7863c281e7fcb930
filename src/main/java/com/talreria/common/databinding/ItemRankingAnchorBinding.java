/*
 * Holds typed references to the views of the item_ranking_anchor layout, so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout and hand its root to bind. Bind finds the
 * eight required children by id in a fixed order, checks each for null and passes them all to the
 * private constructor. A missing view ends in a NullPointerException that names its resource. All
 * fields are final and set once, so a binding stays tied to the one root it was built from.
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
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemRankingAnchorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final ImageView imageType;

  /**
   * Bound to R.id.layout; the field keeps the name layout_2, while the matching constructor
   * parameter is layout2.
   */
  @NonNull
  public final RLinearLayout layout_2;

  @NonNull
  public final RTextView liveAnchorFollowBtn;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final AvatarPendantView rankUserIcon;

  @NonNull
  public final TextView tvRanking;

  private ItemRankingAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull ImageView imageType,
      @NonNull RLinearLayout layout2, @NonNull RTextView liveAnchorFollowBtn,
      @NonNull TextView liveRoomAnchorNickname, @NonNull TextView liveRoomName,
      @NonNull AvatarPendantView rankUserIcon, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.imageType = imageType;
    this.layout_2 = layout2;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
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
  public static ItemRankingAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not built for
    // any particular container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. The inflater is
    // always told not to attach, and attaching is done by the next step instead. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_ranking_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAnchorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.anchor_live_status;
      // Lookups run in field order and stop at the first null. Id is set before each lookup, so
      // after a break it still names the view that failed. For example, if anchor_live_status is
      // found but image_type is absent, id holds R.id.image_type when control leaves the block.
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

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

      id = R.id.live_anchor_follow_btn;
      RTextView liveAnchorFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowBtn == null) {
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

      // Reached only when all eight lookups succeeded, so every argument is non-null as the
      // @NonNull fields require.
      return new ItemRankingAnchorBinding((LinearLayout) rootView, anchorLiveStatus, imageType,
          layout2, liveAnchorFollowBtn, liveRoomAnchorNickname, liveRoomName, rankUserIcon,
          tvRanking);
    }
    // Runs only after a break. getResourceName gives the full package:id/entry form, so a missing
    // image_type is reported with a name ending in id/image_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
