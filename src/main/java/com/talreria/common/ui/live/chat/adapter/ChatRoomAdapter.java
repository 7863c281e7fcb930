/*
 * Renders live-room chat messages as single styled lines in a list, registering every type code
 * from getItemTypes against one shared row layout. convert reads each row's type code, casts the
 * message content to the matching class and hands it to a handler. The handler builds text with
 * SpanUtils on the row's content TextView and then restyles the row's root frame, usually through
 * loadRootBg. Most handlers begin with buildTagNickName, which prefixes the role tag, badges,
 * level icon and clickable nickname. Colors and background geometry live in mutable fields that
 * setScreenMode swaps, and liveId, set by setLiveId, decides who counts as the room owner. Taps go
 * either to the adapter's item-child click listener or to managers looked up lazily from the
 * hosting Activity.
 */
package com.talreria.common.ui.live.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.SimpleImageGetter;
import com.talreria.common.im.GiftInf;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.UserInfoInf;
import com.talreria.common.im.message.ActiveRedPacketChatMsg;
import com.talreria.common.im.message.AttentionMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.CommonGiftMsg;
import com.talreria.common.im.message.CommonMsg;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.im.message.FansGroupJoinedRoomMsg;
import com.talreria.common.im.message.GoldFishGiftMsg;
import com.talreria.common.im.message.GreenNoticeMsg;
import com.talreria.common.im.message.InteractiveHitMessage;
import com.talreria.common.im.message.InteractiveJoinMessage;
import com.talreria.common.im.message.LiveAdminStatusMsg;
import com.talreria.common.im.message.LiveForbidMsg;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.im.message.LuckyGiftMsg;
import com.talreria.common.im.message.MessageTypeCode;
import com.talreria.common.im.message.MsgPendant;
import com.talreria.common.im.message.NobleForbidRoomMessage;
import com.talreria.common.im.message.NobleOpenDanmuMsg;
import com.talreria.common.im.message.NobleShoutDanmuMsg;
import com.talreria.common.im.message.ProclamationOperationMsg;
import com.talreria.common.im.message.RedPacketGrabMsg;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each item is a BaseIMMessage: its getItemType picks the case in convert, and its getContent
 * holds the typed payload that the case casts to its own message class.
 */
public class ChatRoomAdapter extends BaseMultiItemQuickAdapter<BaseIMMessage, BaseViewHolder> {
    /**
     * Uid of the room's anchor. It is compared with each sender's uid to mark the room owner, and
     * with operator ids in mute and admin notices. It starts empty until setLiveId assigns it.
     */
    protected String liveId = "";
    /**
     * Pixel sizes are computed once from dp or sp when the adapter is created. imageSize is the
     * default edge for inline icons, and spaceSize is the pixel width of the gaps that appendSpace
     * inserts between pieces.
     */
    protected int imageSize = SizeUtils.dp2px(18);
    protected int spaceSize = SizeUtils.dp2px(2);
    /**
     * Applied to nearly every text piece; the two level-icon loaders also pass it to GlideUtils as
     * one of the icon dimensions.
     */
    protected int fontSize = SizeUtils.sp2px(14);

    /**
     * Square edge for the noble badge and for the mount icon on entry lines.
     */
    protected int vipImageSize = SizeUtils.dp2px(28);
    /**
     * Role tag sizes. Index 0 is the wider width used for the anchor tag when the user is not a
     * super admin. Index 1 is the height of every tag and the width of all other tags.
     */
    protected int[] tagImageSize = {SizeUtils.dp2px(28), SizeUtils.dp2px(14)};
    protected int vipLevelImageSize = SizeUtils.dp2px(20);
    /**
     * Width, then height, for each pendant icon.
     */
    protected int[] pendantImageSize = {SizeUtils.dp2px(36), SizeUtils.dp2px(20)};
    /**
     * Row background geometry read by loadRootBg. The defaults match the non-vertical branch of
     * setScreenMode, which rewrites these fields.
     */
    protected int bgCornerRadius = 0;
    protected int bgMarginV = 0;
    protected int bgPaddingH = SizeUtils.dp2px(12);
    protected int bgPaddingV = SizeUtils.dp2px(4);
    /**
     * Palette read by the handlers at bind time. The initial values equal those that setScreenMode
     * assigns for any mode other than vertical.
     */
    protected int nickNameColor = ColorUtils.getColor(R.color.color_295FCC);
    protected int roomOwnerColor = ColorUtils.getColor(R.color.color_FFAA00);
    protected int mineColor = ColorUtils.getColor(R.color.color_989CB3);
    protected int vipColor = ColorUtils.getColor(R.color.color_E62D4C);
    protected int operatorColor = ColorUtils.getColor(R.color.color_989CB3);
    protected int redPacketColor = ColorUtils.getColor(R.color.color_FF404F);
    protected int chatTextColor = ColorUtils.getColor(R.color.tcp);
    protected int chatTextSubColor = ColorUtils.getColor(R.color.tcs);
    protected int giftCountColor = ColorUtils.getColor(R.color.color_FF7633);
    protected int noticeColor = ColorUtils.getColor(R.color.color_828699);
    /**
     * Default border color. convert applies it to every bound row before the handler runs.
     */
    protected int frameColor = ColorUtils.getColor(R.color.transparent);
    protected int bgColor = ColorUtils.getColor(R.color.transparent);
    protected int promptColor = ColorUtils.getColor(R.color.color_F0F5FF);
    /**
     * Null until the first setScreenMode call. It is compared against the incoming mode so that a
     * repeated mode is skipped.
     */
    private String screenMode;

    /**
     * Maps each type code to the same layout, so the view type only selects the handler in
     * convert, never a different layout.
     */
    public ChatRoomAdapter() {
        for (Integer code : getItemTypes()) {
            addItemType(code, R.layout.item_chat_room_normal);
        }
    }

    /**
     * Overridable list of type codes. It is called from the constructor, so an override runs
     * before the subclass's own field initializers.
     */
    public List<Integer> getItemTypes() {
        return MessageTypeCode.CHAT_SHOW_TYPES;
    }

