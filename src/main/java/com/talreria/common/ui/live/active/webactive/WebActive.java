/*
 * Fetches lucky-draw web activity entries from the server and keeps only those that are switched
 * on and whose start-to-end window contains the server's time. The kept entries go into the single
 * ActiveEntity built at construction, which is handed to the status callback. A fetch runs on
 * construction for the home screen, on a room change, on resume and on each IM message of type
 * 6002. The checking flag drops new fetches while one is in flight. goWebActive tags the entry's
 * URL with its source, logs a click event for that source and opens the page in a web view.
 */
package com.talreria.common.ui.live.active.webactive;

import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.webactive.model.WebActiveBean;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;
import com.talreria.common.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebActive implements ActiveInf {

    private final BaseActivity activity;
    private final ActiveStatusCall activeStatusCall;
    private final ActiveEntity activeEntity;
    private final int weight;
    public static final String FROM_INDEX = "index";
    public static final String FROM_ROOM = "room";
    private boolean checking;
    private String liveId;
    private final boolean isHome;

    public WebActive(BaseActivity activity, boolean isHome, int index, ActiveStatusCall activeStatusCall) {
        this.weight = index;
        this.activity = activity;
        this.activeStatusCall = activeStatusCall;
        // buildActiveEntity copies weight into the entity, so weight must be assigned before this
        // call.
        activeEntity = buildActiveEntity();
        this.isHome = isHome;
        if (isHome) {
            checkedActiveData();
        }
    }

    /**
     * Calls made while a request is pending are dropped rather than queued; the flag is cleared
     * only in onCompleted.
     */
    private void checkedActiveData() {
        if (checking) {
            return;
        }
        checking = true;
        ApiJava.getInstance().get("dc-activity/lucky-draw/activity/info", new SimpleCallBack<WebActiveBean>() {
            @Override
            public void onSuccess(WebActiveBean webActiveBean) {
                handlerActiveData(webActiveBean);
            }

            @Override
            public void onCompleted() {
                checking = false;
            }
        });
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        // Skips the fetch when the room id has not changed. The first call, with liveId still
        // null, fetches for any non-null id.
        if (Objects.equals(liveId, liveRoomInfo.getId())) {
            return;
        }
        liveId = liveRoomInfo.getId();
        checkedActiveData();
    }

    /**
     * Tags every entry with its source, including entries that are later dropped. The window check
     * is strict: with server time 100, an entry running 50 to 200 is kept, but one starting or
     * ending exactly at 100 is dropped. The list is replaced on each fetch, not merged.
     */
    private void handlerActiveData(WebActiveBean data) {
        List<WebActiveInfo> result = new ArrayList<>();
        for (WebActiveInfo datum : data.getData()) {
            long time = data.getTime();
            datum.setFrom(isHome ? FROM_INDEX : FROM_ROOM);
            if (datum.isStatus() && time > datum.getStartTime() && time < datum.getEndTime()) {
                result.add(datum);
            }
        }
        // The entry is turned off whenever no entry passes the filter, so a stale list never stays
        // enabled.
        activeEntity.enable = !result.isEmpty();
        activeEntity.setData(result);
        upDateActive();
    }

    private void upDateActive() {
        if (activeStatusCall != null) {
            activeStatusCall.onCheckedActive(activeEntity);
        }
    }

    @Override
    public ActiveEntity getActiveEntity() {
        return activeEntity;
    }

    /**
     * The same drawable is used for both the selected and unselected icon.
     */
    @Override
    public ActiveEntity buildActiveEntity() {
        ActiveEntity entity = new ActiveEntity();
        entity.icon_res = R.drawable.active_web_icon;
        entity.select_icon_res = R.drawable.active_web_icon;
        entity.itemType = 2;
        entity.key = ActiveCodeKey.WEB_ACTIVE;
        entity.weight = weight;
        return entity;
    }

    @Override
    public void onResume() {
        checkedActiveData();
    }

    /**
     * Several 6002 messages in one batch usually cause one request, because later calls hit the
     * checking guard while the first is pending.
     */
    @Override
    public void handleMessages(List<BaseIMMessage> messageList) {
        for (BaseIMMessage message : messageList) {
            // 网页活动信息更新
            if (message.getType() == 6002) {
                checkedActiveData();
            }
        }
    }

    @Override
    public void onTick() {

    }

    public void goWebActive(WebActiveInfo webActiveInfo) {
        try {
            String activityUrl = webActiveInfo.getActivityUrl();
            // Appends the key and source only if the key is not already in the URL. "a/b" with
            // from "index" becomes "a/b?from=index", "a/b?x=1" becomes "a/b?x=1&from=index", and
            // a second tap leaves either unchanged. An empty URL becomes just "?from=index".
            if (!activityUrl.contains(webActiveInfo.getKey())) {
                /*
                 * 收敛集合 入口信息
                 * */
                String key = webActiveInfo.getKey();
                if (activityUrl.contains("?") && key.startsWith("?")) {
                    key = "&" + key.substring(1);
                }
                // This check uses the key after the "?" to "&" swap, so a URL that already holds
                // "&from=" is left alone.
                if (!activityUrl.contains(key)) {
                    activityUrl = activityUrl + key + webActiveInfo.getFrom();
                    webActiveInfo.setActivityUrl(activityUrl);
                }
            }
            // A source other than the two constants logs no event, but the page still opens.
            String from = webActiveInfo.getFrom();
            if (FROM_INDEX.equals(from)) {
                UmengUtils.getInstance().onEventSourceModule("ClickWebActive", "", "home_web_active");
            } else if (FROM_ROOM.equals(from)) {
                UmengUtils.getInstance().onEventSourceModule("ClickWebActive", "", "live_web_active");
            }
            WebViewActivity.launch(activity, webActiveInfo.getTitle(), webActiveInfo.getActivityUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
