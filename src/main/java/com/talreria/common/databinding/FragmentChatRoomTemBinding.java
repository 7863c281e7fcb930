/*
 * Holds typed references to the views of the fragment_chat_room_tem layout so callers can reach
 * each child without their own findViewById calls. Both inflate overloads inflate the layout
 * without attaching it, optionally add the root to a parent themselves, and then hand the root to
 * bind. bind looks up twenty-five child ids in a fixed order, stops at the first missing one and
 * throws a NullPointerException naming it, and otherwise passes every view to the private
 * constructor. Instances keep no mutable state: every field is final and set once.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.youth.banner.Banner;

public final class FragmentChatRoomTemBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; its type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the matching id, found by bind; because the constructor
   * is private and bind calls it only after every lookup succeeded, none of these fields is null
   * on a constructed binding.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View chatBottomBarBg;

  @NonNull
  public final RecyclerView chatRoom;

  @NonNull
  public final FrameLayout chatRoomNoticeBottom;

  @NonNull
  public final FrameLayout chatRoomNoticeTop;

  @NonNull
  public final ImageView closeQuickDanmu;

  @NonNull
  public final ImageView fansGroupIcon;

  @NonNull
  public final FansGroupPendantView fansGroupPendant;

  @NonNull
  public final FrameLayout fansGroupRoot;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final RecyclerView hotKeyRecyclerview;

  @NonNull
  public final FrameLayout interactiveGuide;

  @NonNull
  public final ImageView interactiveGuideClose;

  @NonNull
  public final ImageView interactiveGuideImg;

  @NonNull
  public final ImageView liveNoble;

  @NonNull
  public final RecyclerView liveRoomActives;

  @NonNull
  public final FrameLayout liveRoomAnchorActive;

  @NonNull
  public final Banner liveRoomInteractive;

  @NonNull
  public final RTextView liveRoomNewsMgs;

  @NonNull
  public final FrameLayout liveRoomVipDanmuTop;

  @NonNull
  public final FrameLayout liveRoomVipEnter;

  @NonNull
  public final ImageView liveSendGift;

  @NonNull
  public final ImageView liveToolsMore;

  @NonNull
  public final RelativeLayout quickDanmuLayout;

  @NonNull
  public final RTextView sendDanmu;

  /**
   * Private so that bind is the only way to build an instance; it stores the views as given and
   * does no checks of its own.
   */
  private FragmentChatRoomTemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull View chatBottomBarBg, @NonNull RecyclerView chatRoom,
      @NonNull FrameLayout chatRoomNoticeBottom, @NonNull FrameLayout chatRoomNoticeTop,
      @NonNull ImageView closeQuickDanmu, @NonNull ImageView fansGroupIcon,
      @NonNull FansGroupPendantView fansGroupPendant, @NonNull FrameLayout fansGroupRoot,
      @NonNull FrameLayout guideContainer, @NonNull RecyclerView hotKeyRecyclerview,
      @NonNull FrameLayout interactiveGuide, @NonNull ImageView interactiveGuideClose,
      @NonNull ImageView interactiveGuideImg, @NonNull ImageView liveNoble,
      @NonNull RecyclerView liveRoomActives, @NonNull FrameLayout liveRoomAnchorActive,
      @NonNull Banner liveRoomInteractive, @NonNull RTextView liveRoomNewsMgs,
      @NonNull FrameLayout liveRoomVipDanmuTop, @NonNull FrameLayout liveRoomVipEnter,
      @NonNull ImageView liveSendGift, @NonNull ImageView liveToolsMore,
      @NonNull RelativeLayout quickDanmuLayout, @NonNull RTextView sendDanmu) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.chatBottomBarBg = chatBottomBarBg;
    this.chatRoom = chatRoom;
    this.chatRoomNoticeBottom = chatRoomNoticeBottom;
    this.chatRoomNoticeTop = chatRoomNoticeTop;
    this.closeQuickDanmu = closeQuickDanmu;
    this.fansGroupIcon = fansGroupIcon;
    this.fansGroupPendant = fansGroupPendant;
    this.fansGroupRoot = fansGroupRoot;
    this.guideContainer = guideContainer;
    this.hotKeyRecyclerview = hotKeyRecyclerview;
    this.interactiveGuide = interactiveGuide;
    this.interactiveGuideClose = interactiveGuideClose;
    this.interactiveGuideImg = interactiveGuideImg;
    this.liveNoble = liveNoble;
    this.liveRoomActives = liveRoomActives;
    this.liveRoomAnchorActive = liveRoomAnchorActive;
    this.liveRoomInteractive = liveRoomInteractive;
    this.liveRoomNewsMgs = liveRoomNewsMgs;
    this.liveRoomVipDanmuTop = liveRoomVipDanmuTop;
    this.liveRoomVipEnter = liveRoomVipEnter;
    this.liveSendGift = liveSendGift;
    this.liveToolsMore = liveToolsMore;
    this.quickDanmuLayout = quickDanmuLayout;
    this.sendDanmu = sendDanmu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred with false, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_room_tem, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; addView runs before bind, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, not only one from inflate. Because
   * findChildViewById is generic, a view with a matching id but a different class than its field
   * fails with ClassCastException at the typed assignment, not with the NullPointerException
   * below.
   */
  @NonNull
  public static FragmentChatRoomTemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the failing id;
    // the success path returns from inside, so that code runs only on failure. Lookups run top to
    // bottom, so if both chat_room and send_danmu are absent, only chat_room is reported.
    missingId: {
      id = R.id.bottom_space;
      // findChildViewById searches the descendants of rootView, so an id set on rootView itself
      // does not count as found.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar_bg;
      View chatBottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBarBg == null) {
        break missingId;
      }

      id = R.id.chat_room;
      RecyclerView chatRoom = ViewBindings.findChildViewById(rootView, id);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.chat_room_notice_bottom;
      FrameLayout chatRoomNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeBottom == null) {
        break missingId;
      }

      id = R.id.chat_room_notice_top;
      FrameLayout chatRoomNoticeTop = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeTop == null) {
        break missingId;
      }

      id = R.id.close_quick_danmu;
      ImageView closeQuickDanmu = ViewBindings.findChildViewById(rootView, id);
      if (closeQuickDanmu == null) {
        break missingId;
      }

      id = R.id.fans_group_icon;
      ImageView fansGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupIcon == null) {
        break missingId;
      }

      id = R.id.fans_group_pendant;
      FansGroupPendantView fansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupPendant == null) {
        break missingId;
      }

      id = R.id.fans_group_root;
      FrameLayout fansGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupRoot == null) {
        break missingId;
      }

      id = R.id.guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.hot_key_recyclerview;
      RecyclerView hotKeyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyRecyclerview == null) {
        break missingId;
      }

      id = R.id.interactive_guide;
      FrameLayout interactiveGuide = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide == null) {
        break missingId;
      }

      id = R.id.interactive_guide_close;
      ImageView interactiveGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuideClose == null) {
        break missingId;
      }

      id = R.id.interactive_guide_img;
      ImageView interactiveGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuideImg == null) {
        break missingId;
      }

      id = R.id.live_noble;
      ImageView liveNoble = ViewBindings.findChildViewById(rootView, id);
      if (liveNoble == null) {
        break missingId;
      }

      id = R.id.live_room_actives;
      RecyclerView liveRoomActives = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomActives == null) {
        break missingId;
      }

      id = R.id.live_room_anchor_active;
      FrameLayout liveRoomAnchorActive = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorActive == null) {
        break missingId;
      }

      id = R.id.live_room_interactive;
      Banner liveRoomInteractive = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomInteractive == null) {
        break missingId;
      }

      id = R.id.live_room_news_mgs;
      RTextView liveRoomNewsMgs = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNewsMgs == null) {
        break missingId;
      }

      id = R.id.live_room_vip_danmu_top;
      FrameLayout liveRoomVipDanmuTop = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomVipDanmuTop == null) {
        break missingId;
      }

      id = R.id.live_room_vip_enter;
      FrameLayout liveRoomVipEnter = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomVipEnter == null) {
        break missingId;
      }

      id = R.id.live_send_gift;
      ImageView liveSendGift = ViewBindings.findChildViewById(rootView, id);
      if (liveSendGift == null) {
        break missingId;
      }

      id = R.id.live_tools_more;
      ImageView liveToolsMore = ViewBindings.findChildViewById(rootView, id);
      if (liveToolsMore == null) {
        break missingId;
      }

      id = R.id.quick_danmu_layout;
      RelativeLayout quickDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickDanmuLayout == null) {
        break missingId;
      }

      id = R.id.send_danmu;
      RTextView sendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmu == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty-five lookups succeed, so a root of
      // another class fails here with ClassCastException even when every child is present.
      return new FragmentChatRoomTemBinding((ConstraintLayout) rootView, bottomSpace,
          chatBottomBarBg, chatRoom, chatRoomNoticeBottom, chatRoomNoticeTop, closeQuickDanmu,
          fansGroupIcon, fansGroupPendant, fansGroupRoot, guideContainer, hotKeyRecyclerview,
          interactiveGuide, interactiveGuideClose, interactiveGuideImg, liveNoble, liveRoomActives,
          liveRoomAnchorActive, liveRoomInteractive, liveRoomNewsMgs, liveRoomVipDanmuTop,
          liveRoomVipEnter, liveSendGift, liveToolsMore, quickDanmuLayout, sendDanmu);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // for example one ending in id/send_danmu, so the message names the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; the ids after it in the lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
