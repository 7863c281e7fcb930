/*
 * Shows a live-room red packet in a centered dialog that cannot be cancelled by back press or
 * outside touch. The host passes in a RedPacket with updateRedPacket and feeds the remaining time
 * through onTick. The dialog renders an SVGA envelope animation with the sender's avatar, nickname
 * and follow badge. initRedPacketData either jumps straight to other users' results when the
 * packet was already grabbed, or sets up the countdown ring and the info panel for the gift, coin,
 * rmb or unknown type. Tapping the countdown once it is selected sends the grab request, and the
 * response swaps a prize image and texts into the same SVGA dynamic entity and plays it once.
 */
package com.talreria.common.ui.live.active.redpacket.dialog;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleSVGACallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.redpacket.model.RedPacket;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketGiftConfig;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketGrabBean;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketOtherRecordBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.widget.CircleProgress;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketGrabDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Red packet types this dialog knows how to grab; checkType tests membership here, and any
     * other type gets the unknown-type panel and a toast instead of a request.
     */
    private List<String> RED_PACKET_KEYS = Arrays.asList("gift", "coin", "rmb");

    private SVGAImageView red_packet_svga;
    private View red_packet_info;
    private View red_packet_coin_info;
    private TextView red_packet_coin_value;
    private View red_packet_gift_info;
    private TextView red_packet_gift_value;
    private RTextView red_packet_gift_give;
    private RecyclerView red_packet_gift_data;
    private View red_packet_countdown_root;
    private CircleProgress red_packet_countdown;
    private RecyclerView red_packet_grad_record;
    private View red_packet_grad_record_root;
    private View red_packet_look_grad_record;
    private View red_packet_look_grad_record_root;
    private View red_packet_add_follow;
    private View red_packet_tag_icon;
    private TextView red_packet_gift_only_follow_grab;
    private TextView red_packet_coin_only_follow_grab;

    /**
     * Set through updateRedPacket; it may arrive before or after initView, and every handler below
     * reads it without its own null check.
     */
    private RedPacket redPacket;

    /**
     * Receives follow and send-gift actions when the packet belongs to the room's anchor; it must
     * be registered before those buttons are tapped.
     */
    private OnRedPacketGrabListener listener;
    /**
     * Obtained from the hosting activity in initView only when that activity implements
     * ActiveAreaInf; it stays null otherwise, and redPacketGrab then skips the fans check.
     */
    private FansClubManager fansClubManager;

    /**
     * The bundle is empty, so the dialog has no packet until updateRedPacket is called.
     */
    public static RedPacketGrabDialog newInstance() {
        Bundle args = new Bundle();
        RedPacketGrabDialog fragment = new RedPacketGrabDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检测是否是识别的红包类型
     * */
    public boolean checkType(String type) {
        // Exact, case-sensitive match, so only "gift", "coin" and "rmb" return true.
        return RED_PACKET_KEYS.contains(type);
    }

    /**
     * Stores the packet and tries to render it; before initView has bound the views the render
     * call returns without doing anything, and initView renders later.
     */
    public void updateRedPacket(RedPacket redPacket) {
        this.redPacket = redPacket;
        try {
            initRedPacketData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_red_packet_grab, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // Centered with a scale animation; setCancelable(false) leaves the close button and the
        // code paths that call dismiss as the only ways out.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setWindowAnimations(R.style.ScaleAnimation);
        }

        if (mDialog != null) {
            mDialog.setCancelable(false);
        }
    }

    /**
     * Binds every view, wires the click handlers, prepares the SVGA view and the countdown ring,
     * looks up the fans club manager, then renders any packet already stored.
     */
    @Override
    public void initView(View view) {
        try {
            view.findViewById(R.id.dialog_close).setOnClickListener(this);
            red_packet_info = view.findViewById(R.id.red_packet_info);
            red_packet_coin_info = view.findViewById(R.id.red_packet_coin_info);
            red_packet_coin_value = view.findViewById(R.id.red_packet_coin_value);
            red_packet_tag_icon = view.findViewById(R.id.red_packet_tag_icon);
            red_packet_coin_only_follow_grab = view.findViewById(R.id.red_packet_coin_only_follow_grab);
            red_packet_gift_info = view.findViewById(R.id.red_packet_gift_info);
            red_packet_gift_only_follow_grab = view.findViewById(R.id.red_packet_gift_only_follow_grab);
            red_packet_gift_value = view.findViewById(R.id.red_packet_gift_value);
            red_packet_gift_data = view.findViewById(R.id.red_packet_gift_data);
            red_packet_look_grad_record = view.findViewById(R.id.red_packet_look_grad_record);
            red_packet_grad_record = view.findViewById(R.id.red_packet_grad_record);
            red_packet_gift_give = view.findViewById(R.id.red_packet_gift_give);
            red_packet_look_grad_record_root = view.findViewById(R.id.red_packet_look_grad_record_root);
            red_packet_grad_record_root = view.findViewById(R.id.red_packet_grad_record_root);
            red_packet_countdown_root = view.findViewById(R.id.red_packet_countdown_root);
            red_packet_countdown = view.findViewById(R.id.red_packet_countdown);
            red_packet_add_follow = view.findViewById(R.id.red_packet_add_follow);
            red_packet_add_follow.setOnClickListener(this);
            red_packet_countdown_root.setOnClickListener(this);

            // The ring's scale is 60 steps, one per second of countdown, so initRedPacketData and
            // onTick convert milliseconds to seconds against this maximum.
            red_packet_countdown.setMax(60);
            red_packet_svga = view.findViewById(R.id.red_packet_svga);
            // One loop that keeps its last frame after stopping, so the prize or failure result
            // stays on screen; onFinished then reveals the entry to the grab record.
            red_packet_svga.setClearsAfterStop(false);
            red_packet_svga.setLoops(1);
            red_packet_svga.setCallback(new SimpleSVGACallBack() {
                @Override
                public void onFinished() {
                    red_packet_look_grad_record_root.setVisibility(View.VISIBLE);
                }
            });

            if (getBaseActivity() != null && getBaseActivity() instanceof ActiveAreaInf) {
                fansClubManager = ((ActiveAreaInf) getBaseActivity()).getManager(FansClubManager.class);
            }

            // Covers the case where updateRedPacket ran before the views existed.
            initRedPacketData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRedPacketData(){
        // The red_packet_add_follow check is the signal that initView has bound the views; without
        // it an early updateRedPacket would touch null fields.
        if(redPacket != null && red_packet_add_follow != null){
            // An already grabbed packet skips the countdown and animation and only loads other
            // users' results.
            if(redPacket.isGrab()) { // 已领
                redPacketGrabOtherResult();  // 展示 别人的手气
            } else {  // 未领
                // The follow button is disabled once the user already follows the sender.
                red_packet_add_follow.setEnabled(!redPacket.isFollow());
                if (redPacket.getCountDown() > 0) {  // 倒计时
                    // Integer division drops the sub-second part; for example a countdown of 45900
                    // ms gives 45 seconds and progress 60 - 45 = 15. Leaving the ring unselected
                    // makes redPacketGrab ignore taps.
                    int progress = (int) (red_packet_countdown.getMax() - redPacket.getCountDown() / 1000);
                    red_packet_countdown.setProgress(progress);
                    red_packet_countdown.setSelected(false);
                } else {   // 立即抢
                    // No time left, so the ring is filled and selected; the selected state is what
                    // redPacketGrab checks before sending the request.
                    red_packet_countdown.setVisibility(View.GONE);
                    red_packet_countdown.setProgress(red_packet_countdown.getMax());
                    red_packet_countdown.setSelected(true);
                    red_packet_countdown.setText("抢");
                }

                try {
                    // Decoding runs asynchronously; the type-specific panel is filled in the
                    // completion callback, and handlerSvgaData itself finishes later, after its
                    // bitmap loads.
                    SVGAParser.Companion.shareParser().decodeFromAssets("red_packet_anim.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            handlerSvgaData(videoItem);
                            String redPacketType = redPacket.getRedPacketType();
                            // Unrecognised types fall through to handlerRedPacketOther, which
                            // shows a tip instead of an amount.
                            if ("gift".equals(redPacketType)) {
                                handlerRedPacketGift();
                            } else if ("coin".equals(redPacketType)) {
                                handlerRedPacketCoin();
                            } else if ("rmb".equals(redPacketType)) {
                                handlerRedPacketRmb();
                            } else {
                                handlerRedPacketOther();
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 未知红包类型 展示
     */
    private void handlerRedPacketOther() {
        // Reuses the coin panel with the unknown-type text and hides the tag icon.
        red_packet_info.setVisibility(View.VISIBLE);
        red_packet_gift_info.setVisibility(View.GONE);
        red_packet_coin_info.setVisibility(View.VISIBLE);
        red_packet_tag_icon.setVisibility(View.GONE);
        red_packet_coin_value.setText(R.string.red_packet_unknown_tip);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift between
        // packets with and without a restriction.
        red_packet_coin_only_follow_grab.setVisibility(redPacket.isFollowToReceive() || redPacket.isFansToReceive()?View.VISIBLE:View.INVISIBLE);
        red_packet_coin_only_follow_grab.setText(getRedPacketTips());
    }

    /**
     * Follow-only takes precedence when both restrictions are set; an empty string is returned
     * when neither applies.
     */
    private String getRedPacketTips(){
        if(redPacket.isFollowToReceive()) return getString(R.string.red_packet_only_follow_grab);
        if(redPacket.isFansToReceive()) return getString(R.string.red_packet_only_fans_grab);
        return "";
    }

    /**
     * 红包 rmb 展示
     */
    private void handlerRedPacketRmb() {
        try {
            red_packet_info.setVisibility(View.VISIBLE);
            red_packet_gift_info.setVisibility(View.GONE);
            red_packet_coin_info.setVisibility(View.VISIBLE);
            red_packet_tag_icon.setVisibility(View.GONE);
            // The rmb total is shown with a 元 suffix and no tag icon, unlike the coin panel.
            red_packet_coin_value.setText(redPacket.getTotalRmb() + "元");
            red_packet_coin_only_follow_grab.setVisibility(redPacket.isFollowToReceive() || redPacket.isFansToReceive()?View.VISIBLE:View.INVISIBLE);
            red_packet_coin_only_follow_grab.setText(getRedPacketTips());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包 coin 展示
     */
    private void handlerRedPacketCoin() {
        try {
            red_packet_tag_icon.setVisibility(View.VISIBLE);
            red_packet_info.setVisibility(View.VISIBLE);
            red_packet_gift_info.setVisibility(View.GONE);
            red_packet_coin_info.setVisibility(View.VISIBLE);
            // The coin total is shown as returned, with the tag icon visible.
            red_packet_coin_value.setText(redPacket.getTotalCoin());
            red_packet_coin_only_follow_grab.setVisibility(redPacket.isFollowToReceive() || redPacket.isFansToReceive()?View.VISIBLE:View.INVISIBLE);
            red_packet_coin_only_follow_grab.setText(getRedPacketTips());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包 gift 展示
     */
    private void handlerRedPacketGift() {
        try {
            red_packet_tag_icon.setVisibility(View.VISIBLE);
            red_packet_info.setVisibility(View.VISIBLE);
            red_packet_gift_info.setVisibility(View.VISIBLE);
            red_packet_coin_info.setVisibility(View.GONE);
            // A gift packet shows its total worth in coins and, below, a horizontal strip of the
            // gifts it contains.
            red_packet_gift_value.setText("价值" + redPacket.getTotalCoin() + "金币");
            red_packet_gift_only_follow_grab.setVisibility(redPacket.isFollowToReceive() || redPacket.isFansToReceive()?View.VISIBLE:View.INVISIBLE);
            red_packet_gift_only_follow_grab.setText(getRedPacketTips());

            red_packet_gift_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // One cell per gift config, showing an "x" plus its count next to the gift image.
            red_packet_gift_data.setAdapter(new BaseQuickAdapter<RedPacketGiftConfig, BaseViewHolder>(R.layout.item_red_packet_grab_gift_info,
                    redPacket.getGiftDetailConfigDTOS()) {
                @Override
                protected void convert(BaseViewHolder holder, RedPacketGiftConfig item) {
                    try {
                        holder.setText(R.id.red_packet_gift_num, "x" + item.getNum());
                        GlideUtils.loadImage(holder.getView(R.id.red_packet_gift_img), item.getGiftImg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the sender's avatar at 50 dp and binds it and the nickname to the "avatar" and
     * "nickname" keys, which must match the keys inside red_packet_anim.svga; the drawable is only
     * built afterwards in handlerFollowStatus.
     */
    private void handlerSvgaData(SVGAVideoEntity videoItem) {
        if (red_packet_svga != null) {
            int width = SizeUtils.dp2px(50);
            GlideUtils.getBitmap(redPacket.getCreateFigureUrl(), width, width, userImg -> {
                try {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(userImg, "avatar");
                    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    // TextPaint sizes are in pixels, so this 26 is not scaled to the screen
                    // density.
                    textPaint.setTextSize(26);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(ColorUtils.getColor(R.color.white));
                    dynamicEntity.setDynamicText(redPacket.getCreateUname(), textPaint, "nickname");
                    handlerFollowStatus(videoItem, dynamicEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * When the sender is the anchor, a followed or add-follow badge is bound to the "follow" key
     * before the drawable is created; otherwise the follow button is hidden and the drawable is
     * built at once. Either way stepToFrame(0, false) shows the first frame without playing it.
     */
    private void handlerFollowStatus(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicEntity) {
        try {
            if (redPacket.isSenderIsAnchor()) {
                int size = SizeUtils.dp2px(24);
                GlideUtils.getBitmap(redPacket.isFollow() ? R.drawable.red_packet_followed : R.drawable.red_packet_add_follow, size, size, followBitmap -> {
                    try {
                        dynamicEntity.setDynamicImage(followBitmap, "follow");
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        red_packet_svga.setImageDrawable(drawable);
                        red_packet_svga.stepToFrame(0, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                red_packet_add_follow.setVisibility(View.GONE);
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                red_packet_svga.setImageDrawable(drawable);
                red_packet_svga.stepToFrame(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The countdown root is the grab button; unknown types only get a toast and no request.
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        } else if (v.getId() == R.id.red_packet_countdown_root) {
            if (checkType(redPacket.getRedPacketType())) {
                redPacketGrab();
            } else {
                ToastUtils.showShort(R.string.red_packet_unknown_tip);
            }
        } else if (v.getId() == R.id.red_packet_add_follow) {
            follow();
        }
    }

    /**
     * When the creator's uid equals the room id, following is left to the listener; otherwise the
     * sender is followed directly and the badge is refreshed on success.
     */
    private void follow() {
        try {
            if (redPacket.getRoomId().equals(redPacket.getCreateUid())) {  // 直播间的红包
                listener.onFollow();
            } else {
                UserConfig.getInstance().follow(redPacket.getCreateUid(), new CommonCall() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showShort(R.string.follow_success_tip);
                        if (getActivity() != null) {
                            UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                        }
                        updateFollowStatus(true);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 立即抢
     */
    private void redPacketGrab() {
        try {
            // The ring is selected only once the countdown reaches zero, so earlier taps do
            // nothing.
            if (!red_packet_countdown.isSelected()) return;
            // Follow-only packets need isFollowAnchor, which the host keeps current through
            // updateFollowAnchorStatus.
            if(redPacket.isFollowToReceive() && !redPacket.isFollowAnchor()){ // 需要关注
                ToastUtils.showShort(StringUtils.getString(R.string.fans_to_grap));
                return;
            }

            // Fans-only packets open the fan-club payment dialog for non-fans; with no manager
            // available the check is skipped and the grab goes ahead.
            if(redPacket.isFansToReceive()){  // 粉丝抢
                if(fansClubManager != null && !fansClubManager.isFans()){
                    fansClubManager.showFansPayDialog();
                    return;
                }
            }

            // Both views are disabled before the request so it is sent only once; neither is
            // re-enabled here, since success and failure hide the root and an error dismisses the
            // dialog.
            red_packet_countdown_root.setEnabled(false);
            red_packet_svga.setEnabled(false);

            Map<String, Object> params = new HashMap<>();
            params.put("redPacketSendRecordId", redPacket.getId());
            params.put("roomId", redPacket.getRoomId());
            // The server receives the tap position, see getClickLocation.
            params.put("clickLocation", getClickLocation());
            ApiJava.getInstance().get("dc-gift/prop-redpacket/grab", params, new SimpleCallBack<RedPacketGrabBean>() {
                @Override
                public void onSuccess(RedPacketGrabBean data) {
                    // Success needs a non-null inner record whose isGrab is true; anything else,
                    // including an empty body, shows the failure animation.
                    if (data != null && data.getData() != null && data.getData().isGrab()) {  // 已领
                        redPacketGrabSuccess(data.getData());
                    } else {
                        redPacketGrabFailed();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A request error shows its message and closes the dialog.
                    ToastUtils.showShort(e.getMessage());
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取点击的位置 x,y
     */
    private String getClickLocation() {
        // Without the view it falls back to the screen center, for example "540,1170" on a 1080 by
        // 2340 screen. Otherwise getX and getY are float positions relative to the parent, so the
        // string looks like "120.0,880.0".
        if (red_packet_countdown_root == null) {
            return ScreenUtils.getAppScreenWidth() / 2 + "," + ScreenUtils.getAppScreenHeight() / 2;  // 取中点值
        }
        return red_packet_countdown_root.getX() + "," + red_packet_countdown_root.getY();
    }

    /**
     * 抢到红包了
     */
    private void redPacketGrabSuccess(RedPacketGrabBean.RedPacketGrab redPacketGrab) {
        try {
            // These three flags choose the button, the prize image and the texts below; a type
            // matching none of them gets the whale coin image and an upgrade hint.
            boolean isGift = "gift".equals(redPacketGrab.getRedPacketType());
            boolean isCoin = "coin".equals(redPacketGrab.getRedPacketType());
            boolean isRmb = "rmb".equals(redPacketGrab.getRedPacketType());
            // For gifts the main button turns white and sends the won gift to the anchor before
            // closing; for other types it becomes a transparent button that opens the results
            // list.
            red_packet_gift_give.getHelper().setBackgroundColorNormal(ColorUtils.getColor(isGift ? R.color.white : R.color.transparent));
            red_packet_gift_give.setTextColor(ColorUtils.getColor(isGift ? R.color.color_FF0041 : R.color.white));
            red_packet_gift_give.setText(isGift ? "赠送给主播" : "查看大家的手气");
            red_packet_gift_give.setOnClickListener(v -> {
                if (isGift) {
                    listener.onSendGift(redPacketGrab.getGiftId());
                    dismiss();
                } else {
                    redPacketGrabOtherResult();
                }
            });
            // For gifts the main button is taken by sending, so this separate link to the results
            // list is shown and enabled only then.
            red_packet_look_grad_record.setVisibility(isGift ? View.VISIBLE : View.INVISIBLE);
            red_packet_look_grad_record.setEnabled(isGift);
            red_packet_look_grad_record.setOnClickListener(v -> redPacketGrabOtherResult());
            int width = SizeUtils.dp2px(60);
            // The prize image is loaded at 60 dp and, like the texts, is added to the dynamic
            // entity of the drawable built earlier, so this assumes handlerFollowStatus already
            // set an SVGADrawable.
            GlideUtils.getBitmap(isCoin ? redPacketGrab.getCoinImg() : (isGift ? redPacketGrab.getGiftImg() : (isRmb?redPacketGrab.getRmbImg():R.drawable.icon_whale_coin)), width, width, bitmap -> {
                try {
                    SVGADrawable drawable = (SVGADrawable) red_packet_svga.getDrawable();
                    SVGADynamicEntity dynamicEntity = drawable.getDynamicItem();
                    dynamicEntity.setDynamicImage(bitmap, "prize");
                    TextPaint prizeName = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    prizeName.setTextAlign(Paint.Align.CENTER);
                    prizeName.setTypeface(Typeface.DEFAULT_BOLD);
                    prizeName.setTextSize(34);
                    prizeName.setColor(ColorUtils.getColor(R.color.color_B37759));
                    // The title combines the amount and name for coin and rmb, only the name for
                    // gift, and a fixed unknown text otherwise, after the 已抢到 prefix.
                    dynamicEntity.setDynamicText("已抢到 " + (isCoin ? redPacketGrab.getNum() + redPacketGrab.getCoinName() : (isGift ? redPacketGrab.getGiftName() : (isRmb?redPacketGrab.getRmbNum()+ redPacketGrab.getRmbName():"未知类型"))), prizeName, "title");
                    TextPaint prizeTips = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    prizeTips.setTextAlign(Paint.Align.CENTER);
                    prizeTips.setTextSize(22);
                    String tips = isCoin?"奖励已发放至你的钱包":(isGift ? "奖励已放入你的背包" : (isRmb?"红包将发放至钱包余额":"请官网升级最新版使用"));
                    prizeTips.setColor(ColorUtils.getColor(R.color.color_D9BCAD));
                    dynamicEntity.setDynamicText(tips, prizeTips, "subtitle");
                    red_packet_svga.setImageDrawable(drawable);
                    // Plays the single loop; the info panel and grab button are hidden so only the
                    // result animation remains.
                    red_packet_svga.startAnimation();
                    red_packet_info.setVisibility(View.GONE);
                    red_packet_countdown_root.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 别人的手气
     */
    private void redPacketGrabOtherResult() {
        try {
            // The record panel is shown before the request, so it stays empty until the response
            // arrives or if the request fails.
            red_packet_grad_record_root.setVisibility(View.VISIBLE);
            Map<String, Object> params = new HashMap<>();
            params.put("redPacketSendRecordId", redPacket.getId());
            ApiJava.getInstance().get("dc-gift/prop-redpacket/other-result", params, new SimpleCallBack<RedPacketOtherRecordBean>() {
                @Override
                public void onSuccess(RedPacketOtherRecordBean data) {
                    handlerOtherGrabResult(data);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a vertical list with one row per grab record from the response.
     */
    private void handlerOtherGrabResult(RedPacketOtherRecordBean data) {
        try {
            red_packet_grad_record.setLayoutManager(new LinearLayoutManager(getActivity()));
            red_packet_grad_record.setAdapter(new BaseQuickAdapter<RedPacketGrabBean.RedPacketGrab, BaseViewHolder>(R.layout.item_red_packet_grad_record,
                    data.getData()) {
                @Override
                protected void convert(BaseViewHolder holder, RedPacketGrabBean.RedPacketGrab item) {
                    try {
                        boolean isGift = "gift".equals(item.getRedPacketType());
                        boolean isCoin = "coin".equals(item.getRedPacketType());
                        boolean isRmb = "rmb".equals(item.getRedPacketType());

                        holder.setText(R.id.red_packet_grab_user_name, item.getNickname());
                        // The icon is chosen per row by type, with a default gift image for
                        // unknown types.
                        GlideUtils.loadImage(holder.getView(R.id.red_packet_grab_gift_icon),
                                isCoin ? item.getCoinImg() : (isGift ? item.getGiftImg() : (isRmb ? item.getRmbImg() : R.drawable.default_gift_image)));
                        // The amount text uses num for coin, giftNum for gift and amount plus name
                        // for rmb; setGone then hides the amount on gift rows and the icon on rmb
                        // rows.
                        holder.setText(R.id.red_packet_grab_gift_num,
                                isCoin ? item.getNum() : (isGift ? item.getGiftNum() : (isRmb ? item.getRmbNum() + item.getRmbName() : "未知")));
                        holder.setGone(R.id.red_packet_grab_gift_num, isGift);
                        holder.setGone(R.id.red_packet_grab_gift_icon, isRmb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mirrors the success path with a fixed failure image and texts, and the button always opens
     * the results list.
     */
    private void redPacketGrabFailed() {
        try {
            red_packet_gift_give.getHelper().setBackgroundColorNormal(ColorUtils.getColor(R.color.transparent));
            red_packet_gift_give.setTextColor(ColorUtils.getColor(R.color.white));
            red_packet_gift_give.setText("查看大家的手气");
            red_packet_gift_give.setOnClickListener(v -> redPacketGrabOtherResult());
            red_packet_look_grad_record.setVisibility(View.INVISIBLE);
            int w = SizeUtils.dp2px(60);
            // Also relies on the SVGADrawable built in handlerFollowStatus already being set on
            // the view.
            GlideUtils.getBitmap(R.drawable.red_packet_failed, w, w, bitmap -> {
                try {
                    SVGADrawable drawable = (SVGADrawable) red_packet_svga.getDrawable();
                    SVGADynamicEntity dynamicEntity = drawable.getDynamicItem();
                    dynamicEntity.setDynamicImage(bitmap, "prize");
                    TextPaint prizeName = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    prizeName.setTextAlign(Paint.Align.CENTER);
                    prizeName.setTypeface(Typeface.DEFAULT_BOLD);
                    prizeName.setTextSize(34);
                    prizeName.setColor(ColorUtils.getColor(R.color.color_B37759));
                    dynamicEntity.setDynamicText("与红包擦肩而过", prizeName, "title");
                    TextPaint prizeTips = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    prizeTips.setTextSize(22);
                    prizeTips.setTextAlign(Paint.Align.CENTER);
                    prizeTips.setColor(ColorUtils.getColor(R.color.color_D9BCAD));

                    String tips = "下次一定抓住呦，别让它溜走";
                    dynamicEntity.setDynamicText(tips, prizeTips, "subtitle");
                    red_packet_svga.setImageDrawable(drawable);
                    red_packet_svga.startAnimation();
                    red_packet_info.setVisibility(View.GONE);
                    red_packet_countdown_root.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新主播的关注状态
     */
    public void updateFollowAnchorStatus(boolean follow) {
        try {
            redPacket.setFollowAnchor(follow);
            if(redPacket.getRoomId().equals(redPacket.getCreateUid())){  // 红包由主播发出
                updateFollowStatus(follow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新动画，更新红包的关注状态
     */
    private void updateFollowStatus(boolean follow) {
        try {
            redPacket.setFollow(follow);
            red_packet_add_follow.setEnabled(!redPacket.isFollow());
            red_packet_add_follow.setVisibility(follow ? View.GONE : View.VISIBLE);
            int w = SizeUtils.dp2px(24);
            GlideUtils.getBitmap(follow ? R.drawable.red_packet_followed : R.drawable.red_packet_add_follow, w, w, bitmap -> {
                try {
                    SVGADrawable svgaDrawable = (SVGADrawable) red_packet_svga.getDrawable();
                    SVGADynamicEntity svgaDynamicItem = svgaDrawable.getDynamicItem();
                    svgaDynamicItem.setDynamicImage(bitmap, "follow");
                    red_packet_svga.setImageDrawable(svgaDrawable);
                    red_packet_svga.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 倒计时更新
     */
    public void onTick(long millisUntilFinished) {
        try {
            if (red_packet_countdown != null && !red_packet_countdown.isSelected()) {
                // Zero or less switches the ring to the grab state that redPacketGrab requires.
                if (millisUntilFinished <= 0) {
                    red_packet_countdown.setVisibility(View.GONE);
                    red_packet_countdown.setText("抢");
                    red_packet_countdown.setSelected(true);
                } else {
                    red_packet_countdown.setSelected(false);
                    // Same conversion as initRedPacketData: 12300 ms gives 12 seconds and progress
                    // 48 out of 60.
                    int progress = (int) (red_packet_countdown.getMax() - millisUntilFinished / 1000);
                    red_packet_countdown.setProgress(progress);
                    String fitTime = TimeUtil.getFitTime(millisUntilFinished);
                    red_packet_countdown.setText(fitTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOnRedPacketGrabListener(OnRedPacketGrabListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to carry out the actions this dialog leaves to the live room:
     * sending a won gift to the anchor and following the anchor.
     */
    public interface OnRedPacketGrabListener {
        /**
         * 去送礼，赠送给主播
         */
        void onSendGift(String giftId);

        /**
         * 关注主播
         */
        void onFollow();
    }
}
