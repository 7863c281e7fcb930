/*
 * Manages the activity entries shown in the live room's portrait and landscape banners, together
 * with the interactive guide and the dialogs tied to them. updateLiveInfo sets the room id and
 * runs the one-time setup on its first call. It then either trims the entries to the task box
 * entry or requests the room's running interactive activities. handlerActiveIngData rebuilds the
 * shared entities list from the task box, the gift packet entries and those activities. Each tick
 * of the shared countdown counts entry timers down, drops expired interactive entries, pages the
 * banner and hides the guide. Clicks route by entry key to the task box, a gift packet or an
 * interactive dialog.
 */
package com.talreria.common.ui.live.active.interactive;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.dialog.WebViewFragmentDialog;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.adapter.InteractiveAdapter;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.giftpacket.GiftPacketActive;
import com.talreria.common.ui.live.active.interactive.dialog.InteractiveDialog;
import com.talreria.common.ui.live.active.interactive.model.InteractiveBean;
import com.talreria.common.ui.live.active.interactive.model.InteractiveIngBean;
import com.talreria.common.ui.live.active.taskbox.TaskBoxActive;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.player.LandLiveControl;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InteractiveManager implements ManagerInf, OnUserUpdateListener, ActiveStatusCall, CommonCountDown.OnCountDownTick {

    private final BaseActivity activity;
    private final Banner interactiveP;
    /**
     * The portrait views come from the view passed to the constructor. The landscape banner and
     * guide are assigned only in initActive, from LandLiveControl, and stay null otherwise.
     */
    private Banner interactiveL;
    private View interactiveGuideL;
    private final View interactiveGuideP;

    private String liveId;

    private InteractiveAdapter interactiveAdapterP;
    private InteractiveAdapter interactiveAdapterL;
    private ActiveAreaInf areaInf;
    private WebViewFragmentDialog webViewFragmentDialog;
    private InteractiveDialog interactiveDialog;

    /**
     * checking and dating each block a second request of their kind while one is in flight; the
     * callback's onCompleted clears them.
     */
    private boolean checking;
    private boolean dating;
    private InteractiveBean interactiveBean;
    private InteractiveIngBean.InteractiveIng interactiveGuide;

    /**
     * Entries shown by both banners, in the order task box, gift packets, then interactive
     * activities. The list is rebuilt in place with clear and add rather than replaced, and then
     * both adapters are notified.
     */
    private List<ActiveEntity> entities = Collections.synchronizedList(new ArrayList<>());
    /**
     * Last list received from the room activity request. handlerActiveIngData reuses it on every
     * rebuild, including rebuilds started by onCheckedActive without a new request.
     */
    private List<InteractiveIngBean.InteractiveIng> interactiveIngs = new ArrayList<>();

    private TaskBoxActive taskBoxActive;
    private GiftPacketActive giftPacketActive;

    /**
     * Ticks left for the interactive guide. It is set to 8 when a guide entry exists, counted down
     * in onTick, and set to -1 when the guide is closed so the countdown stops.
     */
    private int guideCountDown = -1;
    /**
     * loopTime counts ticks down from loopTimeDefault. Each time it reaches 0, the visible banner
     * moves one page and the counter is reset.
     */
    private final int loopTimeDefault = 2;
    private int loopTime = loopTimeDefault;
    /**
     * Result of LiveResManager.checkLiveRoomNormal for the latest room info. While false, no room
     * activity request is made and only the task box entry is shown.
     */
    private boolean liveRoomNormal = false;

    public InteractiveManager(BaseActivity activity, View view) {
        this.activity = activity;
        this.interactiveP = view.findViewById(R.id.live_room_interactive);
        this.interactiveGuideP = view.findViewById(R.id.interactive_guide);
    }

    private void initInteractiveP() {
        if (null == interactiveP) {
            return;
        }
        interactiveP.setIndicator(new CircleIndicator(activity));
        interactiveP.addBannerLifecycleObserver(activity);
        interactiveP.setLoopTime(2 * 1000);
        // Automatic looping is off; handlerLoop advances the page from the countdown tick instead.
        interactiveP.isAutoLoop(false);
        interactiveP.setAdapter(interactiveAdapterP = new InteractiveAdapter(true));
        // The banner receives the shared entities list, which handlerActiveIngData and
        // checkActiveCountDown later change before calling notifyDataSetChanged.
        interactiveP.setDatas(entities);
        interactiveAdapterP.setOnBannerListener((entity, position) -> goActives(entity));
    }

    /**
     * Same setup as the portrait banner, applied only when initActive found a landscape banner.
     */
    private void initInteractiveL() {
        if (null == interactiveL) {
            return;
        }
        interactiveL.setIndicator(new CircleIndicator(activity));
        interactiveL.addBannerLifecycleObserver(activity);
        interactiveL.setLoopTime(2 * 1000);
        interactiveL.isAutoLoop(false);
        interactiveL.setAdapter(interactiveAdapterL = new InteractiveAdapter(false));
        interactiveL.setDatas(entities);
        interactiveAdapterL.setOnBannerListener((entity, position) -> goActives(entity));
    }

    /**
     * Keys other than the three handled ones do nothing on click.
     */
    private void goActives(ActiveEntity entity) {
        if (entity.key == ActiveCodeKey.TASK_BOX_ACTIVE) {
            goBoxTask();
        } else if (entity.key == ActiveCodeKey.INTERACTIVE) {
            goInteractive(entity);
        } else if (entity.key == ActiveCodeKey.GIFT_PACKET_ACTIVE) {
            goGiftPacket(entity);
        }
    }

    private void goGiftPacket(ActiveEntity entity) {
        if (null != giftPacketActive) {
            giftPacketActive.goGiftPacket(entity);
        }
    }

    private void goInteractive(ActiveEntity entity) {
        goInteractive(entity.activeUlr);
    }

    private void checkedActiveIngData() {
        // The flag is also reset outside a normal room, so a request can start as soon as the room
        // becomes normal.
        if (!liveRoomNormal) {
            checking = false;
            return;
        }
        if (checking) {
            return;
        }
        checking = true;
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", liveId);
        // The room id is sent as the roomId parameter. On success the received list replaces
        // interactiveIngs and the entries are rebuilt.
        ApiJava.getInstance().get("dc-activity/interactive/room/activityList", param, new SimpleCallBack<InteractiveIngBean>() {
            @Override
            public void onSuccess(InteractiveIngBean data) {
                interactiveIngs = data.getData();
                handlerActiveIngData();
            }

            @Override
            public void onCompleted() {
                checking = false;
            }
        });
    }

    private void handlerActiveIngData() {
        // The portrait adapter must exist. The landscape adapter is refreshed only when a
        // landscape banner was found.
        if (null == interactiveAdapterP) {
            return;
        }
        // Rebuild order: task box entry first, then every gift packet entry, then one entry per
        // running interactive activity.
        entities.clear();
        long now = System.currentTimeMillis();
        if (null != taskBoxActive) {
            entities.add(taskBoxActive.getActiveEntity());
        }
        if (null != giftPacketActive) {
            entities.addAll(giftPacketActive.getEntities());
        }

        for (InteractiveIngBean.InteractiveIng ing : interactiveIngs) {
            // Remaining time in milliseconds, clamped to 0 for an activity that has already ended.
            // For example, an end time 90000 ms after now gives 90000, and one 5000 ms before now
            // gives 0.
            long countDown = ing.getEndTime() - now;
            if (countDown < 0) {
                countDown = 0;
            }
            ActiveEntity entity = new ActiveEntity();
            entity.iconUlr = ing.getIcon();
            entity.countDown = countDown;
            // Extra time after the end, scaled by 1000 to match the millisecond countdown; a value
            // of 30 gives 30000.
            entity.countDownExtra = ing.getLiveEnterTime() * 1000L;
            entity.enable = true;
            entity.orientation = ActiveEntity.ORIENTATION_D;
            entity.countDownColor = ing.getTimeColor();
            entity.activeUlr = ing.getAddress();
            entity.itemType = 5;
            entity.key = ActiveCodeKey.INTERACTIVE;
            entities.add(entity);
            // The guide goes to the first activity still running, and only when no guide is held.
            // A guide that is already held is kept across rebuilds.
            if (null == interactiveGuide && countDown > 0) {
                interactiveGuide = ing;
            }
        }
        interactiveAdapterP.notifyDataSetChanged();
        if (null != interactiveAdapterL) {
            interactiveAdapterL.notifyDataSetChanged();
        }
        // Each rebuild restarts the guide timer at 8 ticks while a guide is held.
        guideCountDown = null != interactiveGuide ? 8 : 0;
        checkActiveGuide();
    }


    private void checkActiveGuide() {
        try {
            // The guide shows only in the view that matches the current orientation; the other
            // view is hidden. Click listeners are set on every call, and any exception is caught
            // and printed.
            boolean show = null != interactiveGuide && guideCountDown > 0;
            boolean portrait = activity.isPortrait();
            interactiveGuideP.setVisibility((portrait && show) ? View.VISIBLE : View.GONE);
            interactiveGuideL.setVisibility((!portrait && show) ? View.VISIBLE : View.GONE);

            interactiveGuideP.findViewById(R.id.interactive_guide_close).setOnClickListener(v -> closeInteractiveGuide());
            interactiveGuideL.findViewById(R.id.interactive_guide_close).setOnClickListener(v -> closeInteractiveGuide());
            ImageView guideImageP = interactiveGuideP.findViewById(R.id.interactive_guide_img);
            ImageView guideImageL = interactiveGuideL.findViewById(R.id.interactive_guide_img);
            // These listeners read interactiveGuide when clicked, not when set, so they open
            // whichever guide is held at that moment.
            guideImageP.setOnClickListener(v -> goInteractive(interactiveGuide.getAddress()));
            guideImageL.setOnClickListener(v -> goInteractive(interactiveGuide.getAddress()));
            if (show) {
                GlideUtils.loadImage(guideImageP, interactiveGuide.getLiveGuideImage());
                GlideUtils.loadImage(guideImageL, interactiveGuide.getLiveGuideImage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeInteractiveGuide() {
        try {
            interactiveGuideP.setVisibility(View.GONE);
            interactiveGuideL.setVisibility(View.GONE);
            interactiveGuide = null;
            // -1 stops onTick from counting further, since it only decrements values of 0 or more.
            guideCountDown = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkedActiveData() {
        if (dating) {
            return;
        }
        dating = true;
        // The fetched list is only stored. getInteractive exposes it, and no entries are built
        // from it here.
        ApiJava.getInstance().get("dc-activity/interactive/list", new SimpleCallBack<InteractiveBean>() {
            @Override
            public void onSuccess(InteractiveBean data) {
                handlerActiveData(data);
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    public List<InteractiveBean.Interactive> getInteractive() {
        // Returns a new empty list before the first successful fetch.
        return null != interactiveBean ? interactiveBean.getData() : new ArrayList<>();
    }

    private void handlerActiveData(InteractiveBean data) {
        this.interactiveBean = data;
    }

    @Override
    public void onTick() {
        checkActiveCountDown();
        // Example: starting from 8, the eighth tick brings the count to 0 and closes the guide. A
        // value already at 0 drops to -1 without closing.
        if (guideCountDown >= 0) {
            guideCountDown--;
        }
        if (guideCountDown == 0) {
            closeInteractiveGuide();
        }
    }

    private void checkActiveCountDown() {
        try {
            boolean p_ref = false;
            boolean l_ref = false;
            Iterator<ActiveEntity> iterator = entities.iterator();
            while (iterator.hasNext()) {
                ActiveEntity entity = iterator.next();
                if (!entity.countDownPause) {
                    // An entry counts down its main time first and then its extra time, 1000 ms
                    // per tick. Paused entries are skipped here but are still checked for removal
                    // below.
                    if (entity.countDown >= 0 || entity.countDownExtra >= 0) {
                        if (entity.countDown >= 0) {
                            entity.countDown -= 1000;
                        } else {
                            entity.countDownExtra -= 1000;
                        }
                        if (entity.orientation == ActiveEntity.ORIENTATION_P || entity.orientation == ActiveEntity.ORIENTATION_D) {
                            p_ref = true;
                        }
                        if (entity.orientation == ActiveEntity.ORIENTATION_L || entity.orientation == ActiveEntity.ORIENTATION_D) {
                            l_ref = true;
                        }
                    }
                }
                // Example: an interactive entry with countDown 0 and countDownExtra 2000 goes to
                // countDown -1000 on the first tick. Its extra time then falls to 1000, 0 and
                // -1000, and the entry is removed on that fourth tick.
                if (entity.key == ActiveCodeKey.INTERACTIVE) {
                    if (entity.countDownExtra < 0) {
                        iterator.remove();
                    }
                }
            }
            // Only the adapter for the current orientation is refreshed here. The other one is
            // refreshed when a rebuild notifies both.
            if (p_ref && null != interactiveAdapterP) {
                if (activity.isPortrait()) {
                    interactiveAdapterP.notifyDataSetChanged();
                }
            }
            if (l_ref && null != interactiveAdapterL) {
                if (!activity.isPortrait()) {
                    interactiveAdapterL.notifyDataSetChanged();
                }
            }

            // The task box and gift packet actives get the tick after the entries have been
            // updated, and then the banner is paged.
            if (null != taskBoxActive) {
                taskBoxActive.onTick();
            }

            if (null != giftPacketActive) {
                giftPacketActive.onTick();
            }
            handlerLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerLoop() {
        try {
            // With no entries the loop counter is not decremented. With loopTimeDefault at 2, the
            // page advances on every second tick that has entries.
            if (entities.isEmpty()) {
                return;
            }
            loopTime--;
            if (loopTime == 0) {
                if (activity.isPortrait()) {
                    interactiveP.setCurrentItem(interactiveP.getCurrentItem() + 1);
                } else {
                    interactiveL.setCurrentItem(interactiveL.getCurrentItem() + 1);
                }
                loopTime = loopTimeDefault;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> msgList) {
        for (BaseIMMessage data : msgList) {
            // Types 130008 and 130009 only refresh an open interactive dialog. Type 130006 also
            // requests the room activity list again, subject to the checking and liveRoomNormal
            // guards.
            if (data.getType() == 130009 || data.getType() == 130008) {
                refreshInteractive();
            } else if (data.getType() == 130006) {
                checkedActiveIngData();
                refreshInteractive();
            }
        }
    }

    public void goInteractive(String url) {
        try {
            // Returns without opening when checkNeedLogin reports true or when a dialog is already
            // showing, so at most one interactive dialog is open.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            if (null != interactiveDialog && interactiveDialog.isShowing()) {
                return;
            }
            if (StringUtils.isEmpty(url)) {
                ToastUtils.showShort("url is empty");
                return;
            }
            // The room id is appended as a query string, so an address "page" with liveId "42"
            // becomes "page?roomId=42".
            interactiveDialog = InteractiveDialog.newInstance(url + "?roomId=" + liveId, getActiveAreaHeight());
            // Dismissing the dialog clears the reference, so the isShowing check above does not
            // block a later open.
            interactiveDialog.addOnDismissListener(dialog -> closeInteractiveDialog());
            interactiveDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        try {
            // Compared before liveId is overwritten, so a switch to another room can trigger a
            // fetch.
            boolean roomChanged = !StringUtils.equals(liveId, liveRoomInfo.getId());
            liveId = liveRoomInfo.getId();
            // Acts only on the first call. It does not use liveRoomNormal, which is computed after
            // it.
            initActive();
            if (null != interactiveDialog && interactiveDialog.isShowing()) {
                interactiveDialog.refreshMagicBoxInfo();
            }
            liveRoomNormal = LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo);
            // When the room is not normal, only the task box entry is kept. The size check skips
            // this rebuild when the list already holds one entry. A normal room with fewer than
            // two entries, or a new room id, triggers a fetch.
            if (!liveRoomNormal && entities.size() != 1) {
                entities.clear();
                if (null != taskBoxActive) {
                    entities.add(taskBoxActive.getActiveEntity());
                }
                if (null != interactiveAdapterP) {
                    interactiveAdapterP.notifyDataSetChanged();
                }
                if (null != interactiveAdapterL) {
                    interactiveAdapterL.notifyDataSetChanged();
                }
                closeInteractiveGuide();
                closeInteractiveDialog();
            } else if (liveRoomNormal && (roomChanged || entities.size() < 2)) {
                checkedActiveIngData();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Only closes the two dialogs; the entries and the guide are left untouched here.
        activity.closeDialog(interactiveDialog, webViewFragmentDialog);
    }

    /**
     * Set on the first initActive call and never reset, so setup and registrations happen once per
     * instance.
     */
    boolean initialized = false;

    /**
     * Runs once, on the first live info update. Landscape views and the gift packet and task box
     * actives are set up only when the activity is an ActiveAreaInf. Otherwise interactiveL stays null and no
     * landscape adapter is created.
     */
    private void initActive() {
        if (initialized) {
            return;
        }
        initialized = true;
        if (activity instanceof ActiveAreaInf) {
            areaInf = (ActiveAreaInf) activity;

            LandLiveControl manager = areaInf.getManager(LandLiveControl.class);
            if (null != manager) {
                interactiveL = manager.getInteractive();
                interactiveGuideL = manager.getInteractiveGuide();
            }

            giftPacketActive = new GiftPacketActive(activity, this);
            taskBoxActive = new TaskBoxActive(activity, this);

            areaInf.addManager(giftPacketActive);
            areaInf.addManager(taskBoxActive);
        }
        initInteractiveP();
        initInteractiveL();

        // Registers for countdown ticks and user updates; destroy removes both registrations.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
        UserConfig.getInstance().observeOnUserUpdate(this, true);

        checkedActiveData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Open dialogs are closed on rotation, and the guide's visibility is recomputed for the
        // new orientation.
        closeInteractiveDialog();
        closeWebDialog();
        checkActiveGuide();
    }

    @Override
    public void destroy() {
        closeInteractiveDialog();
        closeWebDialog();
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        CommonCountDown.getInstance().registerCountDownTick(this, false);
    }

    private void closeInteractiveDialog() {
        // Clearing the field lets goInteractive and refreshInteractive treat the dialog as gone.
        activity.closeDialog(interactiveDialog);
        interactiveDialog = null;
    }

    private void closeWebDialog() {
        activity.closeDialog(webViewFragmentDialog);
        webViewFragmentDialog = null;
    }

    @Override
    public void onUserUpdate(User user) {
        refreshInteractive();
    }

    /**
     * Only acts on a dialog that is currently showing.
     */
    public void refreshInteractive() {
        if (null != interactiveDialog && interactiveDialog.isShowing()) {
            interactiveDialog.refreshMagicBoxInfo();
        }
    }

    public void openLiveNewPage(String url) {
        // Same single-instance and empty-address rules as goInteractive, but without the login
        // check or the roomId suffix.
        if (null != webViewFragmentDialog && webViewFragmentDialog.isShowing()) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("url is empty");
            return;
        }
        webViewFragmentDialog = WebViewFragmentDialog.newInstance(url, getActiveAreaHeight());
        webViewFragmentDialog.addOnDismissListener(dialog -> closeWebDialog());
        webViewFragmentDialog.show(activity.getSupportFragmentManager());
    }

    public int getActiveAreaHeight() {
        // Returns 0 when the activity is not an ActiveAreaInf, since areaInf is only assigned in
        // that case.
        if (null == areaInf) {
            return 0;
        }
        return areaInf.getActiveAreaHeight();
    }

    @Override
    public void onCheckedActive(ActiveEntity entity) {
        // Builds the same reduced list that updateLiveInfo uses for a room that is not normal. It
        // rebuilds on every call, with no size check, and does not close the guide or the dialog.
        if (!liveRoomNormal) {
            entities.clear();
            if (null != taskBoxActive) {
                entities.add(taskBoxActive.getActiveEntity());
            }
            if (null != interactiveAdapterP) {
                interactiveAdapterP.notifyDataSetChanged();
            }
            if (null != interactiveAdapterL) {
                interactiveAdapterL.notifyDataSetChanged();
            }
            return;
        }
        // In a normal room the full list is rebuilt from the last fetched activities, with no new
        // request.
        handlerActiveIngData();
    }

    public void goBoxTask() {
        // Does nothing when initActive did not create a task box active.
        if (null != taskBoxActive) {
            taskBoxActive.goBoxTask();
        }
    }
}
