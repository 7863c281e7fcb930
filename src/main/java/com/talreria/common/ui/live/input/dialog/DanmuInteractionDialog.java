/*
 * Bottom sheet for one chat-room message that offers report, interaction and, for VIP users,
 * pinning. newInstance puts the message into the arguments, initBundleData reads it back, and
 * initView renders the sender and text and wires the three tap targets. For VIP users, initView
 * also requests the pin quota, which later gates topDanmu. Each action goes to the
 * OnDanmuInteraction listener, so the host decides what the action does.
 */
package com.talreria.common.ui.live.input.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogDanmuInteractionBinding;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.ui.live.input.model.UserVipDanmuBarrageTopBean;
import com.talreria.common.user.UserConfig;

public class DanmuInteractionDialog extends BaseDialogFragment {

    private DialogDanmuInteractionBinding binding;
    private CommChatRoomMsg chatRoomMsg;
    private OnDanmuInteraction onDanmuInteraction;
    /**
     * Pin quota counts from the server. Both stay 0 until the request returns, so an early pin tap
     * gets the quota tip.
     */
    private int barrageTopNum;
    private int barrageTopNumLeft;

    public static DanmuInteractionDialog newInstance(CommChatRoomMsg chatRoomMsg) {
        Bundle bundle = new Bundle();
        DanmuInteractionDialog fragment = new DanmuInteractionDialog();
        // This key must match the one read in initBundleData.
        bundle.putSerializable("chatRoomMsg", chatRoomMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_danmu_interaction, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        chatRoomMsg = (CommChatRoomMsg) bundle.getSerializable("chatRoomMsg");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            // Full width, a fixed 180dp high and anchored at the bottom; skipped when mWindow is
            // null.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(180));
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding = DialogDanmuInteractionBinding.bind(rootView);
        // The nickname and a full-width colon in blue, then the message text in the primary text
        // color, both at 14dp. The empty-string prefix turns a null messageTxt into the text null.
        SpanUtils.with(binding.danmuUserContent)
                .append(chatRoomMsg.getNickName() + "：")
                .setFontSize(SizeUtils.dp2px(14))
                .setForegroundColor(ColorUtils.getColor(R.color.color_295FCC))
                .append("" + chatRoomMsg.messageTxt)
                .setFontSize(SizeUtils.dp2px(14))
                .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                .create();
        binding.danmuUserTipOff.setOnClickListener(v -> tipOff());
        binding.danmuInteractionBg.setOnClickListener(v -> interaction());
        binding.danmuInteractionTopBg.setOnClickListener(v -> topDanmu());
        // VIP means a level above 0. Non-VIP users see neither the pin label nor its tap area, and
        // no quota request is sent for them.
        boolean isVip = UserConfig.getInstance().getUser().userVipLevel > 0;
        binding.danmuInteractionTop.setVisibility(isVip ? View.VISIBLE : View.GONE);
        binding.danmuInteractionTopBg.setVisibility(!isVip ? View.GONE : View.VISIBLE);
        if (isVip) {
            getVipBarrageTop();
        }
    }

    private void getVipBarrageTop() {
        ApiJava.getInstance().get("dc-user-vip/user-vip/get-barrage-top", new SimpleCallBack<UserVipDanmuBarrageTopBean>() {
            @Override
            public void onSuccess(UserVipDanmuBarrageTopBean userVipDanmuBarrageTop) {
                // Skips the update if the views are not bound yet.
                if (binding != null) {
                    barrageTopNum = userVipDanmuBarrageTop.getData().getBarrageTopNum();
                    barrageTopNumLeft = userVipDanmuBarrageTop.getData().getBarrageTopNumLeft();
                    // For example, 5 in total with 2 left shows the pin label followed by 2/5.
                    binding.danmuInteractionTop.setText("弹幕置顶 " + barrageTopNumLeft + "/" + barrageTopNum);
                }
            }
        });
    }

    private void topDanmu() {
        // The quota is checked before ownership, so a user with no pins left gets the quota tip
        // even on someone else's message.
        if (barrageTopNumLeft <= 0) {
            ToastUtils.showShort(R.string.user_vip_barrage_top_tip);
            return;
        }
        // Only the sender of the message may pin it; the sender id is compared with the logged-in
        // user's id.
        if (!chatRoomMsg.getUid().equals(UserConfig.getInstance().getUser().id)) {
            ToastUtils.showShort(R.string.user_vip_barrage_top_limit_tip);
            return;
        }
        if (onDanmuInteraction != null) {
            onDanmuInteraction.onTopDanmu();
        }
        // Only pinning closes the dialog; interaction and report leave it open.
        dismiss();
    }

    private void interaction() {
        if (onDanmuInteraction != null) {
            onDanmuInteraction.onInteractionDanmu();
        }
    }

    private void tipOff() {
        if (onDanmuInteraction != null) {
            onDanmuInteraction.onTipOffDanmu();
        }
    }

    public void setOnDanmuInteraction(OnDanmuInteraction onDanmuInteraction) {
        this.onDanmuInteraction = onDanmuInteraction;
    }

    /**
     * Requests the quota again, which refreshes both the label and the counts that topDanmu
     * checks.
     */
    public void updateDanmuTop() {
        getVipBarrageTop();
    }

    /**
     * Callbacks for the three actions. With no listener set, report and interaction taps do
     * nothing, and a pin that passes its checks only closes the dialog.
     */
    public interface OnDanmuInteraction {

        void onInteractionDanmu();

        void onTipOffDanmu();

        void onTopDanmu();

    }

}
