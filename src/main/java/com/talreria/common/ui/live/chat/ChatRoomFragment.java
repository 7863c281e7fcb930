/*
 * Drives the chat strip of a live room. It builds a set of managers, registers them with the host
 * activity when that activity implements ActiveAreaInf, and wires the bottom-bar buttons to them.
 * It keeps the danmu input's enabled state and hint in step with two things: the room status,
 * which comes from the activity-scoped LiveRoomVM, and the user's mute, which comes from
 * ForbidManager. A shared CommonCountDown calls onTick, which re-checks the mute's remaining time
 * and animates the tools button. Every listener registered in bindView and initManagers is
 * unregistered in onDestroyView.
 */
package com.talreria.common.ui.live.chat;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentChatRoomBinding;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.AnchorTaskSeaActive;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveManager;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.interactive.InteractiveManager;
import com.talreria.common.ui.live.active.scheme.SchemeMng;
import com.talreria.common.ui.live.active.specialactive.SpecialActive;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.live.forbid.OnForbidListener;
import com.talreria.common.ui.live.forbid.modle.ForbidBean;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.gift.LiveNoticeManager;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.ui.live.tools.LiveToolsManger;
import com.talreria.common.ui.live.vip.UserVipManager;
import com.talreria.common.ui.live.vip.VipAnimManager;
import com.talreria.common.ui.live.vm.LiveRoomVM;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;

