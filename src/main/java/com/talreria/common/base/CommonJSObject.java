/*
 * Exposes app actions and login data to web page scripts through methods marked
 * @JavascriptInterface. Those methods are called off the main thread, so most of them first pass
 * the shared 100 ms checkFastClick throttle and then post their work to the UI thread. The getters
 * getToken, getUid and getRequestHeader instead answer at once on the calling thread. Host objects
 * are resolved lazily: checkActiveAreaInf turns the Context into a BaseActivity and, if that
 * activity implements ActiveAreaInf, the check* helpers fetch and cache live-room managers from
 * it. Subclasses can override the onRefreshPage and onEnableShare hooks, and the host must forward
 * onActivityResult so sharing results reach ShareManager.
 */
package com.talreria.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.HttpManager;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.base.model.BaseShareInfo;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.ai.utils.AiCommonConfig;
import com.talreria.common.ui.ai.vm.AiSchemeVM;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.interactive.InteractiveManager;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.ui.live.tools.ShareManager;
import com.talreria.common.ui.mine.anchor.activity.AnchorAuthenticationActivity;
import com.talreria.common.ui.mine.coupon.UserCouponsActivity;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用JS方法
 */
public class CommonJSObject {

    public static final String JS_KEY = "JSBridge";

    /**
     * Time in milliseconds of the last accepted throttled call. One value serves every throttled
     * method, so a call to one method within 100 ms of a call to another is dropped as well.
     */
    private long preTime;

    /**
     * Filled on first need by checkActiveAreaInf. It stays null when the context does not belong
     * to a BaseActivity, and every activity-based action then does nothing.
     */
    private BaseActivity activity;
    private final Context context;

    /**
     * Each manager is fetched once through activeAreaInf.getManager and then cached. It stays null
     * outside an ActiveAreaInf host, and callers skip their work in that case.
     */
    private ForbidManager forbidManager;
    private DanmuInputManager danmuInputManager;
    private InteractiveManager interactiveManager;
    private ActiveAreaInf activeAreaInf;
    private ShareManager shareManager;
    private FansClubManager fansClubManager;
    private GiftManager giftManager;
    /**
     * Created by checkAiSchemeVm, scoped to the activity, with one purchase observer attached when
     * it is created.
     */
    private AiSchemeVM schemeVM;

    public CommonJSObject(Context context) {
        this.context = context;
    }

    /**
     * 申请成为主播
     */
    @JavascriptInterface
    public void onApplyAnchor() {
        if (checkFastClick()) {
            return;
        }
        // Bridge calls arrive on a background thread, so the activity launch is posted to the UI
        // thread. The launch starts from the topmost activity, which may not be this page's host.
        ThreadUtils.runOnUiThread(() -> {
            AnchorAuthenticationActivity.startActivity(ActivityUtils.getTopActivity());
        });
    }

