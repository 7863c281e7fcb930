/*
 * Binds the eight views of layout_live_status_error_l, including a RecyclerView and a Barrier. The
 * layout is inflated into a required parent, and that parent is treated as the root. bind checks
 * each ID in a fixed order and either returns a binding with all eight references set or throws,
 * naming the first ID it could not find. IDs such as live_status_anchor_icon, live_status_des and
 * share also appear in other bindings of this package; each binding looks them up only under its
 * own root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutLiveStatusErrorLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind only fetches this RecyclerView; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView liveRoomRecommend;

  @NonNull
  public final ImageView liveStatusAnchorIcon;

  @NonNull
  public final TextView liveStatusDes;

  @NonNull
  public final TextView liveStatusDesTip;

  @NonNull
  public final RTextView liveStatusLastDes;

  @NonNull
  public final ImageView playerBack;

  /**
   * A Barrier is a ConstraintLayout helper with no visible content, but it is still required: if
   * its ID is missing, bind fails just as it would for a visible view.
   */
  @NonNull
  public final Barrier recommendBarrier;

  @NonNull
  public final ImageView share;

  private LayoutLiveStatusErrorLBinding(@NonNull View rootView,
      @NonNull RecyclerView liveRoomRecommend, @NonNull ImageView liveStatusAnchorIcon,
      @NonNull TextView liveStatusDes, @NonNull TextView liveStatusDesTip,
      @NonNull RTextView liveStatusLastDes, @NonNull ImageView playerBack,
      @NonNull Barrier recommendBarrier, @NonNull ImageView share) {
    this.rootView = rootView;
    this.liveRoomRecommend = liveRoomRecommend;
    this.liveStatusAnchorIcon = liveStatusAnchorIcon;
    this.liveStatusDes = liveStatusDes;
    this.liveStatusDesTip = liveStatusDesTip;
    this.liveStatusLastDes = liveStatusLastDes;
    this.playerBack = playerBack;
    this.recommendBarrier = recommendBarrier;
    this.share = share;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null; the check below enforces that at runtime, because the annotation does
   * not. The layout is always attached to parent, and parent becomes the root.
   */
  @NonNull
  public static LayoutLiveStatusErrorLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_status_error_l, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusErrorLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_room_recommend;
      RecyclerView liveRoomRecommend = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRecommend == null) {
        break missingId;
      }

      id = R.id.live_status_anchor_icon;
      ImageView liveStatusAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusAnchorIcon == null) {
        break missingId;
      }

      id = R.id.live_status_des;
      TextView liveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDes == null) {
        break missingId;
      }

      id = R.id.live_status_des_tip;
      TextView liveStatusDesTip = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDesTip == null) {
        break missingId;
      }

      id = R.id.live_status_last_des;
      RTextView liveStatusLastDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusLastDes == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.recommend_barrier;
      Barrier recommendBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recommendBarrier == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; if recommend_barrier had been absent, control
      // would have skipped this return with id left at R.id.recommend_barrier.
      return new LayoutLiveStatusErrorLBinding(rootView, liveRoomRecommend, liveStatusAnchorIcon,
          liveStatusDes, liveStatusDesTip, liveStatusLastDes, playerBack, recommendBarrier, share);
    }
    // getResourceName yields a package:type/entry string, so the message names the layout ID of
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
