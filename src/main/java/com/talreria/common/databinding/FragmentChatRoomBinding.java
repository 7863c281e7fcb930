/*
 * Gives typed access to the RelativeLayout root and the 28 child views of one chat-room layout
 * resource. inflate creates the view tree from that resource, optionally adds it to a parent, and
 * passes the root to bind. bind resolves every child id in a fixed sequence and builds the object
 * only when all of them were found; otherwise it throws, naming the first id that failed. All
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * views of the tree it was built from. Binding the same root twice yields two objects over the
 * same views.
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

public final class FragmentChatRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type is why bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id. The other fields name a
   * concrete class, and a view of a different class under their id fails the typed assignment in
   * bind.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout chatBottomBar;

  @NonNull
  public final FrameLayout chatRoom;

  @NonNull
  public final FrameLayout chatRoomNoticeBottom;

  @NonNull
  public final FrameLayout chatRoomNoticeTop;

  @NonNull
  public final RecyclerView chatRoomOfficialLive;

  @NonNull
  public final FrameLayout chatRoomSchemeGuide;

  @NonNull
  public final ImageView closeQuickDanmu;

  @NonNull
  public final ImageView fansGroupIcon;

  /**
   * Typed with a widget class from this project's own widget package, so the layout must declare
   * that class, or a subclass of it, for this id.
   */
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
  public final RTextView liveAnchorScheme;

  @NonNull
  public final ImageView liveNoble;

  @NonNull
  public final RecyclerView liveRoomActives;

  @NonNull
  public final FrameLayout liveRoomAnchorActive;

  /**
   * Banner and the RTextView fields come from outside libraries; the same exact-class rule applies
   * to their ids.
   */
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
   * Parameters follow the alphabetical order of their resource names, which is also the order bind
   * checks them in. Each one is stored unchanged. Only bind calls this constructor, and only after
   * every lookup has succeeded.
   */
  private FragmentChatRoomBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpace,
      @NonNull ConstraintLayout chatBottomBar, @NonNull FrameLayout chatRoom,
      @NonNull FrameLayout chatRoomNoticeBottom, @NonNull FrameLayout chatRoomNoticeTop,
      @NonNull RecyclerView chatRoomOfficialLive, @NonNull FrameLayout chatRoomSchemeGuide,
      @NonNull ImageView closeQuickDanmu, @NonNull ImageView fansGroupIcon,
      @NonNull FansGroupPendantView fansGroupPendant, @NonNull FrameLayout fansGroupRoot,
      @NonNull FrameLayout guideContainer, @NonNull RecyclerView hotKeyRecyclerview,
      @NonNull FrameLayout interactiveGuide, @NonNull ImageView interactiveGuideClose,
      @NonNull ImageView interactiveGuideImg, @NonNull RTextView liveAnchorScheme,
      @NonNull ImageView liveNoble, @NonNull RecyclerView liveRoomActives,
      @NonNull FrameLayout liveRoomAnchorActive, @NonNull Banner liveRoomInteractive,
      @NonNull RTextView liveRoomNewsMgs, @NonNull FrameLayout liveRoomVipDanmuTop,
      @NonNull FrameLayout liveRoomVipEnter, @NonNull ImageView liveSendGift,
      @NonNull ImageView liveToolsMore, @NonNull RelativeLayout quickDanmuLayout,
      @NonNull RTextView sendDanmu) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.chatBottomBar = chatBottomBar;
    this.chatRoom = chatRoom;
    this.chatRoomNoticeBottom = chatRoomNoticeBottom;
    this.chatRoomNoticeTop = chatRoomNoticeTop;
    this.chatRoomOfficialLive = chatRoomOfficialLive;
    this.chatRoomSchemeGuide = chatRoomSchemeGuide;
    this.closeQuickDanmu = closeQuickDanmu;
    this.fansGroupIcon = fansGroupIcon;
    this.fansGroupPendant = fansGroupPendant;
    this.fansGroupRoot = fansGroupRoot;
    this.guideContainer = guideContainer;
    this.hotKeyRecyclerview = hotKeyRecyclerview;
    this.interactiveGuide = interactiveGuide;
    this.interactiveGuideClose = interactiveGuideClose;
    this.interactiveGuideImg = interactiveGuideImg;
    this.liveAnchorScheme = liveAnchorScheme;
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
  public RelativeLayout getRoot() {
    // Returns the root that bind received: the view inflate produced, or the one a caller passed
    // to bind directly.
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters generated for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent to build layout parameters. parent
    // must be non-null whenever attachToParent is true, because it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps root as the
      // inflated layout. With attach set to true, LayoutInflater returns the parent instead, and
      // bind would search the wrong tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before searching, so a null result leaves id holding the one that
      // failed. For example, if every view up to fans_group_root exists but guide_container does
      // not, the break leaves id equal to R.id.guide_container, and the message names that entry.
      id = R.id.bottom_space;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of a different class under this id throws ClassCastException here rather than taking
      // the null branch.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ConstraintLayout chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.chat_room;
      FrameLayout chatRoom = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.chat_room_official_live;
      RecyclerView chatRoomOfficialLive = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOfficialLive == null) {
        break missingId;
      }

      id = R.id.chat_room_scheme_guide;
      FrameLayout chatRoomSchemeGuide = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSchemeGuide == null) {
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

      // The lookup order only decides which missing id gets reported first; it has no other effect
      // on the result.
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

      id = R.id.live_anchor_scheme;
      RTextView liveAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorScheme == null) {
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

      // As with every lookup, a view of another class under this id fails the cast instead of
      // reading as missing.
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

      // This is the last check. Control reaches the constructor only when all 28 lookups have
      // returned a view.
      id = R.id.send_danmu;
      RTextView sendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmu == null) {
        break missingId;
      }

      // Several arguments share a type, such as the eleven FrameLayouts and the seven ImageViews.
      // Swapping two of them would still compile but wire the wrong views to the fields, so this
      // order must match the constructor's parameter list exactly. The cast requires the root to
      // be a RelativeLayout.
      return new FragmentChatRoomBinding((RelativeLayout) rootView, bottomSpace, chatBottomBar,
          chatRoom, chatRoomNoticeBottom, chatRoomNoticeTop, chatRoomOfficialLive,
          chatRoomSchemeGuide, closeQuickDanmu, fansGroupIcon, fansGroupPendant, fansGroupRoot,
          guideContainer, hotKeyRecyclerview, interactiveGuide, interactiveGuideClose,
          interactiveGuideImg, liveAnchorScheme, liveNoble, liveRoomActives, liveRoomAnchorActive,
          liveRoomInteractive, liveRoomNewsMgs, liveRoomVipDanmuTop, liveRoomVipEnter, liveSendGift,
          liveToolsMore, quickDanmuLayout, sendDanmu);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies which view the layout lacks. A missing
    // view is reported as a NullPointerException, so callers catching other exception types will
    // not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