    /**
     * Binds one recycled row: it resets the border, then dispatches on the item's type code to the
     * handler that builds its spans and background.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseIMMessage baseIMMessage) {
        // Any exception is caught and printed, so one bad message does not stop other rows from
        // binding. An example is content of the wrong class for its type code, which makes the
        // cast fail.
        try {
            RTextView contentView = baseViewHolder.getView(R.id.chat_msg_content);
            // Rows are recycled, so the border is first reset to the default. Handlers that want a
            // message-specific border overwrite it after building the text.
            contentView.getHelper().setBorderColorNormal(frameColor);
            // The type code decides both the payload class for the cast and the handler. A code
            // with no case gets only the border reset.
            switch (baseIMMessage.getItemType()) {
                case 3001:
                    //用户进入直播间
                    handlerEnterRoomMsg(baseViewHolder, (EnterRoomMsg) baseIMMessage.getContent());
                    break;
                case 20014:
                    //用户加入粉丝团
                    handlerJoinedFansGroupMsg(baseViewHolder, (FansGroupJoinedRoomMsg) baseIMMessage.getContent());
                    break;
                case 20008:
                    //设置房管（取消房管）消息
                    handlerSetAdminMsg(baseViewHolder, (LiveAdminStatusMsg) baseIMMessage.getContent());
                    break;
                case 2001:
                    //主播直播间状态
                    handlerLiveStatusMsg(baseViewHolder, (LiveStatusMsg) baseIMMessage.getContent());
                    break;
                case 20007:
                    //禁言或者解除禁言操作
                    handlerForbidMsg(baseViewHolder, (LiveForbidMsg) baseIMMessage.getContent());
                    break;
                case 20001:
                    //用户关注主播
                    handlerFollowMsg(baseViewHolder, (AttentionMsg) baseIMMessage.getContent());
                    break;
                case 4001:
                    //金鱼缸送礼物
                    handlerGoldFishGiftMsg(baseViewHolder, (GoldFishGiftMsg) baseIMMessage.getContent());
                    break;
                case 20016:
                    //贵族禁言消息
                    handlerForbidRoom(baseViewHolder, (NobleForbidRoomMessage) baseIMMessage.getContent());
                    break;
                case 4003:
                    //接受随机礼物
                    handlerLuckGiftMsg(baseViewHolder, (LuckyGiftMsg) baseIMMessage.getContent());
                    break;
                case 4002:
                    //接受礼物
                    handlerChatGiftMsg(baseViewHolder, (CommonGiftMsg) baseIMMessage.getContent());
                    break;
                case 1001:
                    //聊天普通消息
                    handlerChatNormalMsg(baseViewHolder, (CommChatRoomMsg) baseIMMessage.getContent());
                    break;
                case 120002:
                    //贵族开通消息
                    handlerNobleOpen(baseViewHolder, (NobleOpenDanmuMsg) baseIMMessage.getContent());
                    break;
                case 120004:
                    handlerShoutDanmu(baseViewHolder, (NobleShoutDanmuMsg) baseIMMessage.getContent());
                    break;
                case 130005:
                    //互动活动 中奖消息
                    handlerInteractiveHit(baseViewHolder, (InteractiveHitMessage) baseIMMessage.getContent());
                    break;
                case 130007:
                    //互动活动 进入活动的消息提示
                    handlerInteractiveJoin(baseViewHolder, (InteractiveJoinMessage) baseIMMessage.getContent());
                    break;
                case 80002:
                    handlerProclamationOperationMsg(baseViewHolder, (ProclamationOperationMsg) baseIMMessage.getContent());
                    break;
                case 140001:
                    handlerCommonMsg(baseViewHolder, (CommonMsg) baseIMMessage.getContent());
                    break;
                case 1000001:
                    handlerGreenNoticeMsg(baseViewHolder, (GreenNoticeMsg) baseIMMessage.getContent());
                    break;
                case 4013:
                    //红包
                    handlerRedPacketMsg(baseViewHolder, (ActiveRedPacketChatMsg) baseIMMessage.getContent());
                    break;
                case 4023:
                    //抢红包
                    handlerRedPacketGrabMsg(baseViewHolder, (RedPacketGrabMsg) baseIMMessage.getContent());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gift line for gifts whose giftSign is "cyj", reached from handlerChatGiftMsg. It shows the
     * nickname prefix, a send tip, the gift icon, a bold count, a second tip, and a final string
     * in redPacketColor. Example: giftNum 3 appends "x3" in giftCountColor.
     */
    private void handlerOvenRedPacketMsg(BaseViewHolder baseViewHolder, CommonGiftMsg message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, message, false, baseViewHolder);
        LevelListDrawable drawable = new LevelListDrawable();
        // The empty LevelListDrawable is appended below as an image span. What it shows comes from
        // GlideUtils.loadImage, which receives the TextView, the icon and the target size.
        GlideUtils.loadImage(textView, message.giftIcon, imageSize, imageSize, drawable);
        utils.append(StringUtils.getString(R.string.over_red_packet_send_tip)).setFontSize(fontSize).setForegroundColor(chatTextColor);
        utils.appendSpace(spaceSize).appendImage(drawable, SpanUtils.ALIGN_CENTER);
        utils.appendSpace(spaceSize).append("x" + message.giftNum).setBold().setFontSize(fontSize).setForegroundColor(giftCountColor);
        utils.appendSpace(spaceSize).append(StringUtils.getString(R.string.over_red_packet_touch)).setFontSize(fontSize).setForegroundColor(chatTextColor);
        utils.appendSpace(spaceSize).append(StringUtils.getString(R.string.over_red_packet)).setFontSize(fontSize).setForegroundColor(redPacketColor);
        // create() writes the assembled spans into the TextView passed to SpanUtils.with. Nothing
        // built above reaches the screen until this call.
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Line for a user who grabbed a red packet. It gives the grabber's prefix, "grabbed", the
     * sender's clickable name, the packet kind, then the prize icon and a bold count.
     */
    private void handlerRedPacketGrabMsg(BaseViewHolder baseViewHolder, RedPacketGrabMsg message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, message, false, baseViewHolder);

