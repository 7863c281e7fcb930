/*
 * Turns live-room IM messages into queued on-screen track banners and noble-entrance banners, and
 * routes clicks on them. handleMessages filters each message by type, room shielding and
 * checkTrackNeedShow, converts it with buildTrackModel or buildNobleEnterModel, and hands it to
 * addTrack. addTrack lazily builds a QueuesLayout inside the track container, and the layout is
 * torn down again when the adapter reports its combo callback or on destroy. updateLiveInfo must
 * run before messages or clicks are handled, because roomId and liveRoomInfo drive the filters and
 * the click routing.
 */
package com.talreria.common.ui.live.anim;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.im.message.NobleTrackMessage;
import com.talreria.common.im.message.TrackMessage;
import com.talreria.common.im.message.UserVipUpdateTrackMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
import com.talreria.common.ui.live.anim.adapter.QueueTrackAdapter;
import com.talreria.common.ui.live.anim.modle.NobleTrackModel;
import com.talreria.common.ui.live.anim.modle.TrackModel;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.queuelayout.QueuesLayout;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.util.List;

/**
 * 轨道消息管理者
 */
public class QueueTrackManager implements ManagerInf {

    /**
     * Item type ids are shared by the entities, the per-type max limits set on QueuesLayout and
     * the click dispatch in handlerTrackClick.
     */
    public static final int ITEM_TYPE_NOBLE_ENTRE = 0;
    public static final int ITEM_TYPE_NORMAL_TRACK = 1;
    public static final int ITEM_TYPE_NOBLE_TRACK = 2;

    /**
     * Activity used to build the layout and adapter and to read the status bar height for padding.
     */
    private BaseActivity activity;
    /**
     * Id of the current room, copied from liveRoomInfo in updateLiveInfo. Clicks on tracks whose
     * anchorId matches it are ignored, and it is checked against the shielded-room list.
     */
    private String roomId;
    /**
     * Created on the first addTrack and set back to null by releaseContainer and destroy, so the
     * next addTrack builds a fresh one.
     */
    private QueuesLayout mTrackLayout;
    /**
     * Stays null when the constructor gets no parentView.
     */
    private FrameLayout mContainer;
    /**
     * Latest room info from updateLiveInfo. It supplies the region, the id and the nickname used
     * for filtering and for noble-home navigation.
     */
    private LiveRoomInfo liveRoomInfo;

