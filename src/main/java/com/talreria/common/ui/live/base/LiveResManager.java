/*
 * Process-wide singleton that fetches live-room details, turns a room's encrypted stream address
 * into a playable URL, loads live categories for a picker and follows selected anchors in one
 * request. It listens for app foreground and background changes through AppUtils. getLiveInfo
 * refuses to start while the app sits in the background with no floating, background or external
 * playback. The liveDating flag lets only one room request run at a time and is cleared when that
 * request completes. getRealPlayUrl(LiveRoomInfo) records the room's light and animation
 * restrictions in fields that the string overload then reads to choose audio-only playback and the
 * player core.
 */
package com.talreria.common.ui.live.base;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.follow.model.HomeFollowEntity;
import com.talreria.common.ui.guide.dialog.LiveTypeSelectWindow;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.LivesInformation;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.ui.live.model.ShieldMsgRoomBean;
import com.talreria.common.ui.mine.anchor.model.CategoryBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.InitManager;
import com.talreria.common.utils.RsaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveResManager implements Utils.OnAppStatusChangedListener {

    private static LiveResManager INSTANCE;

    /**
     * Starts true and is flipped by the app status callbacks below; checkAppStatusNormal reads it.
     */
    private boolean isAppForeground = true;
    /**
     * Set while a getLiveInfo request is in flight; a second call made meanwhile returns without
     * touching its callback.
     */
    private boolean liveDating;
    /**
     * Both flags are written by getRealPlayUrl(LiveRoomInfo) and are true only when the room has
     * status 3 and the matching restriction is set.
     */
    private boolean lightForbid;
    private boolean animForbid;
    /**
     * Cached after the first successful load, so later pickers open without a network call.
     */
    private List<CategoryBean.Category> categories;
    private List<String> shieldMsgRoomIds;

    private LiveResManager() {
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * Created on first use; constructing it registers the instance as an app status listener.
     */
    public static LiveResManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LiveResManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LiveResManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isLiveDating() {
        return liveDating;
    }

    public void getLiveInfo(String anchorId, String videoResolution, CommonCall<LiveRoomInfo> call) {
        if (!checkAppStatusNormal(anchorId, call)) return;
        Map<String, Object> params = new HashMap<>();
        // With no resolution given, "lsd" is used when checkTipLookLiveLogin(false) is true and
        // "lhd" otherwise.
        if (StringUtils.isEmpty(videoResolution)) {
            if (UserConfig.getInstance().checkTipLookLiveLogin(false)) videoResolution = "lsd";
            else videoResolution = "lhd";
        }
        params.put("videoResolution", videoResolution);
        params.put("imBan", 2);
        ApiJava.getInstance().get("dc-live/lives/" + anchorId, params, new SimpleCallBack<LivesInformation>() {
            @Override
            public void onSuccess(LivesInformation information) {
                // Only a room with a non-empty id counts as found; otherwise the caller gets the
                // room-not-exist message.
                if (call != null && (!StringUtils.isEmpty(information.getData().getId()))) {
                    call.onSuccess(information.getData());
                } else if (call != null) {
                    call.onFailed(StringUtils.getString(R.string.live_room_not_exist));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (call != null) {
                    call.onFailed(e.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // Clears the in-flight guard when the request completes, so the next getLiveInfo
                // can run.
                liveDating = false;
            }
        });
        // The shielded-room list is refreshed alongside every room request that passed the guard.
        shieldMsgRoom();
    }

    /**
     * True when the app is in the background with no floating, background or external playback.
     */
    private boolean checkAppStatusNormal() {
        return !LiveFloatManager.getInstance().isShowing() && !isAppForeground && !UserConfig.getInstance().backgroundPlay && !UserConfig.getInstance().outPlay;
    }

    /**
     * Returns true only when the request may proceed. The app must not be idle in the background,
     * and anchorId must be non-empty; an empty one fails the callback and clears the guard. No
     * other request may be running. Once all of this holds, the guard is set.
     */
    private boolean checkAppStatusNormal(String anchorId, CommonCall call) {
        if (checkAppStatusNormal()) return false;
        if (StringUtils.isEmpty(anchorId)) {
            if (call != null) call.onFailed(StringUtils.getString(R.string.live_room_not_exist));
            liveDating = false;
            return false;
        }
        if (liveDating) return false;
        liveDating = true;
        return true;
    }

    public void getLiveInfo(String anchorId, CommonCall<LiveRoomInfo> call) {
        getLiveInfo(anchorId, null, call);
    }

    public String getRealPlayUrl(LiveRoomInfo info) {
        // These fields decide below whether the URL gets audio-only parameters, so they must be
        // set before the string overload runs.
        lightForbid = info.isLightForbid() && info.getStatus() == 3;
        animForbid = info.isAnimationForbid() && info.getStatus() == 3;
        return getRealPlayUrl(getPlayUrl(info));
    }

    private List<String> getPlayUrl(LiveRoomInfo info) {
        return info.getActivityInfo();
    }

    /**
     * When the URL carries auth_key, the number between "auth_key=" and the next "-" is lowered by
     * 18, so auth_key=1000-0-abc becomes auth_key=982-0-abc. A URL without auth_key becomes empty.
     */
    private String getRealPlayUrl(String defaultUrl) {
        if (StringUtils.isEmpty(defaultUrl)) return "";
        try {
            if (defaultUrl.contains("auth_key=")) {
                int start = defaultUrl.indexOf("auth_key=") + "auth_key=".length();
                int end = defaultUrl.indexOf("-", start);
                String authKey = defaultUrl.substring(start, end);
                long num = Long.parseLong(authKey) - 18;
                defaultUrl = defaultUrl.replace("auth_key=" + authKey, "auth_key=" + num);
            } else {
                defaultUrl = "";
            }
        } catch (Exception e) {
            // auth key could not be parsed, keep the url unchanged
        }
        // With neither restriction, the URL is returned as it is after switching to the default
        // player core. Otherwise the audio-only flags are appended once, unless they are already
        // present or the URL is empty, and the alternate core is selected.
        if (!animForbid && !lightForbid) {
            InitManager.getInstance().changePlayerCore();
            return defaultUrl;
        }
        String videoPath = !StringUtils.isEmpty(defaultUrl) && !defaultUrl.contains("&onlyaudio=1") ? defaultUrl + "&onlyaudio=1&only-audio=1" : defaultUrl;
        InitManager.getInstance().changePlayerCore(true);
        return videoPath;
    }

    /**
     * Only a list of exactly three entries is used, and its third entry is RSA-decrypted to get
     * the stream URL; any other size gives an empty string.
     */
    private String getRealPlayUrl(List<String> urls) {
        if (urls == null || urls.size() != 3) return "";
        return getRealPlayUrl(RsaUtils.getInstance().decryptRSA(urls.get(2)));
    }

    public void showCategorySelect(Context mContext, OnCategorySelect listener) {
        if (categories != null && !categories.isEmpty()) {
            showTypeSelect(categories, mContext, listener);
            return;
        }
        // If reading the response throws, the listener hears the failure, but showTypeSelect still
        // runs with whatever is cached and shows nothing when that is null or empty.
        ApiJava.getInstance().get("dc-live/categories/info", new SimpleCallBack<CategoryBean>() {
            @Override
            public void onSuccess(CategoryBean bean) {
                try {
                    categories = bean.getData();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) listener.onFailed(e.getMessage());
                }
                showTypeSelect(categories, mContext, listener);
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.onFailed(e.getMessage());
            }
        });
    }

    /**
     * A null or empty list opens no window and calls neither listener method.
     */
    private void showTypeSelect(List<CategoryBean.Category> categories, Context context, OnCategorySelect listener) {
        if (categories != null && !categories.isEmpty()) {
            new LiveTypeSelectWindow(context, categories, listener).showPopupWindow();
        }
    }


    public void followAll(List<HomeFollowEntity> followEntities, CommonCall call) {
        StringBuffer sb = new StringBuffer();
        // Only entries with item type 6 that are selected contribute, joined by commas; for
        // example, ids a and b give "a,b".
        for (HomeFollowEntity item : followEntities) {
            if (item.getItemType() == 6) {
                LiveRoomInfo data = (LiveRoomInfo) item.getData();
                if (data.isSelect()) {
                    if (!StringUtils.isEmpty(sb.toString())) {
                        sb.append(",");
                    }
                    sb.append(data.getId());
                }
            }
        }
        // With nothing selected the user sees a toast and no request is sent.
        if (StringUtils.isEmpty(sb.toString())) {
            ToastUtils.showShort(R.string.follow_select_tip);
            return;
        }
        ApiJava.getInstance().post("dc-fans/follows/batch?anchorIds=" + sb, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean bean) {
                try {
                    // The server's boolean data decides success, and a false result passes its
                    // message to onFailed; exceptions thrown from the callback are caught and
                    // printed.
                    if (bean.isData()) {
                        call.onSuccess(bean);
                    } else {
                        call.onFailed(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    call.onFailed(e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public List<String> getShieldMsgRoomIds() {
        // Lazily creates a synchronized list; the same instance is kept and refilled in place, so
        // callers holding it see later updates.
        if (shieldMsgRoomIds == null) shieldMsgRoomIds = Collections.synchronizedList(new ArrayList<>());
        return shieldMsgRoomIds;
    }

    private void shieldMsgRoom() {
        UserConfig.getInstance().getUserConfig("shield-msg-room", new SimpleCallBack<ShieldMsgRoomBean>() {
            @Override
            public void onSuccess(ShieldMsgRoomBean bean) {
                handlerShieldMsgRoom(bean);
            }
        });
    }

    private void handlerShieldMsgRoom(ShieldMsgRoomBean bean) {
        try {
            List<String> list = getShieldMsgRoomIds();
            // Cleared before refilling so rooms removed on the server drop out; empty room ids are
            // skipped, and a missing data list leaves the list empty.
            list.clear();
            for (ShieldMsgRoomBean.ShieldMsgRoom shieldMsgRoom : bean.getData()) {
                String roomId = shieldMsgRoom.getRoomId();
                if (!StringUtils.isEmpty(roomId)) {
                    list.add(roomId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkLiveMsgNormal(LiveRoomInfo roomInfo, BaseIMMessage message) {
        // Messages always pass in a normal room or for a super admin; otherwise, when checkUid()
        // is true, only the current user's own messages pass.
        if (checkLiveRoomNormal(roomInfo)) return true;
        if (UserConfig.getInstance().superAdmin) return true;
        if (message.checkUid()) {
            return message.getUid().equals(UserConfig.getInstance().getUser().id);
        }
        return true;
    }

    public boolean checkLiveRoomNormal(LiveRoomInfo roomInfo) {
        if (roomInfo == null) return false;
        // A room is normal when it has status 3 without a play ban, or status 1 or 10, and a null
        // room is not. For example, status 3 with isPlayForbid() true gives false.
        boolean normalPlaying = roomInfo.getStatus() == 3 && !roomInfo.isPlayForbid();
        boolean normalForbid = roomInfo.getStatus() == 1 || roomInfo.getStatus() == 10;
        return normalPlaying || normalForbid;
    }

    @Override
    public void onForeground(Activity activity) {
        isAppForeground = true;
    }

    @Override
    public void onBackground(Activity activity) {
        isAppForeground = false;
    }

    /**
     * Stops app status callbacks for this instance, so isAppForeground then keeps its last value.
     */
    public void onDestroy() {
        try {
            AppUtils.unregisterAppStatusChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the in-flight guard from outside, letting the next getLiveInfo proceed even if the
     * previous request has not completed.
     */
    public void resetLiveDating() {
        liveDating = false;
    }

    public String parseRealPlayUrl(LiveRoomInfo data) {
        return getRealPlayUrl(data);
    }

    /**
     * Callback for the category picker; showCategorySelect also calls onFailed when loading fails.
     */
    public interface OnCategorySelect {
        void onCategorySelect(CategoryBean.Category category, CategoryBean.Category.ChildrenCategory childCategory);

        void onFailed(String msg);
    }


}