    /**
     * 进入直播间
     *
     * @param anchorId 主播id
     */
    @JavascriptInterface
    public void openLiveRoom(String anchorId, String position) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // The same "web_app_int" literal is also passed by recharge, openAiQuotaPay and
            // openMatchDetailPage.
            GoToManager.getInstance().goToLive(anchorId, "web_app_int");
        });
    }

    /**
     * H5 获取 app 登录 token
     */
    @JavascriptInterface
    public String getToken() {
        // Runs on the bridge thread without throttling. It uses checkNeedLogin, the same call
        // openLoginPage relies on, and the page receives "" whenever that call reports login is
        // needed.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return "";
        }
        return UserConfig.getInstance().getToken();
    }

    /**
     * H5 获取 app 登录 uid
     */
    @JavascriptInterface
    public String getUid() {
        // Uses isLogin rather than checkNeedLogin, so a logged-out user gets "" with nothing else
        // triggered.
        if (!UserConfig.getInstance().isLogin()) {
            return "";
        }
        return UserConfig.getInstance().getUser().id;
    }

    /**
     * 提现
     */
    @JavascriptInterface
    public void openWithdraw() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            WalletActivity.startActivity(ActivityUtils.getTopActivity());
        });
    }

    /**
     * 充值
     */
    @JavascriptInterface
    public void recharge() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            RechargeCoinActivity.startActivity(ActivityUtils.getTopActivity(), "web_app_int");
        });
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    public void finish() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // The activity has to be resolved before finishing. If the context is not inside a
            // BaseActivity, nothing closes.
            checkActiveAreaInf();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * 返回请求头信息
     */
    @JavascriptInterface
    public String getRequestHeader() {
        // Copies the headers into a new HashMap so adding isLogin leaves the map from getHeader
        // untouched. The result is a JSON object holding all header entries plus "isLogin": true
        // or false.
        Map<String, Object> map = new HashMap<>(HttpManager.getHeader());
        map.put("isLogin", UserConfig.getInstance().isLogin());
        return JSON.toJSONString(map);
    }

    /**
     * 打开登录页面
     */
    @JavascriptInterface
    public void openLoginPage() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // The returned boolean is ignored; the call is made only for its effect.
            UserConfig.getInstance().checkNeedLogin();
        });
    }

    /**
     * Returns true when the call should be dropped. Example: with preTime 1000, a call at 1050
     * gives 50 < 100, so it is dropped and preTime stays 1000. A call at 1100 gives 100, which is
     * accepted and sets preTime to 1100. The first call always passes because preTime starts at 0,
     * and dropped calls never move the window.
     */
    private boolean checkFastClick() {
        long current = System.currentTimeMillis();
        if (current - preTime < 100) {
            return true;
        }
        preTime = current;
        return false;
    }

    /**
     * 打开首页
     */
    @JavascriptInterface
    public void openHomePage() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkActiveAreaInf();
            if (activity != null) {
                // When this page was opened from a room (WEB_ACTIVE from "room"), the page simply
                // closes instead of navigating, so the user returns to that room.
                WebActiveInfo activeInfo = (WebActiveInfo) activity.getIntent().getSerializableExtra("WEB_ACTIVE");
                if (activeInfo != null && "room".equals(activeInfo.getFrom())) {
                    activity.finish();
                    return;
                }
                // Posts the event first, then closes every activity except the main page class
                // from GoToManager, leaving the main page on top.
                EventBus.getDefault().post(new CommonEvent(1359958384, "-2"));
                ActivityUtils.finishOtherActivities(GoToManager.getInstance().getMainPage());
            }
        });
    }

    /**
     * 打开专家页面
     */
    @JavascriptInterface
    public void openExpertPage() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkActiveAreaInf();
            if (activity != null) {
                WebActiveInfo activeInfo = (WebActiveInfo) activity.getIntent().getSerializableExtra("WEB_ACTIVE");
                if (activeInfo != null && "room".equals(activeInfo.getFrom())) {
                    activity.finish();
                    return;
                }
                // Same flow as openHomePage, but with a different event code and no payload.
                EventBus.getDefault().post(new CommonEvent(937876194));
                ActivityUtils.finishOtherActivities(GoToManager.getInstance().getMainPage());
            }
        });
    }

    /**
     * 打开我的页面
     */
    @JavascriptInterface
    public void openMinePage() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkActiveAreaInf();
            if (activity != null) {
                WebActiveInfo activeInfo = (WebActiveInfo) activity.getIntent().getSerializableExtra("WEB_ACTIVE");
                if (activeInfo != null && "room".equals(activeInfo.getFrom())) {
                    activity.finish();
                    return;
                }
                // Same flow as openHomePage, with its own event code.
                EventBus.getDefault().post(new CommonEvent(-1895567415));
                ActivityUtils.finishOtherActivities(GoToManager.getInstance().getMainPage());
            }
        });
    }

    /**
     * 打开优惠券页面
     *
     * @param type 列表类型
     */
    @JavascriptInterface
    public void openCouponPage(int type) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkActiveAreaInf();
            if (activity != null) {
                WebActiveInfo activeInfo = (WebActiveInfo) activity.getIntent().getSerializableExtra("WEB_ACTIVE");
                if (activeInfo != null && "room".equals(activeInfo.getFrom())) {
                    activity.finish();
                    return;
                }
                // Unlike the other navigation methods, this opens the coupon list on top of the
                // current stack and passes type through unchanged.
                UserCouponsActivity.startActivity(ActivityUtils.getTopActivity(), type);
            }
        });
    }

    /**
     * 打开赛事页面
     */
    @JavascriptInterface
    public void openMatchPage(int matchType) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkActiveAreaInf();
            if (activity != null) {
                WebActiveInfo activeInfo = (WebActiveInfo) activity.getIntent().getSerializableExtra("WEB_ACTIVE");
                if (activeInfo != null && "room".equals(activeInfo.getFrom())) {
                    activity.finish();
                    return;
                }
                // Passes matchType as the event payload so the receiver knows which match list to
                // show.
                EventBus.getDefault().post(new CommonEvent(-1009944955, matchType));
                ActivityUtils.finishOtherActivities(GoToManager.getInstance().getMainPage());
            }
        });
    }

    /**
     * android 分享 -显示分享dialog
     */
    @JavascriptInterface
    public void openSharePage() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Sharing needs a logged-in user. When checkNeedLogin returns true, no dialog is
            // shown.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            checkShareManager();
            if (shareManager != null) {
                shareManager.showShareDialog();
            }
        });
    }

    /**
     * Creates the ShareManager once, bound to the resolved activity. It stays null without a
     * BaseActivity, and onActivityResult then has nothing to forward to.
     */
    private void checkShareManager() {
        if (shareManager != null) {
            return;
        }
        checkActiveAreaInf();
        if (activity != null) {
            shareManager = new ShareManager(activity);
        }
    }

    /**
     * Not throttled, so config pushes that come right after another bridge call are still applied.
     */
    @JavascriptInterface
    public void shareInfoConfig(String shareInfo) {
        try {
            // Parses on the bridge thread. Malformed JSON throws into the empty catch, and
            // onEnableShare is then not called at all.
            BaseShareInfo baseShareInfo = JSON.parseObject(shareInfo, BaseShareInfo.class);
            ThreadUtils.runOnUiThread(() -> {
                checkShareManager();
                // Sharing is enabled only when a manager exists and the info carries a non-empty
                // download URL. Otherwise onEnableShare(false) is called and the manager keeps its
                // earlier config.
                if (shareManager == null || baseShareInfo == null || StringUtils.isEmpty(baseShareInfo.getShareActivityDownloadUrl())) {
                    onEnableShare(false);
                } else {
                    shareManager.setShareInfoConfig(baseShareInfo);
                    onEnableShare(true);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 打开新页面
     *
     * @param title 标题
     * @param url   外部网页跳转地址 完整地址
     */
    @JavascriptInterface
    public void openNewPage(String title, String url) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Opens the URL in a new WebViewActivity launched from the topmost activity.
            WebViewActivity.launch(ActivityUtils.getTopActivity(), title, url, false);
        });
    }

    /**
     * 直播间新页面切换
     *
     * @param url 跳转地址
     */
    @JavascriptInterface
    public void openLiveNewPage(String url) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Live-room page switching is handed to InteractiveManager. Outside an ActiveAreaInf
            // host the call does nothing.
            checkInteractiveManager();
            if (interactiveManager != null) {
                interactiveManager.openLiveNewPage(url);
            }
        });
    }

    /**
     * H5 直播间送礼，主动打开礼物弹窗
     */
    @JavascriptInterface
    public void sendGift() {
        // Posts straight from the bridge thread, with no throttle and no UI-thread hop.
        EventBus.getDefault().post(new CommonEvent(-1817117064));
    }

    /**
     * H5 直播间送礼，主动赠送礼物
     */
    @JavascriptInterface
    public void sendGift(final String giftId, final int giftNum, final String sourceScene, final String anchorId) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Both managers are resolved before sending. Only giftManager is required;
            // interactiveManager is used only to refresh after a success.
            checkGiftManager();
            checkInteractiveManager();
            if (giftManager == null) {
                return;
            }
            giftManager.sendGift(giftId, giftNum, sourceScene, anchorId, new CommonCall<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    // Only a true result shows the toast and refreshes the interactive area.
                    if (!success) {
                        return;
                    }
                    ToastUtils.showShort(R.string.gift_send_success);
                    if (interactiveManager == null) {
                        return;
                    }
                    interactiveManager.refreshInteractive();
                }
            });
        });
    }

    /**
     * H5 加入粉丝群
     */
    @JavascriptInterface
    public void joinFansGroup() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkFansClubManager();
            checkInteractiveManager();
            if (fansClubManager == null) {
                return;
            }
            // After joining successfully the interactive area is refreshed, but no toast is shown,
            // unlike the gift, follow and danmu paths.
            fansClubManager.joinClub(success -> {
                if (!success) {
                    return;
                }
                if (interactiveManager == null) {
                    return;
                }
                interactiveManager.refreshInteractive();
            });
        });
    }

    /**
     * 查看用户信息
     *
     * @param userId 用户id
     */
    @JavascriptInterface
    public void showUserInfo(String userId) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkForbidManager();
            if (forbidManager == null) {
                return;
            }
            forbidManager.showUserInfoDialog(userId);
        });
    }

    /**
     * A null result from getManager leaves the field null, so the lookup is tried again on the
     * next call.
     */
    private void checkForbidManager() {
        checkActiveAreaInf();
        if (forbidManager == null && activeAreaInf != null) {
            forbidManager = activeAreaInf.getManager(ForbidManager.class);
        }
    }

    /**
     * 关注主播
     */
    @JavascriptInterface
    public void followAnchor() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkInteractiveManager();
            // Follow goes through the host interface itself. checkInteractiveManager has already
            // resolved activeAreaInf through checkActiveAreaInf.
            if (activeAreaInf == null) {
                return;
            }
            activeAreaInf.followAnchor(success -> {
                if (!success) {
                    return;
                }
                ToastUtils.showShort(R.string.follow_success_tip);
                if (interactiveManager == null) {
                    return;
                }
                interactiveManager.refreshInteractive();
            });
        });
    }

    /**
     * 直播间发弹幕
     *
     * @param danmuTxt 弹幕内容
     */
    @JavascriptInterface
    public void sendDanmu(String danmuTxt) {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkDanmuInputManager();
            checkInteractiveManager();
            if (danmuInputManager == null) {
                return;
            }
            // On a successful send the method shows a toast, then refreshes the interactive area
            // when that manager exists.
            danmuInputManager.sendChatMsg(danmuTxt, success -> {
                if (!success) {
                    return;
                }
                ToastUtils.showShort(R.string.danmu_send_success);
                if (interactiveManager == null) {
                    return;
                }
                interactiveManager.refreshInteractive();
            });
        });
    }

    private void checkDanmuInputManager() {
        checkActiveAreaInf();
        if (danmuInputManager == null && activeAreaInf != null) {
            danmuInputManager = activeAreaInf.getManager(DanmuInputManager.class);
        }
    }

    /**
     * 关闭直播间悬浮窗
     */
    @JavascriptInterface
    public void closeFloatPlayer() {
        if (checkFastClick()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Any exception from closing the float view is printed and swallowed, so it does not
            // surface from this UI-thread task.
            try {
                LiveFloatManager.getInstance().closeFloatView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** --------AI方案-------- */

    /**
     * 购买智能选规方案
     *
     * @param json json字符串 aiSelectId, payType
     */
    @JavascriptInterface
    public void buyAISelectionScheme(String json) {
        if (checkFastClick()) {
            return;
        }
        // Null or empty input returns before anything is posted; StringUtils.isEmpty treats null
        // as empty.
        if (StringUtils.isEmpty(json)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkAiSchemeVm();
            try {
                // Missing keys come back as null strings and are passed on as is. Parse errors end
                // silently in the empty catch.
                JSONObject jsonObject = JSON.parseObject(json);
                String aiSelectId = jsonObject.getString("aiSelectId");
                String payType = jsonObject.getString("payType");
                if (schemeVM != null) {
                    schemeVM.aiSchemeBuy(aiSelectId, payType);
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * 打开AI方案支付
     *
     * @param json json字符串 modelKey
     */
    @JavascriptInterface
    public void openAiQuotaPay(String json) {
        if (checkFastClick()) {
            return;
        }
        if (StringUtils.isEmpty(json)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                String modelKey = jsonObject.getString("modelKey");
                // The title is looked up from modelKey, and both are handed to the payment entry.
                String title = AiCommonConfig.INSTANCE.getTitle(modelKey);
                AiCommonConfig.INSTANCE.goAiSchemePay(modelKey, title, "web_app_int");
            } catch (Exception e) {
            }
        });
    }

    /**
     * 打开赛事方案详情
     *
     * @param json json字符串
     *           matchId ： 比赛ID
     *           tab：标签
     *           type： 玩法
     */
    @JavascriptInterface
    public void openMatchDetailPage(String json) {
        if (checkFastClick()) {
            return;
        }
        if (StringUtils.isEmpty(json)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            checkAiSchemeVm();
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                String matchId = jsonObject.getString("matchId");
                String tab = jsonObject.getString("tab");
                // fastjson's getIntValue yields 0 when "type" is absent.
                int type = jsonObject.getIntValue("type");
                GoToManager.getInstance().gotoMatchDetail(matchId, type, tab, "web_app_int");
            } catch (Exception e) {
            }
        });
    }

    /**
     * Hook called when the purchase LiveData reports true. It is empty here, so subclasses
     * override it to reload the page.
     */
    public void onRefreshPage() {

    }

    /**
     * ViewModelProvider(activity) scopes the ViewModel to the activity, so other users in that
     * activity share the same instance. The early return guarantees the observer is registered
     * only once, tied to the activity's lifecycle.
     */
    private void checkAiSchemeVm() {
        if (schemeVM != null) {
            return;
        }
        checkActiveAreaInf();
        if (activity != null) {
            schemeVM = new ViewModelProvider(activity).get(AiSchemeVM.class);
            schemeVM.getSchemeBuyData().observe(activity, success -> {
                if (success) {
                    onRefreshPage();
                }
            });
        }
    }

    /**
     * The host activity must forward its results here. They reach ShareManager only if sharing has
     * already created it.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (shareManager != null) {
            shareManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** --------互动H5-------- */

    private void checkInteractiveManager() {
        checkActiveAreaInf();
        if (interactiveManager == null && activeAreaInf != null) {
            interactiveManager = activeAreaInf.getManager(InteractiveManager.class);
        }
    }

    private void checkGiftManager() {
        checkActiveAreaInf();
        if (giftManager == null && activeAreaInf != null) {
            giftManager = activeAreaInf.getManager(GiftManager.class);
        }
    }

    /** --------粉丝俱乐部-------- */

    private void checkFansClubManager() {
        checkActiveAreaInf();
        if (fansClubManager == null && activeAreaInf != null) {
            fansClubManager = activeAreaInf.getManager(FansClubManager.class);
        }
    }

    /**
     * 是否启用分享
     */
    public void onEnableShare(boolean enable) {
    }

    /**
     * Resolves the activity from the context once, and keeps retrying on each call while the
     * context is not inside a BaseActivity. activeAreaInf is set only when that activity
     * implements ActiveAreaInf, and every live-room feature depends on that.
     */
    private void checkActiveAreaInf() {
        if (activity == null) {
            Activity activityByContext = ActivityUtils.getActivityByContext(context);
            if (activityByContext instanceof BaseActivity) {
                activity = (BaseActivity) activityByContext;
            }
        }
        if (activeAreaInf == null && activity instanceof ActiveAreaInf) {
            activeAreaInf = (ActiveAreaInf) activity;
        }
    }
}