    /**
     * Looks up the container and pads it below the status bar. Any exception is printed and
     * swallowed, so construction never throws.
     */
    public QueueTrackManager(BaseActivity activity, View parentView) {
        try {
            this.activity = activity;
            if (parentView == null) return;
            mContainer = parentView.findViewById(R.id.track_container);
            fitScreenSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加轨道消息
     */
    public void addTrack(QueueEntity trackModel) {
        // Null entities are dropped. Otherwise the layout is created if needed and the entity is
        // queued; any failure is printed and swallowed.
        try {
            if (trackModel != null) {
                checkTrackLayout();
                mTrackLayout.put(trackModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when a layout already exists, so the adapter, listeners and limits are set up
     * only once per layout lifetime.
     */
    private void checkTrackLayout() {
        if (mTrackLayout != null) {
            return;
        }

        mTrackLayout = new QueuesLayout(activity);
        QueueTrackAdapter trackAdapter = new QueueTrackAdapter(activity);
        // The item type passed to the listener is ignored; handlerTrackClick reads it from the
        // entity itself.
        trackAdapter.setOnItemClickListener((entity, itemType) -> {
            handlerTrackClick(entity);
        });
        mTrackLayout.setQueuesAdapter(trackAdapter);

        mTrackLayout.setShowMode(2);
        // Noble-entrance items get a limit of 10 and each track type a limit of 1, passed to
        // QueuesLayout per item type.
        mTrackLayout.setMaxLimit(ITEM_TYPE_NOBLE_ENTRE, 10);
        mTrackLayout.setMaxLimit(ITEM_TYPE_NORMAL_TRACK, 1);
        mTrackLayout.setMaxLimit(ITEM_TYPE_NOBLE_TRACK, 1);
        mTrackLayout.bindParentView(mContainer);

        // Children are allowed to draw outside the container bounds, and the container is shown
        // once the layout is attached.
        mContainer.setClipChildren(false);
        mContainer.setVisibility(View.VISIBLE);

        // When the adapter fires its combo callback, the whole layout is destroyed and the
        // container emptied.
        trackAdapter.setOnComboListener(() -> {
            releaseContainer();
        });
    }

    /**
     * Normal tracks open the anchor's live room unless the anchorId is empty or is the current
     * room. Noble tracks of type 70002 with no anchorId open the noble home page. Otherwise, noble
     * tracks with a VIP level below 3 that are neither type 70003 nor 70004 open the noble home
     * page, and all others open the anchor's room.
     */
    private void handlerTrackClick(QueueEntity entity) {
        if (entity.getItemType() == ITEM_TYPE_NORMAL_TRACK) {
            TrackModel trackModel = (TrackModel) entity;
            if (StringUtils.isEmpty(trackModel.anchorId) || StringUtils.equals(roomId, trackModel.anchorId)) {
                return;
            }
            GoToManager.getInstance().goToLive(trackModel.anchorId, trackModel.giftId, "live_track");

        } else if (entity.getItemType() == ITEM_TYPE_NOBLE_TRACK) {
            NobleTrackModel trackModel = (NobleTrackModel) entity;
            if (trackModel.nobleTrackType == 70002 && StringUtils.isEmpty(trackModel.anchorId)) {
                GoToManager.getInstance().gotoNobleHome(liveRoomInfo.getId(), liveRoomInfo.getNickname(), trackModel.nobleVipLevel);
                return;
            }

            // Clicking a noble track for the room already being watched does nothing.
            if (StringUtils.equals(roomId, trackModel.anchorId)) return;

            if (trackModel.nobleVipLevel < 3 && trackModel.nobleTrackType != 70003
                    && trackModel.nobleTrackType != 70004) {
                if (liveRoomInfo != null)
                    GoToManager.getInstance().gotoNobleHome(liveRoomInfo.getId(), liveRoomInfo.getNickname(), trackModel.nobleVipLevel);
            } else {
                GoToManager.getInstance().goToLive(trackModel.anchorId, trackModel.giftId, "live_track");
            }
        }
    }

    /**
     * Destroys the layout before clearing the container's views, then leaves mTrackLayout null so
     * addTrack can rebuild it.
     */
    private void releaseContainer() {
        try {
            if (mTrackLayout != null) {
                mTrackLayout.onDestroy();
                mTrackLayout = null;
            }
            mContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messageList) {
        try {

            List<String> shieldMsgRoomIds = LiveResManager.getInstance().getShieldMsgRoomIds();
            for (BaseIMMessage message : messageList) {
                if (message.getType() == 70001 && !shieldMsgRoomIds.contains(roomId) || message.getType() == 80005) {
                    TrackMessage trackMessage = (TrackMessage) message.getContent();
                    if (checkTrackNeedShow(trackMessage)) {
                        addTrack(buildTrackModel(trackMessage, new TrackModel()));
                    }
                } else if ((message.getType() == 70002 || message.getType() == 70003
                        || message.getType() == 70004) && !shieldMsgRoomIds.contains(roomId)) {
                    NobleTrackMessage nobleTrackMessage = (NobleTrackMessage) message.getContent();
                    if (checkTrackNeedShow(nobleTrackMessage)) {
                        NobleTrackModel nobleTrackModel = buildTrackModel(nobleTrackMessage, new NobleTrackModel());
                        nobleTrackModel.nobleVipId = nobleTrackMessage.nobleVipId;
                        nobleTrackModel.nobleVipLevel = nobleTrackMessage.nobleVipLevel;
                        nobleTrackModel.nobleVipName = nobleTrackMessage.nobleVipName;
                        // The message type is kept on the model because handlerTrackClick branches
                        // on 70002, 70003 and 70004.
                        nobleTrackModel.nobleTrackType = message.getType();
                        addTrack(nobleTrackModel);
                    }
                } else if (message.getType() == 70005) {
                    UserVipUpdateTrackMessage vipMessage = (UserVipUpdateTrackMessage) message.getContent();
                    if (checkTrackNeedShow(vipMessage)) {
                        addTrack(buildTrackModel(vipMessage, new TrackModel()));
                    }
                } else if(message.getType() == 3001){
                    // Entrance banners are skipped when the user's shieldEnterAnim flag is set or
                    // the entering user's noble VIP level is 0 or below.
                    if (UserConfig.getInstance().shieldEnterAnim || ((EnterRoomMsg) message.getContent()).getNobleVipLevel() <= 0) continue;
                    addTrack(buildNobleEnterModel((EnterRoomMsg) message.getContent()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the entrance message's display fields into a noble-entrance entity with a same-count
     * of 1 and the current time as its refresh time. Stay time is the banner stop time times 3000
     * ms, so a stop time of 2 gives 6000 ms.
     */
    private NobleEnterAnimEntity buildNobleEnterModel(EnterRoomMsg msg) {
        NobleEnterAnimEntity animEntity = new NobleEnterAnimEntity();
        animEntity.setItemType(ITEM_TYPE_NOBLE_ENTRE);
        animEntity.setNickname(msg.nickname);
        animEntity.setFigureUrl(msg.figureUrl);
        animEntity.setUid(msg.uid);
        animEntity.setSameCount(1);
        animEntity.setEffectAnimation(msg.incomeSpecialEffectAnimation);
        animEntity.setEffectAnimationCycle(msg.incomeSpecialEffectCycleTime);
        animEntity.setEffectSmallAnimation(msg.incomeSpecialEffectSmallAnimation);
        animEntity.setEffectName(msg.incomeSpecialEffectName);
        animEntity.setAvatarPendantImg(msg.avatarPendantImg);
        animEntity.setUserInfoBg(msg.appIncomeBannerBgImg);
        animEntity.setDanmuBgImg(msg.playIncomeMessageBgImg);
        animEntity.setAnimInfoBgImg(msg.incomeSpecialEffectBgImg);
        animEntity.setStayTime(msg.incomeSpecialEffectBannerStopTime * 3000L);
        animEntity.setLatestRefreshTime(System.currentTimeMillis());
        return animEntity;
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
        this.roomId = liveRoomInfo.getId();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        clearQueue();
    }

    /**
     * 清空队列消息
     */
    private void clearQueue() {
        if (mTrackLayout != null) {
            mTrackLayout.stopAnimation();
            mTrackLayout.clearQueue();
        }
    }

    /**
     * Super admins see every track, and rooms that LiveResManager does not report as normal see
     * none. Filtering applies only when forbid info exists, androidAreaForbid is non-empty and
     * isAndroidAreaForbid is set. A non-empty appNames lacking the listed name shows the track. If
     * the room's region is forbidden and any of the four forbid flags is set, the track is hidden.
     * The exception is door-forbid or invisible rooms, which still show tracks whose anchorId is
     * the current room.
     */
    private boolean checkTrackNeedShow(TrackMessage trackMessage) {
        if (UserConfig.getInstance().superAdmin) return true;
        if (!LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo)) return false;

        TrackMessage.RoomForbidInfo roomForbidInfoDTO = trackMessage.roomForbidInfoDTO;
        if (roomForbidInfoDTO != null && !StringUtils.isEmpty(roomForbidInfoDTO.androidAreaForbid) && roomForbidInfoDTO.isAndroidAreaForbid) {
            if (!StringUtils.isEmpty(roomForbidInfoDTO.appNames) && !roomForbidInfoDTO.appNames.contains("zhima")) {
                return true;
            }

            if (checkAreaForbid(roomForbidInfoDTO.androidAreaForbid, liveRoomInfo.getRegion())) {
                if (roomForbidInfoDTO.playForbid || roomForbidInfoDTO.doorForbid || roomForbidInfoDTO.roomInvisible || roomForbidInfoDTO.animationForbid) {
                    if ((roomForbidInfoDTO.doorForbid || roomForbidInfoDTO.roomInvisible) && liveRoomInfo.getId().equals(trackMessage.anchorId)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Empty forbid text matches nothing. Text containing the global string resource matches every
     * region. Otherwise a region matches when the forbid text contains it as a substring, so a
     * forbid text "A,B" matches region "B".
     */
    private boolean checkAreaForbid(String androidAreaForbid, List<String> region) {
        if (StringUtils.isEmpty(androidAreaForbid)) return false;
        if (androidAreaForbid.contains(StringUtils.getString(R.string.global))) return true;
        if (region != null && !region.isEmpty()) {
            for (String _region : region) {
                if (androidAreaForbid.contains(_region)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works for any TrackModel subtype and returns the same instance it was given. anchorId falls
     * back to the message roomId when empty. Stay time defaults to scrollTime × max(loopScrollNum,
     * 1) seconds, so scrollTime 8 with loopScrollNum 0 gives 8000 ms. A positive middleStopTime
     * overrides this with one extra second, so middleStopTime 4 gives 5000 ms.
     */
    private <T extends TrackModel> T buildTrackModel(TrackMessage trackMessage, T trackModel) {
        trackModel.anchorId = StringUtils.isEmpty(trackMessage.anchorId) ? trackMessage.roomId : trackMessage.anchorId;
        trackModel.id = trackMessage.id;
        trackModel.trackHead = trackMessage.trackHead;
        trackModel.trackMid = trackMessage.trackMid;
        trackModel.trackTail = trackMessage.trackTail;
        trackModel.trackText = trackMessage.trackText;
        trackModel.gameUrl = trackMessage.gameUrl;
        trackModel.scrollTime = trackMessage.scrollTime;
        trackModel.isLoopScroll = trackMessage.isLoopScroll;
        trackModel.loopScrollNum = trackMessage.loopScrollNum;
        trackModel.middleStopTime = trackMessage.middleStopTime;
        trackModel.type = trackMessage.type;
        trackModel.ext = trackMessage.ext;
        trackModel.giftId = trackMessage.giftId;
        trackModel.trackIcon = trackMessage.trackIcon;

        // 滚动时间（单位：秒）乘以循环次数（至少一次）
        int multiple = trackMessage.loopScrollNum > 0 ? trackMessage.loopScrollNum : 1;
        //默认根据消息滚动时间
        long stayTime = trackMessage.scrollTime * multiple * 1000L;
        //根据停留时间
        if (trackModel.middleStopTime > 0) {
            stayTime = (trackModel.middleStopTime + 1L) * 1000L;
        }
        trackModel.setStayTime(stayTime);
        return trackModel;
    }

    /**
     * Pushes the container's content below the status bar; failures, including a null container,
     * are swallowed.
     */
    private void fitScreenSize() {
        try {
            mContainer.setPadding(0, activity.getBarHeight(), 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            mContainer.removeAllViews();
            if (mTrackLayout != null) {
                mTrackLayout.onDestroy();
                mTrackLayout = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            if(mTrackLayout != null)
                mTrackLayout.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            if (mTrackLayout != null)
                mTrackLayout.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mTrackLayout != null) {
            mTrackLayout.stopAnimation();
            mTrackLayout.startAnimation();
        }
    }
}