public class ChatRoomFragment extends BaseLazyFragment
        implements View.OnClickListener, CommonCountDown.OnCountDownTick,
        DanmuInputManager.OnDanmuInput, FansClubEventListener, OnForbidListener {

    /**
     * Set in bindView; onSaveDanmu, onTick and the mute-hint update use it without a null check,
     * so they rely on bindView having run.
     */
    FragmentChatRoomBinding binding;
    private String liveId;
    private ChatManager chatManager;
    private LiveToolsManger liveToolsManger;
    private GiftManager giftManager;
    private DanmuInputManager danmuInputManager;
    private FansClubManager fansClubManager;
    private ForbidManager forbidManager;
    private LiveRoomInfo mLiveRoomInfo;
    /**
     * Latest mute info from ForbidManager; its end flag tells the tick loop when to stop rewriting
     * the hint for this mute.
     */
    private ForbidBean.UserForbid userForbid;

    public static ChatRoomFragment newInstance() {
        return new ChatRoomFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chat_room;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        // Initial room id, which may be null if the key is absent; updateLiveInfoData overwrites
        // it with the id from LiveRoomVM.
        this.liveId = bundle.getString("liveId");
    }

    @Override
    protected void bindView(View contentView) {
        // The provider is keyed on the activity, so this fragment observes the same LiveRoomVM
        // instance as the activity; the view lifecycle owner stops delivery after onDestroyView.
        LiveRoomVM liveRoomVM = new ViewModelProvider(getBaseActivity()).get(LiveRoomVM.class);
        liveRoomVM.getLiveRoomInfoData().observe(getViewLifecycleOwner(), this::updateLiveInfoData);
        // The binding must exist before initManagers, because the manager constructors take views
        // from it.
        binding = FragmentChatRoomBinding.bind(this.contentView);
        binding.liveRoomNewsMgs.setOnClickListener(this);
        binding.sendDanmu.setOnClickListener(this);
        binding.liveSendGift.setOnClickListener(this);
        binding.liveToolsMore.setOnClickListener(this);
        binding.liveNoble.setOnClickListener(this);
        binding.fansGroupRoot.setOnClickListener(this);
        // Must run after initManagers; before that chatManager is null and the scroll listener
        // would never be attached.
        initManagers();
        chatScrollListener();
        // The true flag registers this fragment for ticks; onDestroyView passes false to remove
        // it.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }

    private void chatScrollListener() {
        if (chatManager == null) {
            return;
        }
        chatManager.getMChatView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list is at its bottom, so the
                // new-messages prompt is hidden after the user has scrolled down to the newest
                // entry.
                boolean canStop = !chatManager.getMChatView().canScrollVertically(1);
                if (canStop && binding.liveRoomNewsMgs.getVisibility() == View.VISIBLE) {
                    binding.liveRoomNewsMgs.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing unless the activity implements ActiveAreaInf; in that case every manager field
     * stays null and the click and scroll handlers skip their work. ForbidManager, FansClubManager
     * and GiftManager are looked up rather than created, so they are null unless the activity
     * registered them earlier.
     */
    private void initManagers() {
        BaseActivity activity = getBaseActivity();
        if (activity instanceof ActiveAreaInf) {
            ActiveAreaInf inf = (ActiveAreaInf) activity;
            chatManager = new ChatManager(activity, binding.chatRoom);
            inf.addManager(chatManager);
            inf.addManager(new LiveNoticeManager(activity, contentView));
            inf.addManager(new ActiveManager(activity, false, binding.liveRoomActives));
            inf.addManager(new InteractiveManager(activity, contentView));//活动栏
            inf.addManager(new SpecialActive(activity, contentView));//特殊活动
            inf.addManager(new UserVipManager(activity, contentView));//用户进场动画
            inf.addManager(new VipAnimManager(activity, contentView));//大屏霸屏礼物
            inf.addManager(new AnchorTaskSeaActive(activity, contentView));
            danmuInputManager = new DanmuInputManager(activity, binding.quickDanmuLayout);
            inf.addManager(danmuInputManager);
            liveToolsManger = new LiveToolsManger(activity);//直播操作面板
            inf.addManager(liveToolsManger);
            inf.addManager(new SchemeMng(activity, contentView));
            forbidManager = inf.getManager(ForbidManager.class);
            fansClubManager = inf.getManager(FansClubManager.class);
            giftManager = inf.getManager(GiftManager.class);
            if (fansClubManager != null) {
                fansClubManager.registerClubStatus(this, true);
            }
            if (forbidManager != null) {
                forbidManager.registerListener(this, true);
            }
            danmuInputManager.registerDanmuInput(this, true);
        }
    }

    /**
     * Called with true when the room status is -1; a closed room disables the input and shows the
     * forbid hint in the grey colour.
     */
    private void checkLiveClose(boolean liveClose) {
        if (binding == null) {
            return;
        }
        binding.sendDanmu.setEnabled(!liveClose);
        binding.sendDanmu.setHint(liveClose ? R.string.send_danmu_msg_hint_forbid : R.string.send_danmu_msg_hint);
        binding.sendDanmu.setHintTextColor(ColorUtils.getColor(liveClose ? R.color.color_A0A3B3 : R.color.tcs));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.send_danmu) {//发送弹幕
            if (danmuInputManager != null) {
                danmuInputManager.showDanmuInput();
            }
        } else if (viewId == R.id.live_tools_more) {//直播操作面板
            if (liveToolsManger != null) {
                liveToolsManger.showTools();
            }
        } else if (viewId == R.id.live_send_gift) {//礼物面板
            if (giftManager != null) {
                giftManager.showSendGift();
            }
        } else if (viewId == R.id.fans_group_root) {
            if (fansClubManager != null) {
                fansClubManager.showFansGroupDialog();
            }
        } else if (viewId == R.id.live_noble) {//贵族列表
            // Does nothing until the first room info has arrived from LiveRoomVM.
            if (mLiveRoomInfo != null) {
                GoToManager.getInstance().gotoNobleHome(liveId, mLiveRoomInfo.getNickname(), -1L);
            }
        } else if (viewId == R.id.live_room_news_mgs) {
            if (chatManager != null) {
                // Scrolling to the bottom also makes the scroll listener hide this prompt.
                chatManager.chatRoomScrollBottom(true);
            }
        }
    }

    public void updateLiveInfoData(LiveRoomInfo roomInfo) {
        mLiveRoomInfo = roomInfo;
        liveId = roomInfo.getId();
        // Status -1 marks the room as closed; any other value re-enables the input.
        checkLiveClose(roomInfo.getStatus() == -1);
    }

    @Override
    protected boolean needLoading() {
        return false;
    }


    @Override
    public void onUpdateUserForbidInfo(ForbidBean.UserForbid forbid) {
        if (forbid == null) {
            return;
        }
        // While the room is closed, mute updates are dropped, so the closed-room hint from
        // checkLiveClose is not replaced by a mute countdown.
        if (mLiveRoomInfo != null && mLiveRoomInfo.getStatus() == -1) {//直播禁言不计算时间
            return;
        }
        this.userForbid = forbid;
        // Clearing the end flag lets the next ticks process this mute again even if an earlier one
        // had finished.
        this.userForbid.setEnd(false);//重新开始计时
        updateDanmuSendInputHint();
    }

    private void updateDanmuSendInputHint() {
        if (userForbid != null && !userForbid.isEnd()) {//结束计时或者计时发生改变,禁言
            // Remaining mute time in milliseconds; for example, an expiry 90,000 ms ahead gives
            // 90,000, and an expiry already passed gives a negative value.
            long overTime = userForbid.getExpireTime() - System.currentTimeMillis();
            // Once the expiry has passed, the mute is cleared locally so the input re-enables
            // without waiting for a new update.
            if (overTime <= 0) {//主动修改禁言状态
                userForbid.setForbid(0);
            }
            boolean userForbid = this.userForbid.getForbid() == 1;//禁言剩余时间不为0
            binding.sendDanmu.setEnabled(!userForbid);
            String sendDanmuHint = StringUtils.getString(R.string.send_danmu_msg_hint);
            if (userForbid) {
                // Under one minute left uses precision 4 in TimeUtils.getFitTimeSpanByNow, adding
                // seconds to the day/hour/minute span; for example, 30,000 ms gives precision 4
                // and 90,000 ms gives precision 3.
                boolean isMinute = overTime < 1000 * 60;
                // More than 31,536,000,000 ms (365 days) left is shown as a permanent mute; the
                // long literal 1000L keeps the product from overflowing int.
                if (overTime > 365 * 24 * 3600 * 1000L) {//无限期
                    sendDanmuHint = StringUtils.getString(R.string.forbid_option_forever_tip);
                } else {//直播间禁言
                    sendDanmuHint = StringUtils.getString(R.string.forbid_option_time_tip)
                            + TimeUtils.getFitTimeSpanByNow(this.userForbid.getExpireTime(), isMinute ? 4 : 3);
                }
            }
            if (danmuInputManager != null) {
                danmuInputManager.updateUserForbid(userForbid);
            }
            // Only changes the hint when the text differs, so repeated ticks with the same text
            // leave the view alone; the colour is set together with the text.
            if (!StringUtils.equals(sendDanmuHint, binding.sendDanmu.getHint())) {
                binding.sendDanmu.setHint(sendDanmuHint);
                binding.sendDanmu.setHintTextColor(ColorUtils.getColor(userForbid ? R.color.color_A0A3B3 : R.color.tcs));
            }
            // Marks the mute finished only when the time is strictly negative; after that, ticks
            // skip this block until onUpdateUserForbidInfo supplies new info.
            this.userForbid.setEnd(overTime < 0);
        }
    }

    @Override
    public void onTick() {
        updateDanmuSendInputHint();
        //工具按钮动画
        if (countToolsMore <= 9) {
            if (countToolsMore % 3 == 0) {
                binding.liveToolsMore.setImageResource(R.drawable.live_tools_more);
            } else {
                binding.liveToolsMore.setImageResource(R.drawable.live_tool_free_gift);
            }
            countToolsMore++;
        }
    }

    /**
     * Counts tools-button animation frames across ticks.
     */
    private int countToolsMore = 0;

    @Override
    public void onSendDanmu(BaseIMMessage message) {
        if (chatManager == null) {
            return;
        }
        // Adds the danmu this user just sent to the chat list, tagged as a sent-danmu message.
        chatManager.addChatRoomData(message, ChatManager.MSG_TYPE_SEND_DANMU);
    }

    @Override
    public void onSaveDanmu(String msg) {
        // Puts the saved draft text back into the input field.
        binding.sendDanmu.setText(msg);
    }

    @Override
    public void refreshFansState() {
        updateFansGroupView();
    }

    //更新粉丝团的头像和挂件样式
    public void updateFansGroupView() {
        if (fansClubManager == null) {
            return;
        }
        // The drawable is chosen by isHasPendant; the icon and pendant views below are toggled by
        // isSettingPendant, so only one of them is visible at a time.
        binding.fansGroupIcon.setImageResource(fansClubManager.isHasPendant() ?
                R.drawable.icon_chat_fans_club_no_pendant : R.drawable.icon_chat_fans_club);
        binding.fansGroupIcon.setVisibility(fansClubManager.isSettingPendant() ? View.GONE : View.VISIBLE);
        binding.fansGroupPendant.setVisibility(fansClubManager.isSettingPendant() ? View.VISIBLE : View.GONE);
        UserFansGroupPendant pendantInfo = UserConfig.getInstance().userFansGroupPendant;
        // Fills in the pendant only while it is shown and UserConfig holds pendant data; otherwise
        // the pendant view keeps whatever it displayed before.
        if (!fansClubManager.isSettingPendant() || pendantInfo == null) {
            return;
        }
        binding.fansGroupPendant.setFcvNameText(pendantInfo.getFansGroupName());
        binding.fansGroupPendant.setFcvBackgroundColor(pendantInfo.getBgColor());
        binding.fansGroupPendant.loadFcvImage(pendantInfo.getIcon());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registrations from bindView and initManagers, so no tick or manager callback
        // reaches this fragment after its views are gone.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        if (danmuInputManager != null) {
            danmuInputManager.registerDanmuInput(this, false);
        }
        if (fansClubManager != null) {
            fansClubManager.registerClubStatus(this, false);
        }
        if (forbidManager != null) {
            forbidManager.registerListener(this, false);
        }
    }
}
