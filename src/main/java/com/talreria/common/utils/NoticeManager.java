package com.talreria.common.utils;

import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.mine.user.model.UserNoticeBean;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the signed-in user's notice (message account) unread counts and the customer-service
 * unread flags, fetched from the backend, and tells every registered listener when they change.
 */
public class NoticeManager {

    private static NoticeManager INSTANCE;

    private final List<OnNoticeChangeListener> listeners = new ArrayList<>();

    private NoticeManager() {
    }

    public static NoticeManager getInstance() {
        if (INSTANCE == null) {
            synchronized (NoticeManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NoticeManager();
                }
            }
        }
        return INSTANCE;
    }

    public void registerNoticeChangeListener(OnNoticeChangeListener listener, boolean register) {
        if (listener == null) return;
        if (register) {
            if (!listeners.contains(listener)) listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

    /**
     * Reloads the notice list. Logged out there is nothing to load. call (may be null) runs once
     * the request is over, with the info or null on failure.
     */
    public void updateNotice(CommonSimpleCall<UserNoticeBean.UserNoticeInfo> call) {
        if (!UserConfig.getInstance().isLogin()) {
            if (call != null) call.onSuccess(null);
            return;
        }
        ApiJava.getInstance().get(BaseUrl.user_notice_list, new SimpleCallBack<UserNoticeBean>() {
            @Override
            public void onSuccess(UserNoticeBean bean) {
                UserNoticeBean.UserNoticeInfo info = bean.getData();
                if (info != null) onNoticeChange(info);
                if (call != null) call.onSuccess(info);
            }

            @Override
            public void onError(ErrorInfo error) {
                for (OnNoticeChangeListener listener : new ArrayList<>(listeners)) {
                    listener.onNoticeChangeError(error.getErrorMsg());
                }
                if (call != null) call.onSuccess(null);
            }
        });
    }

    /**
     * Asks whether the customer-service centre has unread messages: type "1" is the anchor side,
     * any other the user side.
     */
    public void updateKeFuNotice(String type) {
        if (!UserConfig.getInstance().isLogin()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        ApiJava.getInstance().get(BaseUrl.user_notice_ke_fu_unread_check, params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean bean) {
                boolean show = bean.isData();
                for (OnNoticeChangeListener listener : new ArrayList<>(listeners)) {
                    if ("1".equals(type)) {
                        listener.onAnchorKeFuMsgUnread(show);
                    } else {
                        listener.onUserKeFuMsgUnread(show);
                    }
                }
            }
        });
    }

    /**
     * Hands a changed notice info to every listener.
     */
    public void onNoticeChange(UserNoticeBean.UserNoticeInfo info) {
        for (OnNoticeChangeListener listener : new ArrayList<>(listeners)) {
            listener.onNoticeChange(info);
        }
    }

    /**
     * The forced unread tip shows at most once every given number of days: true when it may show
     * now, which also starts a new period.
     */
    public boolean checkNoticeUnreadForce(int days) {
        String key = "noticeUnreadForce";
        long last = UserConfig.getInstance().getLong(key, 0L);
        long now = System.currentTimeMillis();
        if (now - last < days * 24L * 60 * 60 * 1000) {
            return false;
        }
        UserConfig.getInstance().put(key, now);
        return true;
    }

    /**
     * Every callback is an empty default, so a listener overrides only what it shows.
     */
    public interface OnNoticeChangeListener {

        default void onNoticeChange(UserNoticeBean.UserNoticeInfo info) {
        }

        default void onNoticeChangeError(String message) {
        }

        default void onUserKeFuMsgUnread(boolean show) {
        }

        default void onAnchorKeFuMsgUnread(boolean show) {
        }
    }
}
