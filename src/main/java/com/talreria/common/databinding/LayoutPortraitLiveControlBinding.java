/*
 * Binds the portrait live-room control layout's 28 required child views into final fields. These
 * include chat notices, danmu input, gift and noble containers, user info, and two barriers.
 * inflate adds the layout's views directly into the caller's parent and passes that parent to
 * bind, so the parent is the binding root. bind looks up each id in the alphabetical order of the
 * id names, throws on the first one that is missing, and otherwise hands all views to the
 * constructor positionally.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * 直播控制界面
 */
public final class LayoutPortraitLiveControlBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate this is the caller's parent, so getRoot returns a view
   * the caller already owns.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field is set once, and only after every lookup in bind has succeeded, so none is null in
   * a built instance.
   */
  @NonNull
  public final RFrameLayout chatRoomNoticeBottom;

  @NonNull
  public final RFrameLayout chatRoomNoticeTop;

  @NonNull
  public final FrameLayout chatRoomSchemeGuide;

  @NonNull
  public final ImageView liveAnchorScheme;

  @NonNull
  public final RTextView liveAnchorSchemeNum;

  @NonNull
  public final FrameLayout liveChatDanmu;

  @NonNull
  public final ImageView liveClose;

  @NonNull
  public final ImageView liveControlBg;

  /**
   * Typed as plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View liveControlMask;

  @NonNull
  public final RTextView liveDanmuSend;

  @NonNull
  public final LinearLayout liveGiftContainer;

  @NonNull
  public final FrameLayout liveLikeHeartContainer;

  @NonNull
  public final ImageView liveMore;

  @NonNull
  public final LinearLayout liveNobleEnterContainer;

  @NonNull
  public final LinearLayout liveNobleOpenContainer;

  @NonNull
  public final RTextView liveOnlineCount;

  @NonNull
  public final ImageView liveSendGift;

  @NonNull
  public final FrameLayout liveSmallGiftContainer;

  @NonNull
  public final FrameLayout liveStatus;

  @NonNull
  public final ImageView liveUserAvatar;

  /**
   * Barrier is a view, so it is found by id like the visible children, and a missing barrier
   * aborts binding in the same way.
   */
  @NonNull
  public final Barrier liveUserBarrier;

  @NonNull
  public final RView liveUserBg;

  @NonNull
  public final TextView liveUserFollow;

  @NonNull
  public final Barrier liveUserFollowBarrier;

  @NonNull
  public final RTextView liveUserHot;

  @NonNull
  public final TextView liveUserName;

  @NonNull
  public final TextView liveUserUid;

  @NonNull
  public final FrameLayout trackContainer;

  /**
   * Arguments are positional, and many share a type: the two RFrameLayout notices, the FrameLayout
   * containers, and the ImageViews. Swapping two same-typed arguments here or at the call in bind
   * still compiles but binds the wrong view to a field.
   */
  private LayoutPortraitLiveControlBinding(@NonNull View rootView,
      @NonNull RFrameLayout chatRoomNoticeBottom, @NonNull RFrameLayout chatRoomNoticeTop,
      @NonNull FrameLayout chatRoomSchemeGuide, @NonNull ImageView liveAnchorScheme,
      @NonNull RTextView liveAnchorSchemeNum, @NonNull FrameLayout liveChatDanmu,
      @NonNull ImageView liveClose, @NonNull ImageView liveControlBg, @NonNull View liveControlMask,
      @NonNull RTextView liveDanmuSend, @NonNull LinearLayout liveGiftContainer,
      @NonNull FrameLayout liveLikeHeartContainer, @NonNull ImageView liveMore,
      @NonNull LinearLayout liveNobleEnterContainer, @NonNull LinearLayout liveNobleOpenContainer,
      @NonNull RTextView liveOnlineCount, @NonNull ImageView liveSendGift,
      @NonNull FrameLayout liveSmallGiftContainer, @NonNull FrameLayout liveStatus,
      @NonNull ImageView liveUserAvatar, @NonNull Barrier liveUserBarrier, @NonNull RView liveUserBg,
      @NonNull TextView liveUserFollow, @NonNull Barrier liveUserFollowBarrier,
      @NonNull RTextView liveUserHot, @NonNull TextView liveUserName, @NonNull TextView liveUserUid,
      @NonNull FrameLayout trackContainer) {
    this.rootView = rootView;
    this.chatRoomNoticeBottom = chatRoomNoticeBottom;
    this.chatRoomNoticeTop = chatRoomNoticeTop;
    this.chatRoomSchemeGuide = chatRoomSchemeGuide;
    this.liveAnchorScheme = liveAnchorScheme;
    this.liveAnchorSchemeNum = liveAnchorSchemeNum;
    this.liveChatDanmu = liveChatDanmu;
    this.liveClose = liveClose;
    this.liveControlBg = liveControlBg;
    this.liveControlMask = liveControlMask;
    this.liveDanmuSend = liveDanmuSend;
    this.liveGiftContainer = liveGiftContainer;
    this.liveLikeHeartContainer = liveLikeHeartContainer;
    this.liveMore = liveMore;
    this.liveNobleEnterContainer = liveNobleEnterContainer;
    this.liveNobleOpenContainer = liveNobleOpenContainer;
    this.liveOnlineCount = liveOnlineCount;
    this.liveSendGift = liveSendGift;
    this.liveSmallGiftContainer = liveSmallGiftContainer;
    this.liveStatus = liveStatus;
    this.liveUserAvatar = liveUserAvatar;
    this.liveUserBarrier = liveUserBarrier;
    this.liveUserBg = liveUserBg;
    this.liveUserFollow = liveUserFollow;
    this.liveUserFollowBarrier = liveUserFollowBarrier;
    this.liveUserHot = liveUserHot;
    this.liveUserName = liveUserName;
    this.liveUserUid = liveUserUid;
    this.trackContainer = trackContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are attached to parent and the inflate result is discarded, so bind
   * searches parent. Inflating twice into one parent duplicates every id, and each lookup then
   * returns the first match.
   */
  @NonNull
  public static LayoutPortraitLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this turns a null parent into an immediate
    // NullPointerException named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_portrait_live_control, parent);
    // Binding parent rather than a returned view is what makes the parent the root of the returned
    // binding.
    return bind(parent);
  }

  /**
   * Works on any view whose children contain all 28 ids, so it can also be called on a tree that
   * is already inflated.
   */
  @NonNull
  public static LayoutPortraitLiveControlBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the shared throw after it. Because checks
    // follow alphabetical id order, if both live_more and track_container were missing, only
    // live_more would be reported.
    missingId: {
      id = R.id.chat_room_notice_bottom;
      // findChildViewById is generic, so the cast to RFrameLayout happens at this assignment. A
      // view of another class under this id throws ClassCastException rather than the missing-view
      // message.
      RFrameLayout chatRoomNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeBottom == null) {
        break missingId;
      }

      id = R.id.chat_room_notice_top;
      RFrameLayout chatRoomNoticeTop = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeTop == null) {
        break missingId;
      }

      id = R.id.chat_room_scheme_guide;
      FrameLayout chatRoomSchemeGuide = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSchemeGuide == null) {
        break missingId;
      }

      id = R.id.live_anchor_scheme;
      ImageView liveAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorScheme == null) {
        break missingId;
      }

      id = R.id.live_anchor_scheme_num;
      RTextView liveAnchorSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorSchemeNum == null) {
        break missingId;
      }

      id = R.id.live_chat_danmu;
      FrameLayout liveChatDanmu = ViewBindings.findChildViewById(rootView, id);
      if (liveChatDanmu == null) {
        break missingId;
      }

      id = R.id.live_close;
      ImageView liveClose = ViewBindings.findChildViewById(rootView, id);
      if (liveClose == null) {
        break missingId;
      }

      id = R.id.live_control_bg;
      ImageView liveControlBg = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBg == null) {
        break missingId;
      }

      id = R.id.live_control_mask;
      // Declared as View, so this lookup cannot fail on type, only on absence.
      View liveControlMask = ViewBindings.findChildViewById(rootView, id);
      if (liveControlMask == null) {
        break missingId;
      }

      id = R.id.live_danmu_send;
      RTextView liveDanmuSend = ViewBindings.findChildViewById(rootView, id);
      if (liveDanmuSend == null) {
        break missingId;
      }

      id = R.id.live_gift_container;
      LinearLayout liveGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftContainer == null) {
        break missingId;
      }

      id = R.id.live_like_heart_container;
      FrameLayout liveLikeHeartContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLikeHeartContainer == null) {
        break missingId;
      }

      id = R.id.live_more;
      ImageView liveMore = ViewBindings.findChildViewById(rootView, id);
      if (liveMore == null) {
        break missingId;
      }

      id = R.id.live_noble_enter_container;
      LinearLayout liveNobleEnterContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveNobleEnterContainer == null) {
        break missingId;
      }

      id = R.id.live_noble_open_container;
      LinearLayout liveNobleOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveNobleOpenContainer == null) {
        break missingId;
      }

      id = R.id.live_online_count;
      RTextView liveOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (liveOnlineCount == null) {
        break missingId;
      }

      id = R.id.live_send_gift;
      ImageView liveSendGift = ViewBindings.findChildViewById(rootView, id);
      if (liveSendGift == null) {
        break missingId;
      }

      id = R.id.live_small_gift_container;
      FrameLayout liveSmallGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSmallGiftContainer == null) {
        break missingId;
      }

      id = R.id.live_status;
      FrameLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.live_user_avatar;
      ImageView liveUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveUserAvatar == null) {
        break missingId;
      }

      id = R.id.live_user_barrier;
      // The Barrier type is checked at this assignment like the other typed lookups.
      Barrier liveUserBarrier = ViewBindings.findChildViewById(rootView, id);
      if (liveUserBarrier == null) {
        break missingId;
      }

      id = R.id.live_user_bg;
      RView liveUserBg = ViewBindings.findChildViewById(rootView, id);
      if (liveUserBg == null) {
        break missingId;
      }

      id = R.id.live_user_follow;
      TextView liveUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (liveUserFollow == null) {
        break missingId;
      }

      id = R.id.live_user_follow_barrier;
      Barrier liveUserFollowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (liveUserFollowBarrier == null) {
        break missingId;
      }

      id = R.id.live_user_hot;
      RTextView liveUserHot = ViewBindings.findChildViewById(rootView, id);
      if (liveUserHot == null) {
        break missingId;
      }

      id = R.id.live_user_name;
      TextView liveUserName = ViewBindings.findChildViewById(rootView, id);
      if (liveUserName == null) {
        break missingId;
      }

      id = R.id.live_user_uid;
      TextView liveUserUid = ViewBindings.findChildViewById(rootView, id);
      if (liveUserUid == null) {
        break missingId;
      }

      id = R.id.track_container;
      FrameLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; the type check
      // cannot catch a swap between two views of the same class.
      return new LayoutPortraitLiveControlBinding(rootView, chatRoomNoticeBottom,
          chatRoomNoticeTop, chatRoomSchemeGuide, liveAnchorScheme, liveAnchorSchemeNum,
          liveChatDanmu, liveClose, liveControlBg, liveControlMask, liveDanmuSend, liveGiftContainer,
          liveLikeHeartContainer, liveMore, liveNobleEnterContainer, liveNobleOpenContainer,
          liveOnlineCount, liveSendGift, liveSmallGiftContainer, liveStatus, liveUserAvatar,
          liveUserBarrier, liveUserBg, liveUserFollow, liveUserFollowBarrier, liveUserHot,
          liveUserName, liveUserUid, trackContainer);
    }
    // For example, a missing track_container gives a message ending in its
    // "package:id/track_container" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