        // The type string picks the wording for the packet kind. "coin", "gift" and "cyj" each map
        // to their own string resource. Any other value, null included, falls back to the generic
        // red packet string.
        boolean coin = "coin".equals(message.redPacketType);
        boolean gift = "gift".equals(message.redPacketType);
        boolean cyj = "cyj".equals(message.redPacketType);
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, message.icon, imageSize, imageSize, drawable);
        utils.append("抢到了").setForegroundColor(chatTextColor).setFontSize(fontSize);
        // The sender's name is its own click span, which opens the user info dialog for senderUid
        // through ForbidManager. The grabber's name, built by buildTagNickName, goes to the
        // item-child listener instead.
        utils.appendSpace(spaceSize).append(message.senderNickName)
                .setClickSpan(nickNameColor, false, view ->
                        onClickTextLink(view, message.senderUid))
                .setFontSize(fontSize);
        utils.appendSpace(spaceSize).append("的").setForegroundColor(chatTextColor).setFontSize(fontSize);
        utils.appendSpace(spaceSize).append(StringUtils.getString(coin ? R.string.red_packet_coin : gift ? R.string.red_packet_gift : cyj ? R.string.over_red_packet : R.string.red_packet_normal)).setForegroundColor(redPacketColor).setFontSize(fontSize);
        // Example: num 5 renders as the ", got" text, the prize icon, then a bold "x5" in
        // redPacketColor.
        utils.append("，获得").appendSpace(spaceSize).appendImage(drawable, SpanUtils.ALIGN_CENTER);
        utils.appendSpace(spaceSize).append("x" + message.num).setBold().setForegroundColor(redPacketColor).setFontSize(fontSize);
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Line for a user who sent a red packet. It gives the sender prefix, "sent", a kind label in
     * redPacketColor, and a tag icon chosen by type.
     */
    private void handlerRedPacketMsg(BaseViewHolder baseViewHolder, ActiveRedPacketChatMsg message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        boolean coin = "coin".equals(message.redPacketType);
        boolean gift = "gift".equals(message.redPacketType);
        boolean rmb = "rmb".equals(message.redPacketType);
        LevelListDrawable drawable = new LevelListDrawable();
        // "coin", "gift" and "rmb" each have a dedicated tag, and any other type shows the default
        // gift image. The label appended below only distinguishes coin and gift, so "rmb" gets the
        // generic label next to its own tag.
        Integer tagId = coin ? R.drawable.red_packet_coin_tag : gift ? R.drawable.red_packet_gift_tag : rmb ? R.drawable.red_packet_rmb_tag : R.drawable.default_gift_image;
        GlideUtils.loadImage(textView, tagId, imageSize, imageSize, drawable);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, message, false, baseViewHolder);
        utils.append("发了").setFontSize(fontSize).setForegroundColor(chatTextColor);
        utils.appendSpace(spaceSize).append(coin ? "金币红包" : gift ? "礼物红包" : "红包").setFontSize(fontSize).setForegroundColor(redPacketColor);
        utils.appendSpace(spaceSize).appendImage(drawable, SpanUtils.ALIGN_CENTER);
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Has no buildTagNickName prefix. The winner's nickname is plain colored text with no click
     * span. It is followed by the message content and "giftName x giftNum"; for example, giftName
     * "Rose" and giftNum 2 give "Rosex2".
     */
    private void handlerInteractiveHit(BaseViewHolder baseViewHolder, InteractiveHitMessage message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        utils.append("恭喜")
                .setForegroundColor(chatTextColor).setFontSize(fontSize);
        utils.appendSpace(spaceSize).append(message.nickname)
                .setForegroundColor(nickNameColor).setFontSize(fontSize);
        utils.appendSpace(spaceSize).append(message.content)
                .setForegroundColor(chatTextColor).setFontSize(fontSize);
        utils.appendSpace(spaceSize).append(message.giftName + "x" + message.giftNum)
                .setForegroundColor(giftCountColor).setFontSize(fontSize);
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    private void handlerInteractiveJoin(BaseViewHolder baseViewHolder, InteractiveJoinMessage message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, message, false, baseViewHolder);
        // The activity name is formatted into the live_interactive_join_tip string resource.
        utils.append(StringUtils.getString(R.string.live_interactive_join_tip, message.activityName))
                .setFontSize(fontSize).setForegroundColor(chatTextColor);
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    private void handlerCommonMsg(BaseViewHolder baseViewHolder, CommonMsg commonMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        // Type 2 with at least one entry is rendered as HTML from the first entry only.
        // SimpleImageGetter resolves its inline images, and no nickname prefix is added. Every
        // other case builds spans from all entries after the usual prefix.
        if (commonMsg.type == 2 && commonMsg.textMsgDtos != null && !commonMsg.textMsgDtos.isEmpty()) {
            textView.setText(Html.fromHtml(commonMsg.textMsgDtos.get(0).content, new SimpleImageGetter(textView), null));
        } else {
            SpanUtils utils = SpanUtils.with(textView);
            buildTagNickName(textView, utils, commonMsg, false, baseViewHolder);
            // Each entry adds up to three pieces in order, each followed by a gap. These are its
            // text in the color from getContentColor(chatTextColor), its icon, and a bold count
            // only when num is above zero. Example: content "hi", no icon and num 0 adds just "hi"
            // and a gap. A null list leaves only the prefix.
            if (commonMsg.textMsgDtos != null) for (CommonMsg.TextMsg msg : commonMsg.textMsgDtos) {
                if (!StringUtils.isEmpty(msg.content)) {
                    utils.append(msg.content).setFontSize(fontSize).setForegroundColor(msg.getContentColor(chatTextColor)).appendSpace(spaceSize);
                }
                if (!StringUtils.isEmpty(msg.icon)) {
                    LevelListDrawable drawable = new LevelListDrawable();
                    GlideUtils.loadImage(textView, msg.icon, imageSize, imageSize, drawable);
                    utils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(spaceSize);
                }
                if (msg.num > 0) {
                    utils.append("x" + msg.num).setFontSize(fontSize).setForegroundColor(msg.getNumColor(giftCountColor)).setBold().appendSpace(spaceSize);
                }
            }
            utils.create();
        }
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Starts with a shout tag icon ahead of the nickname. It passes addChat true, so the nickname
     * gets the chat-line separator. It sets the root background and corner radius directly instead
     * of calling loadRootBg, so padding and margins are not set here.
     */
    private void handlerShoutDanmu(BaseViewHolder baseViewHolder, NobleShoutDanmuMsg message) {
        RTextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, Integer.valueOf(R.drawable.noble_shout_danmu_tag), imageSize, drawable);
        utils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(spaceSize);
        buildTagNickName(textView, utils, message, true, baseViewHolder);
        // Null or empty text becomes an empty piece, and any other text is trimmed. The color
        // comes from the message's getFrontColor, which is passed chatTextColor.
        utils.append(StringUtils.isEmpty(message.text) ? "" : message.text.trim()).setFontSize(fontSize).setForegroundColor(message.getFrontColor(chatTextColor));
        utils.create();
        // Done after create so that the message's frame color replaces the default border set in
        // convert.
        textView.getHelper().setBorderColorNormal(message.getFrameColor(frameColor));
        //根布局设置背景色拐角
        RFrameLayout rFrameLayout = baseViewHolder.getView(R.id.chat_msg_content_root);
        rFrameLayout.getHelper().setBackgroundColorNormal(message.getBgColor(bgColor));
        rFrameLayout.getHelper().setCornerRadius(bgCornerRadius);
    }

    /**
     * System-style line with no tag icon or clickable nickname. It shows a system label, a title,
     * the noble name followed by the muted user's nickname with no gap between them, and a closing
     * content string.
     */
    private void handlerForbidRoom(BaseViewHolder baseViewHolder, NobleForbidRoomMessage message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        utils.append(StringUtils.getString(R.string.danmu_noble_system_msg)).setForegroundColor(nickNameColor).setFontSize(fontSize).appendSpace(spaceSize);
        utils.append(StringUtils.getString(R.string.danmu_noble_forbid_title)).setFontSize(fontSize).setForegroundColor(operatorColor).appendSpace(spaceSize);
        utils.append(message.nobleVipName).setFontSize(fontSize).setForegroundColor(operatorColor).append(message.nickname).setFontSize(fontSize).setForegroundColor(operatorColor).appendSpace(spaceSize);
        utils.append(StringUtils.getString(R.string.danmu_noble_forbid_content)).setFontSize(fontSize).setForegroundColor(operatorColor);
        utils.create();
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Resets all root styling a recycled row may carry: padding, background color, corner radius
     * and vertical margins. Everything except the passed color comes from the current screen-mode
     * fields.
     */
    private void loadRootBg(BaseViewHolder baseViewHolder, int color) {
        RFrameLayout rFrameLayout = baseViewHolder.getView(R.id.chat_msg_content_root);
        rFrameLayout.setPadding(bgPaddingH, bgPaddingV, bgPaddingH, bgPaddingV);
        rFrameLayout.getHelper().setBackgroundColorNormal(color);
        rFrameLayout.getHelper().setCornerRadius(bgCornerRadius);
        //外边距是margin位置 单独设置
        ViewGroup.LayoutParams lp = rFrameLayout.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, bgMarginV, 0, bgMarginV);
        }
    }

    /**
     * Noble purchase line. openType "3" shows the open tip, and any other value, null included,
     * shows the renewal tip. The noble name follows in vipColor, and both the border and the
     * background come from the message with the defaults passed in.
     */
    private void handlerNobleOpen(BaseViewHolder baseViewHolder, NobleOpenDanmuMsg message) {
        RTextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(baseViewHolder.getView(R.id.chat_msg_content));
        buildTagNickName(textView, utils, message, false, baseViewHolder);
        if ("3".equals(message.openType)) {
            utils.append(StringUtils.getString(R.string.noble_open_msg_tip)).setFontSize(fontSize).setForegroundColor(chatTextSubColor).appendSpace(spaceSize);
        } else {
            utils.append(StringUtils.getString(R.string.noble_renew_msg_tip)).setFontSize(fontSize).setForegroundColor(chatTextSubColor).appendSpace(spaceSize);
        }
        utils.append(message.nobleVipName).setFontSize(fontSize).setForegroundColor(vipColor);
        utils.create();
        // Set after create so that the message's own frame color overrides the reset done in
        // convert.
        textView.getHelper().setBorderColorNormal(message.getFrameColor(frameColor));
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, message.getBgColor(bgColor));
    }

    /**
     * Fans-group join line. The anchor's nickname is a click span that opens the user info dialog
     * for anchorUid through ForbidManager, while the joining user's nickname goes to the
     * item-child listener.
     */
    private void handlerJoinedFansGroupMsg(BaseViewHolder baseViewHolder, FansGroupJoinedRoomMsg message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(baseViewHolder.getView(R.id.chat_msg_content));
        buildTagNickName(textView, utils, message, false, baseViewHolder);
        utils.append(StringUtils.getString(R.string.fans_group_join)).setFontSize(fontSize).setForegroundColor(chatTextColor).appendSpace(spaceSize);
        utils.append(message.anchorNickname).setFontSize(fontSize)
                .setClickSpan(nickNameColor, false, view -> onClickTextLink(view, message.anchorUid))
                .appendSpace(spaceSize);
        utils.append(StringUtils.getString(R.string.fans_group)).setFontSize(fontSize).setForegroundColor(chatTextColor);
        utils.create();

        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Mute or unmute notice for the user in the prefix, followed by who did it and which action it
     * was.
     */
    private void handlerForbidMsg(BaseViewHolder baseViewHolder, LiveForbidMsg liveForbidMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, liveForbidMsg, false, baseViewHolder);
        // The operator wording takes the first match: the super admin flag, then operatorId equal
        // to liveId (the anchor), then the room admin flag, else a bare "by". Example: a room
        // admin whose id equals liveId reads as the anchor. forbid 1 shows the mute wording, and
        // any other value shows the lift wording. appendSpace(5) is 5 pixels, not dp.
        utils.appendSpace(5)
                .append(liveForbidMsg.operatorSuperAdmin ? "被超管" : liveForbidMsg.operatorId.equals(liveId) ? "被主播" : liveForbidMsg.operatorRoomAdmin ? "被房管" : "被").setFontSize(fontSize).setForegroundColor(operatorColor)
                .append(liveForbidMsg.forbid == 1 ? "禁言" : "解除禁言").setFontSize(fontSize).setForegroundColor(operatorColor);
        utils.create();
        loadRootBg(baseViewHolder, bgColor); //根布局设置背景色间距拐角
    }

    /**
     * Admin appointment notice. If from equals liveId the anchor wording is used. Otherwise a
     * super admin whose fromUser is not hidden gets the super admin wording, and anyone else gets
     * a bare "by". fromUser is read only when from differs from liveId. result 1 means appointed,
     * and anything else means revoked.
     */
    private void handlerSetAdminMsg(BaseViewHolder baseViewHolder, LiveAdminStatusMsg liveAdminStatusMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(textView);
        buildTagNickName(textView, utils, liveAdminStatusMsg, false, baseViewHolder);
        utils.appendSpace(5)
                .append(liveAdminStatusMsg.from.equals(liveId) ? "被主播" : liveAdminStatusMsg.fromUser.superAdmin && !liveAdminStatusMsg.fromUser.isHidden ? "被超管" : "被").setFontSize(fontSize).setForegroundColor(operatorColor)
                .append(liveAdminStatusMsg.result == 1 ? "任命为房管" : "撤销房管身份").setFontSize(fontSize).setForegroundColor(operatorColor);
        utils.create();
        loadRootBg(baseViewHolder, bgColor); //根布局设置背景色间距拐角
    }

    /**
     * Follow line: the prefix, then the follow tip string, a gap, and the follow tag icon.
     */
    private void handlerFollowMsg(BaseViewHolder holder, AttentionMsg attentionMsg) {
        TextView textView = holder.getView(R.id.chat_msg_content);
        SpanUtils utils = SpanUtils.with(holder.getView(R.id.chat_msg_content));
        buildTagNickName(textView, utils, attentionMsg, false, holder);
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, Integer.valueOf(R.drawable.danmu_user_follow_tag), imageSize, drawable);
        utils.append(StringUtils.getString(R.string.chat_msg_follow_tip)).setFontSize(fontSize).setForegroundColor(chatTextColor).appendSpace(spaceSize);
        utils.appendImage(drawable, SpanUtils.ALIGN_CENTER);
        utils.create();
        loadRootBg(holder, bgColor); //根布局设置背景色间距拐角
    }

    /**
     * Plain notice line: a bold nickname in nickNameColor and the text in noticeColor, with no
     * tags, badges or click spans.
     */
    private void handlerGreenNoticeMsg(BaseViewHolder baseViewHolder, GreenNoticeMsg message) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append(message.nickname).setFontSize(fontSize).setForegroundColor(nickNameColor).setBold().appendSpace(spaceSize);
        spanUtils.append(message.msgTxt).setFontSize(fontSize).setForegroundColor(noticeColor);
        spanUtils.create();
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * System notice line. It shows the system tag icon, the notice label, and the content. When
     * link is non-empty it adds an underlined detail piece whose tap goes to the item-child
     * listener with this row's position.
     */
    private void handlerProclamationOperationMsg(BaseViewHolder baseViewHolder, ProclamationOperationMsg proclamationOperationMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(baseViewHolder.getView(R.id.chat_msg_content));
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, Integer.valueOf(R.drawable.danmu_system_tag), imageSize, drawable);
        spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(spaceSize);
        spanUtils.append(StringUtils.getString(R.string.danmu_system_notice)).setFontSize(fontSize).setForegroundColor(nickNameColor)
                .append(proclamationOperationMsg.content).setFontSize(fontSize).setForegroundColor(chatTextColor);
        if (!StringUtils.isEmpty(proclamationOperationMsg.link)) {
            spanUtils.append(StringUtils.getString(R.string.danmu_system_notice_detail)).setClickSpan(giftCountColor, true,
                    view -> onClickTextLink(view, baseViewHolder)).setFontSize(fontSize);
        }
        spanUtils.create();
        baseViewHolder.setBackgroundColor(R.id.chat_msg_content_root, promptColor);
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Anchor-closed line. All of its text comes from string resources after the system tag icon.
     */
    private void handlerLiveStatusMsg(BaseViewHolder baseViewHolder, LiveStatusMsg liveStatusMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, Integer.valueOf(R.drawable.danmu_system_tag), imageSize, drawable);
        spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(spaceSize);
        spanUtils.append(StringUtils.getString(R.string.danmu_system_msg)).setFontSize(fontSize).setForegroundColor(nickNameColor).appendSpace(spaceSize)
                .append(StringUtils.getString(R.string.live_status_anchor_closed_msg)).setFontSize(fontSize).setForegroundColor(operatorColor);
        spanUtils.create();
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * The gold fish gift shares the standard gift line with the other gift handlers;
     * handlerGiftMsgData calls create itself.
     */
    private void handlerGoldFishGiftMsg(BaseViewHolder baseViewHolder, GoldFishGiftMsg goldFishGiftMsg) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        buildTagNickName(textView, spanUtils, goldFishGiftMsg, false, baseViewHolder);
        handlerGiftMsgData(textView, spanUtils, goldFishGiftMsg, baseViewHolder);
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * The lucky gift uses the same standard gift line as the gold fish and common gifts.
     */
    private void handlerLuckGiftMsg(BaseViewHolder baseViewHolder, LuckyGiftMsg giftMessage) {
        TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        buildTagNickName(textView, spanUtils, giftMessage, false, baseViewHolder);
        handlerGiftMsgData(textView, spanUtils, giftMessage, baseViewHolder);
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Entry line for a user joining the room. Its border and background come from the message,
     * with the defaults passed in.
     */
    private void handlerEnterRoomMsg(BaseViewHolder baseViewHolder, EnterRoomMsg enterRoomMsg) {
        RTextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        // buildTagNickName returns the builder it was given, so this reassignment still refers to
        // the same SpanUtils.
        spanUtils = buildTagNickName(textView, spanUtils, enterRoomMsg, false, baseViewHolder);
        //欢迎语或进场特效
        if (enterRoomMsg.nobleVipLevel > 0 && !StringUtils.isEmpty(enterRoomMsg.incomeSpecialEffectName) && !StringUtils.isEmpty(enterRoomMsg.incomeSpecialEffectIcon)) {
            //骑着座驾来了
            //座驾名直接用 vip颜色
            LevelListDrawable drawable = new LevelListDrawable();
            // The mount wording needs all three conditions: a noble level above zero, a mount name
            // and a mount icon. Missing any one falls back to the welcome string. Example: level 2
            // with a name but an empty icon shows the welcome text.
            GlideUtils.loadImage(textView, enterRoomMsg.incomeSpecialEffectIcon, vipImageSize, vipImageSize, drawable);
            spanUtils.append("骑着").setFontSize(fontSize).setForegroundColor(chatTextSubColor).appendSpace(spaceSize)
                    .append(enterRoomMsg.incomeSpecialEffectName).setForegroundColor(vipColor).appendSpace(spaceSize)
                    .append("驾临").setForegroundColor(chatTextSubColor).appendSpace(spaceSize).appendImage(drawable, SpanUtils.ALIGN_CENTER);
        } else {
            spanUtils.append(StringUtils.getString(R.string.chat_msg_welcome)).setFontSize(fontSize).setForegroundColor(operatorColor);
        }
        spanUtils.create();
        textView.getHelper().setBorderColorNormal(enterRoomMsg.getFrameColor(frameColor));
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, enterRoomMsg.getBgColor(bgColor));
    }

    private void handlerChatGiftMsg(BaseViewHolder baseViewHolder, CommonGiftMsg commonGiftMsg) {
        // giftSign "cyj" takes the alternate wording in handlerOvenRedPacketMsg. Any other sign,
        // null included, gets the standard gift line.
        if(TextUtils.equals(commonGiftMsg.giftSign, "cyj")) {
            //文案不一样的礼物 按独立布局显示
            handlerOvenRedPacketMsg(baseViewHolder, commonGiftMsg);
        }else{
            TextView textView = baseViewHolder.getView(R.id.chat_msg_content);
            SpanUtils spanUtils = SpanUtils.with(textView);
            buildTagNickName(textView, spanUtils, commonGiftMsg, false, baseViewHolder);
            handlerGiftMsgData(textView, spanUtils, commonGiftMsg, baseViewHolder);
        }
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, bgColor);
    }

    /**
     * Ordinary chat line. addChat true gives the nickname its chat separator, and the message's
     * own front, frame and background colors override the defaults.
     */
    private void handlerChatNormalMsg(BaseViewHolder baseViewHolder, CommChatRoomMsg liveChatMessage) {
        RTextView textView = baseViewHolder.getView(R.id.chat_msg_content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils = buildTagNickName(textView, spanUtils, liveChatMessage, true, baseViewHolder);
        // The whole message text is one click span that opens the danmu interaction for this
        // message through DanmuInputManager. Its click color and its foreground color both come
        // from getFrontColor, so the text keeps its color.
        spanUtils.append(StringUtils.isEmpty(liveChatMessage.messageTxt) ? "" : liveChatMessage.messageTxt.trim()).setClickSpan(liveChatMessage.getFrontColor(chatTextColor), false, view -> onClickMsgLink(liveChatMessage)).setFontSize(fontSize).setForegroundColor(liveChatMessage.getFrontColor(chatTextColor));
        spanUtils.create();
        textView.getHelper().setBorderColorNormal(liveChatMessage.getFrameColor(frameColor));
        //根布局设置背景色间距拐角
        loadRootBg(baseViewHolder, liveChatMessage.getBgColor(bgColor));
    }

    /**
     * Shared tail of the standard gift line: a fixed "sent to the anchor" phrase, the gift icon
     * between gaps, and a bold count. Example: getGiftNum 10 gives "x10". It calls create itself,
     * so callers must append everything else before calling it.
     */
    private void handlerGiftMsgData(TextView textView, SpanUtils spanUtils, GiftInf liveGiftMessage, BaseViewHolder baseViewHolder) {
        //赠送给主播
        spanUtils.append("赠送给主播").setFontSize(fontSize).setForegroundColor(chatTextColor);
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, liveGiftMessage.getGiftIcon(), imageSize, imageSize, drawable);
        spanUtils.appendSpace(spaceSize).appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(spaceSize);
        spanUtils.append("x" + liveGiftMessage.getGiftNum()).setBold().setFontSize(fontSize).setForegroundColor(giftCountColor);
        spanUtils.create();
    }

    //动态改变图片来展示的
    private void handlerGiftNum(SpanUtils spanUtils, TextView textView, String giftNum) {
        List<LevelListDrawable> drawables = new ArrayList<>();
        int w = SizeUtils.dp2px(8);
        int h = SizeUtils.dp2px(12);
        char[] chars = giftNum.toCharArray();
        LevelListDrawable drawable = new LevelListDrawable();
        GlideUtils.loadImage(textView, Integer.valueOf(R.drawable.gift_num_x), w, h, drawable);
        spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER);
        drawables.add(drawable);
        for (char c : chars) {
            LevelListDrawable drawable_num = new LevelListDrawable();
            GlideUtils.loadImage(textView, Integer.valueOf(ResourceUtils.getDrawableIdByName("gift_num_" + c)), w, h, drawable_num);
            spanUtils.appendImage(drawable_num, SpanUtils.ALIGN_CENTER);
            drawables.add(drawable_num);
        }
    }


    /**
     * Appends the sender prefix in a fixed order: role tag, VIP icon, noble badge, fans badge,
     * pendants, level icon, then the nickname and its suffix. An empty nickname returns at once
     * with nothing appended. It returns the same builder it received.
     */
    private SpanUtils buildTagNickName(TextView textView, SpanUtils spanUtils, UserInfoInf userInfo, boolean addChat, BaseViewHolder baseViewHolder) {
        if(StringUtils.isEmpty(userInfo.getNickName())){
            return spanUtils;
        }
        // Both flags come from UserConfig.checkAdmin, given the sender's own super or room admin
        // flag and uid. They feed only the role tag choice.
        boolean adminUser = UserConfig.getInstance().checkAdmin(userInfo.isSuperAdmin(), userInfo.getUid(), "0");
        boolean liveAdmin = UserConfig.getInstance().checkAdmin(userInfo.isRoomAdmin(), userInfo.getUid(), "1");
        // Room owner means the sender's uid equals liveId. This selects the anchor tag, the anchor
        // level instead of the user level, and the colon suffix in loadUserNickName.
        boolean roomOwner = liveId.equals(userInfo.getUid());
        loadUserTag(spanUtils, textView, adminUser, liveAdmin, roomOwner, userInfo.isSuperHidden(), baseViewHolder);
        loadUserVip(spanUtils, textView, userInfo, baseViewHolder);
        loadUserNoble(spanUtils, textView, userInfo, baseViewHolder);
        loadUserFansGroup(spanUtils, textView, userInfo, baseViewHolder);
        loadUserPendant(spanUtils, textView, userInfo, baseViewHolder);
        if (roomOwner) {
            loadAnchorLevel(textView, spanUtils, userInfo.getAnchorUserLevel(), userInfo.getAnchorLevelIcon(), baseViewHolder);
        } else {
            loadUserLevel(textView, spanUtils, userInfo.getUserLevel(), userInfo.getUserLevelIcon(), baseViewHolder);
        }
        loadUserNickName(spanUtils, userInfo, roomOwner, baseViewHolder, addChat);
        return spanUtils;
    }

    /**
     * Shown only when the VIP level is above zero, at vipLevelImageSize. Each badge loader catches
     * its own exceptions, so a bad field drops only that badge and the rest of the prefix still
     * builds.
     */
    private void loadUserVip(SpanUtils spanUtils, TextView textView, UserInfoInf userInfo, BaseViewHolder baseViewHolder) {
        try {
            if (userInfo.getUserVipLevel() > 0) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, userInfo.getUserVipLevelIcon(), vipLevelImageSize, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Noble badge, shown only for a noble level above zero, as a square icon of vipImageSize. A
     * tap goes to the item-child listener with this row's position.
     */
    private void loadUserNoble(SpanUtils spanUtils, TextView textView, UserInfoInf userInfo, BaseViewHolder baseViewHolder) {
        try {
            if (userInfo.getNobleVipLevel() > 0) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, userInfo.getNobleVipIcon(), vipImageSize, vipImageSize, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUserFansGroup(SpanUtils spanUtils, TextView textView, UserInfoInf userInfo, BaseViewHolder baseViewHolder) {
        try {
            // Entry lines from noble users skip the fans badge, just as loadUserPendant skips
            // pendants for them.
            if(userInfo instanceof EnterRoomMsg && userInfo.getNobleVipLevel() > 0L) {
                return;
            }
            //粉丝等级为0时不展示
            if(userInfo.getFansLevel() > 0L) {
                LevelListDrawable drawable = new LevelListDrawable();
                // The badge image is chosen by GlideUtils.loadFansGroupPendant from the whole user
                // info object, not from a single icon field.
                GlideUtils.loadFansGroupPendant(textView, userInfo,  imageSize, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER)
                        .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUserNickName(SpanUtils spanUtils, UserInfoInf userInfo, boolean roomOwner, BaseViewHolder baseViewHolder, boolean addChat) {
        try {
            // isMine compares the logged-in user's id with the sender uid. If that lookup throws,
            // the catch drops both the nickname and its suffix.
            boolean isMine =  UserConfig.getInstance().getUser().id.equals(userInfo.getUid());
            spanUtils.append(userInfo.getNickName())
                    .setClickSpan(getNicknameVipColor(userInfo), false, view -> {
                        if (!userInfo.isVisitor()) {
                            onClickTextLink(view, baseViewHolder);
                        }
                    })
                    .setFontSize(fontSize);
            // Suffix rules in order: the room owner gets a full-width colon, the user's own chat
            // lines get danmu_chat_me, others get the colon on chat lines and nothing elsewhere,
            // and the user's own non-chat lines get danmu_msg_me. Own lines from a non-owner get a
            // 5 px lead gap and roomOwnerColor, and all others get mineColor. Example: a viewer's
            // own gift line yields the gap, danmu_msg_me, then a trailing gap.
            spanUtils.appendSpace(isMine && !roomOwner ? 5 : 0)
                    .append(roomOwner ? "\uFF1A" : isMine && addChat ? StringUtils.getString(R.string.danmu_chat_me) : !isMine ? addChat ? "\uFF1A" : "" : StringUtils.getString(R.string.danmu_msg_me))
                    .setFontSize(fontSize)
                    .setForegroundColor(isMine && !roomOwner ? roomOwnerColor : mineColor)
                    .appendSpace(!roomOwner && !addChat ? spaceSize : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base color is vipColor for nobles and nickNameColor otherwise. A non-empty custom color
     * string overrides it when ColorUtils.string2Int can parse it, and an unparsable string falls
     * back to the base. Example: level 0 with "#FF0000" gives that red.
     */
    public int getNicknameVipColor(UserInfoInf userInfo) {
        int color = userInfo.getNobleVipLevel() > 0 ? vipColor : nickNameColor;//vip颜色优先
        if (StringUtils.isEmpty(userInfo.getNicknameVipColor())) {
            return color;
        } else {
            try {
                return ColorUtils.string2Int(userInfo.getNicknameVipColor());
            } catch (Exception e) {
                return color;
            }
        }
    }

    private void loadUserTag(SpanUtils spanUtils, TextView textView, boolean adminUser, boolean liveAdmin, boolean roomOwner, boolean superHidden,  BaseViewHolder baseViewHolder) {
        try {
            // Tag precedence: a visible super admin, then the room owner, then a room admin; none
            // of them means no tag and no gap. Example: a hidden super admin who is also a room
            // admin gets the room admin tag at 14 by 14 dp.
            int tagId = adminUser && !superHidden ? R.drawable.user_tag_super_admin : roomOwner ? R.drawable.user_tag_anchor : liveAdmin ? R.drawable.user_tag_room_admin : -1;
            if (tagId != -1) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, Integer.valueOf(tagId), adminUser ? tagImageSize[1] : roomOwner ?  tagImageSize[0] : tagImageSize[1], tagImageSize[1], drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUserPendant(SpanUtils spanUtils,  TextView textView,  UserInfoInf userInfo, BaseViewHolder baseViewHolder) {
        try {
            // Entry lines from noble users show no pendants.
            if(userInfo instanceof EnterRoomMsg && userInfo.getNobleVipLevel() > 0L) {
                return;
            }
            List<MsgPendant> pendantList = userInfo.getPendantList();
            if (pendantList != null && !pendantList.isEmpty()) {
                for (MsgPendant msgPendant : pendantList) {
                    // A pendant with an empty icon is skipped; the pendants after it still show.
                    // Pendants sit side by side, with a single gap after the whole group.
                    if(StringUtils.isEmpty(msgPendant.icon)) {
                        continue;
                    }
                    LevelListDrawable drawable = new LevelListDrawable();
                    GlideUtils.loadImage(textView, msgPendant.icon, pendantImageSize[0], pendantImageSize[1], drawable);
                    spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            onClickTextLink(widget, baseViewHolder);
                        }
                    });
                }
                // The trailing gap is added whenever the list is non-empty, even when every icon
                // in it was skipped.
                spanUtils.appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used only for the room owner. It needs a non-empty icon and a level above zero, and a tap
     * goes to the item-child listener.
     */
    private void loadAnchorLevel(TextView textView, SpanUtils spanUtils, long level, String levelIcon, BaseViewHolder baseViewHolder) {
        try {
            if (!TextUtils.isEmpty(levelIcon) && level > 0) {
                //主播等级
                int height = vipImageSize;
                int width = fontSize;
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, levelIcon, height, width, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 用户等级
     * */
    public void loadUserLevel(TextView textView, SpanUtils spanUtils, long level, String levelIcon, BaseViewHolder baseViewHolder) {
        try {
            // Used for every sender who is not the room owner, under the same rule: a non-empty
            // icon and a level above zero.
            if (!TextUtils.isEmpty(levelIcon) && level > 0) {
                //用户等级
                int height = vipImageSize;
                int width = fontSize;
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, levelIcon, height, width, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickTextLink(widget, baseViewHolder);
                    }
                }).appendSpace(spaceSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes taps on tags, badges, pendants, nicknames and the notice detail piece to this
     * adapter's item-child click listener. It passes the tapped widget and the holder's current
     * adapter position. Any exception is printed and the tap is dropped.
     */
    private void onClickTextLink(View view, BaseViewHolder position) {
        try {
            getOnItemChildClickListener().onItemChildClick(this, view, position.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the user info dialog for a given uid through ForbidManager, and does nothing when no
     * manager can be found.
     */
    private void onClickTextLink(View view, String userId) {
        try {
            checkForbidManager();
            ForbidManager manager = this.forbidManager;
            if(manager != null) {
                manager.showUserInfoDialog(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void onClickFansGroupPendant(String uid) {
        try {
            checkForbidManager();
            ForbidManager manager = this.forbidManager;
            if(manager != null) {
                manager.showFansGroupPendantDialog(uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Found on first need from the hosting Activity when it implements ActiveAreaInf, then cached.
     * If the lookup finds nothing, the field stays null and the lookup runs again on the next tap.
     */
    private ForbidManager forbidManager;
    private void checkForbidManager() {
        if(forbidManager == null) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if(activity instanceof ActiveAreaInf) {
                forbidManager = ((ActiveAreaInf) activity).getManager(ForbidManager.class);
            }
        }
    }

    /**
     * Opens the interaction panel for the tapped chat message, and does nothing when no
     * DanmuInputManager is available.
     */
    private void onClickMsgLink(CommChatRoomMsg msg) {
        checkDanmuInputManager();
        DanmuInputManager manager = this.danmuInputManager;
        if(manager != null) {
            manager.showDanmuInteraction(msg);
        }
    }

    /**
     * Resolved lazily and cached the same way as forbidManager, and retried on each tap while it
     * is still null.
     */
    private DanmuInputManager danmuInputManager;
    private void checkDanmuInputManager() {
        if(danmuInputManager == null) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if(activity instanceof ActiveAreaInf) {
                danmuInputManager = ((ActiveAreaInf) activity).getManager(DanmuInputManager.class);
            }
        }
    }

    /**
     * Switching rooms clears the list and seeds it with two notices built from string resources,
     * the second one a connecting-status line. Passing the current id leaves the list unchanged.
     * Pass a non-null id, because buildTagNickName and the operator checks call liveId.equals.
     */
    public void setLiveId(String liveId) {
        if(Objects.equals(liveId, this.liveId)) {
            return;
        }
        setList(new ArrayList<>());
        addData(LIMKit.getInstance().createGreenNoticeMsg(StringUtils.getString(R.string.live_room_sys_title), StringUtils.getString(R.string.live_room_green_notice)));
        //默认增加一条状态显示
        addData(LIMKit.getInstance().createGreenNoticeMsg(StringUtils.getString(R.string.live_room_sys_title), StringUtils.getString(R.string.live_im_connecting)));
        this.liveId = liveId;
    }

    public void setScreenMode(String screenMode) {
        if(Objects.equals(screenMode, this.screenMode)) {
            return;
        }
        // The mode is stored before the palette changes. Already-bound rows keep their old colors
        // until they are bound again.
        this.screenMode = screenMode;
        // "vertical" uses light text on a dim rounded background with 1 dp margins and narrow
        // padding. Any other value, null included, restores the values the fields start with.
        if("vertical".equals(screenMode)) {//竖屏
            nickNameColor =  ColorUtils.getColor(R.color.white_40);
            roomOwnerColor = ColorUtils.getColor(R.color.color_FFAA00);
            mineColor = ColorUtils.getColor(R.color.white_50);
            vipColor = ColorUtils.getColor(R.color.color_E62D4C);
            operatorColor = ColorUtils.getColor(R.color.white_60);
            redPacketColor = ColorUtils.getColor(R.color.color_FF404F);
            chatTextColor = ColorUtils.getColor(R.color.white);
            chatTextSubColor = ColorUtils.getColor(R.color.white);
            giftCountColor = ColorUtils.getColor(R.color.color_FF7633);
            noticeColor = ColorUtils.getColor(R.color.white_60);
            frameColor = ColorUtils.getColor(R.color.transparent);
            bgColor = ColorUtils.getColor(R.color.black_30);
            promptColor = ColorUtils.getColor(R.color.color_F0F5FF);
            bgCornerRadius = SizeUtils.dp2px(4);
            bgMarginV = SizeUtils.dp2px(1);
            bgPaddingH = SizeUtils.dp2px(4);
        } else {
            nickNameColor =  ColorUtils.getColor(R.color.color_295FCC);
            roomOwnerColor = ColorUtils.getColor(R.color.color_FFAA00);
            mineColor = ColorUtils.getColor(R.color.color_989CB3);
            vipColor = ColorUtils.getColor(R.color.color_E62D4C);
            operatorColor = ColorUtils.getColor(R.color.color_989CB3);
            redPacketColor = ColorUtils.getColor(R.color.color_FF404F);
            chatTextColor = ColorUtils.getColor(R.color.tcp);
            chatTextSubColor = ColorUtils.getColor(R.color.tcs);
            giftCountColor = ColorUtils.getColor(R.color.color_FF7633);
            noticeColor = ColorUtils.getColor(R.color.color_828699);
            frameColor = ColorUtils.getColor(R.color.transparent);
            bgColor = ColorUtils.getColor(R.color.transparent);
            promptColor = ColorUtils.getColor(R.color.color_F0F5FF);
            bgCornerRadius = 0;
            bgMarginV = 0;
            bgPaddingH = SizeUtils.dp2px(12);
        }
        // Vertical padding is the same 4 dp in both modes.
        bgPaddingV = SizeUtils.dp2px(4);
    }
}
