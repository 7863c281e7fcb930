/*
 * Dispatches live-room IM messages to four animation managers that share the room's root view. The
 * managers are created in the constructor and registered with a MngImi tied to the activity
 * lifecycle, and room and configuration changes reach all of them through it. handleMessages
 * routes ordinary gifts, gold-fish gifts, room entries and noble-opening tips to the right queue.
 * It honours the user's gift and enter shield settings and shows enter effects only in portrait.
 */
package com.talreria.common.ui.live.anim;

import android.content.res.Configuration;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommonGiftMsg;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.im.message.GoldFishGiftMsg;
import com.talreria.common.im.message.NobleOpenTipMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.noble.NobleAnimManager;
import com.talreria.common.ui.live.active.noble.NobleOpenManager;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.base.MngImi;
import com.talreria.common.ui.live.gift.GiftAnimManager;
import com.talreria.common.ui.live.model.GiftModel;
import com.talreria.common.ui.live.model.GiftTypeInfo;
import com.talreria.common.user.UserConfig;

import java.util.List;

public class AnimManager implements ManagerInf {

    private final BaseActivity activity;
    private final QueueAnimManger queueAnimManger;
    private final GiftAnimManager giftAnimManager;
    private final NobleAnimManager nobleAnimManager;
    private final NobleOpenManager nobleOpenManager;
    private final MngImi mngImi;

    public AnimManager(BaseActivity activity, View view) {
        this.activity = activity;
        // The same view is passed to every manager, and each one is registered so the lifecycle
        // and the forwarded calls below reach all four.
        mngImi = new MngImi(activity.getLifecycle());
        queueAnimManger = new QueueAnimManger(activity, view);
        mngImi.add(queueAnimManger);
        giftAnimManager = new GiftAnimManager(activity, view);
        mngImi.add(giftAnimManager);
        nobleAnimManager = new NobleAnimManager(activity, view);
        mngImi.add(nobleAnimManager);
        nobleOpenManager = new NobleOpenManager(activity, view);
        mngImi.add(nobleOpenManager);
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        mngImi.updateLiveInfo(liveRoomInfo);
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        mngImi.switchLiveRoom(liveRoomInfo);
    }

    /**
     * Messages are handled in list order. A message skipped for any reason does not stop the rest
     * of the batch.
     */
    @Override
    public void handleMessages(List<BaseIMMessage> messageList) {
        for (BaseIMMessage message : messageList) {
            // 4002 普通礼物, 4001 金鱼礼物, 3001 进房, 120001 开通贵族提示
            if (message.getType() == 4002) {
                // When gift animations are shielded this message is skipped and the rest of the
                // batch is still handled.
                if (!UserConfig.getInstance().shieldGiftAnim) {
                    // Type 4002 is assumed to carry a CommonGiftMsg; any other content type makes
                    // this cast throw.
                    CommonGiftMsg giftMsg = (CommonGiftMsg) message.getContent();
                    GiftModel giftModel = giftAnimManager.buildGiftModel(giftMsg);
                    queueAnimManger.addQueueEntity(giftModel);
                    //是否播大动画 0 不播
                    if (giftMsg.mobileAnimType != 0 && giftMsg.giftNum >= giftMsg.mobileAnimGiftNum) {
                        // Every unshielded gift goes into the small queue, and a large animation
                        // is added as well when the flag is nonzero and the count reaches the
                        // threshold. With a threshold of 10, 9 gifts are queued only, while 10 are
                        // queued and also get the large animation.
                        giftAnimManager.addGiftModel(giftModel);
                    }
                } else {
                    continue;
                }
            } else if (message.getType() == 4001) {
                if (!UserConfig.getInstance().shieldGiftAnim) {
                    GoldFishGiftMsg goldFishGiftMsg = (GoldFishGiftMsg) message.getContent();
                    GiftModel giftModel = giftAnimManager.buildGiftModel(goldFishGiftMsg);
                    // Gold-fish gifts use only the small queue, never the large animation.
                    queueAnimManger.addQueueEntity(giftModel);
                } else {
                    continue;
                }
            } else if (message.getType() == 3001) {
                if (!UserConfig.getInstance().shieldEnterAnim) {
                    // Enter effects are shown only in portrait; in landscape this message is
                    // skipped.
                    if (activity.isPortrait()) {
                        EnterRoomMsg content = (EnterRoomMsg) message.getContent();
                        long nobleLv = content.getNobleVipLevel();
                        // Level 0 users get no enter effect. Missing effect data skips this message.
                        if (nobleLv > 0) {
                            if (StringUtils.isEmpty(content.incomeSpecialEffectName)
                                    || StringUtils.isEmpty(content.incomeSpecialEffectAnimation)) {
                                continue;
                            }
                            NobleEnterAnimEntity entity = nobleAnimManager.buildNobleEnterModel(content);
                            // Levels 1 and 2 share the small queue with gifts, and level 3 and up
                            // go to the noble enter queue. For example, level 2 is queued with
                            // gifts and level 3 goes to the noble queue.
                            if(nobleLv < 3){
                                queueAnimManger.addQueueEntity(entity);
                            }else{
                                nobleAnimManager.addNobleEnterQueue(entity);
                            }
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            } else if (message.getType() == 120001) {
                // Noble-opening tips are not filtered by either shield setting or by orientation.
                NobleOpenTipMsg content = (NobleOpenTipMsg) message.getContent();
                nobleOpenManager.addNobleOpenQueue(content);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mngImi.onConfigurationChanged(newConfig);
    }

    /**
     * Passes a list of gift types and an amount to the gift animation manager.
     */
    public void addGiftModel(List<GiftTypeInfo> list, String money) {
        if (giftAnimManager != null) {
            giftAnimManager.addGiftModel(list,money);
        }
    }
}
