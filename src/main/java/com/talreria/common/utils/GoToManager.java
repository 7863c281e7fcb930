/*
 * GoToManager is the app's central navigation router. It opens live rooms, turns server link
 * descriptors (GotoDataInt) into screens, dialogs or EventBus events, and first asks the backend
 * for union, popular-group or match-room data when a jump depends on it. It also handles entry
 * from push payloads and web URIs: when MainActivity is not in the stack it relaunches through the
 * launcher page with the payload, and otherwise it dispatches at once. Shared state is the last
 * opened live id, plus boolean guards that drop repeat requests while a network call or dialog is
 * pending. Each screen is opened from whatever activity is on top when the jump happens.
 */
package com.talreria.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.base.model.GotoContentX;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.model.GTGotoData;
import com.talreria.common.model.GotoDataInt;
import com.talreria.common.model.MatchGotoInt;
import com.talreria.common.teenmode.AdictionActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.ai.activity.AiSchemeActivity;
import com.talreria.common.ui.home.activity.LiveAllCategoryActivity;
import com.talreria.common.ui.home.activity.LiveChildCategoryActivity;
import com.talreria.common.ui.home.activity.LiveParentCategoryActivity;
import com.talreria.common.ui.home.activity.ReplaceActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.login.activity.InterestTagActivity;
import com.talreria.common.ui.match.activity.MatchDetailActivity;
import com.talreria.common.ui.match.dialog.MatchBindLivesDialog;
import com.talreria.common.ui.match.model.MatchBindLivesBean;
import com.talreria.common.ui.match.worldcup.activity.WordCupActivity;
import com.talreria.common.ui.match.worldcup.activity.WordCupDetailActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorFansGroupActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorLevelActivity;
import com.talreria.common.ui.mine.anchor.model.WithdrawSignStatusBean;
import com.talreria.common.ui.mine.coupon.UserCouponsActivity;
import com.talreria.common.ui.mine.noble.activity.NobleHomeActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupApplyActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupExitActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupResultActivity;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorApplyBean;
import com.talreria.common.ui.mine.popular.model.PopularGroupApplyInfo;
import com.talreria.common.ui.mine.rank.activity.RankingActivity;
import com.talreria.common.ui.mine.union.activity.UnionApplyActivity;
import com.talreria.common.ui.mine.union.activity.UnionExitActivity;
import com.talreria.common.ui.mine.union.activity.UnionResultActivity;
import com.talreria.common.ui.mine.union.model.UnionApplyInfoBean;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.InviteUserActivity;
import com.talreria.common.ui.mine.user.activity.MyLevelActivity;
import com.talreria.common.ui.mine.user.activity.PersonalInformationActivity;
import com.talreria.common.ui.mine.user.activity.UserTaskActivity;
import com.talreria.common.ui.mine.vip.activity.UserVipActivity;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;
import com.talreria.common.ui.redlist.activity.RedListExpertDetailActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;
import com.talreria.common.ui.video.dialog.VideoExpertDetailDialog;
import com.talreria.common.ui.video.dialog.VideoSchemeDetailDialog;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton whose fields are shared by every caller; the in-flight guards are plain
 * boolean fields that the request callbacks reset.
 */
public class GoToManager {
    /**
     * Live id from the last accepted goToLive call. It starts empty, so the first call never
     * matches, because goToLive rejects empty ids before comparing.
     */
    private String currentLiveId = "";

    /**
     * The main page and the replace page are the activities that backMainPage spares, and
     * gotoMainPage finishes them before relaunching the main page.
     */
    private final Class<MainActivity> mainPage = MainActivity.class;
    private final Class<ReplaceActivity> replacePage = ReplaceActivity.class;
    /**
     * Set by getPushLivePage on the first successful lookup by name; it stays null while the class
     * cannot be loaded, so the lookup is retried on each call.
     */
    private Class<?> pushLivePage;
    /**
     * Launcher activity class, resolved lazily by getStartPage; it remains null if the name cannot
     * be loaded.
     */
    private Class<?> startPage;
    private GoToManager() {
    }

    public static GoToManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE the first time getInstance touches this class,
     * and class initialization runs once per class loader.
     */
    private static final class InstanceHolder {
        static final GoToManager INSTANCE = new GoToManager();
    }

    /**
     * Same as the three-argument form with an empty gift id.
     */
    public void goToLive(String liveId, String sourceModule) {
        goToLive(liveId, "", sourceModule);
    }

    /**
     * Does nothing for an empty id or when the top activity is not a BaseActivity (a null top
     * activity also fails instanceof). It refuses a repeat jump into the room already shown by a
     * live ActiveAreaInf activity, unless the source is "web_app_int". Example: currentLiveId is
     * "42" and the live page is on top; goToLive("42", "home") shows the toast, while
     * goToLive("42", "web_app_int") opens the room again.
     */
    public void goToLive(String liveId, String giftId, String sourceModule) {
        if (StringUtils.isEmpty(liveId))
            return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof BaseActivity))
            return;
        boolean isWebFrom = Objects.equals(sourceModule, "web_app_int");
        boolean isPortraitLiveActivity =
                (topActivity instanceof ActiveAreaInf) && (ActivityUtils.isActivityAlive(topActivity));
        if (!isWebFrom && isPortraitLiveActivity && this.currentLiveId.equals(liveId)) {
            ToastUtils.showShort(R.string.already_in_current_live_room);
            return;
        }
        // Recorded before the launch, so the next call is compared against this id even if the new
        // page has not appeared yet.
        this.currentLiveId = liveId;
        topActivity.startActivity(getLiveIntent(topActivity, liveId, giftId, sourceModule));
    }

    /**
     * Builds the intent without starting it, so callers can launch it from their own context;
     * singleExist is always false on this path.
     */
    public Intent getLiveIntent(Context context, String liveId, String giftId, String sourceModule) {
        Intent intent = new Intent(context, PortraitLiveActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("giftId", giftId);
        intent.putExtra("sourceModule", sourceModule);
        intent.putExtra("singleExist", false);
        return intent;
    }

    /**
     * Two-level dispatch: linkType picks the kind of target, and for linkType 2 linkPage picks a
     * fixed screen. Unknown codes show update_new_version_can_use. Any exception from the chain,
     * including a JSON parse failure of contentExt or a null argument, is caught and only logged,
     * so the jump silently does nothing.
     */
    public void goToPages(GotoDataInt gdi) {
        try {
            // Types 0 and 11 both open the web view with linkTitleName and linkUrl.
            if (gdi.getLinkType() == 0) {
                WebViewActivity.launch(ActivityUtils.getTopActivity(), gdi.getLinkTitleName(), gdi.getLinkUrl());
            } else if (1 == gdi.getLinkType()) {
                // For live rooms, linkRoom carries the live id.
                goToLive(gdi.getLinkRoom(), gdi.getSourceModule());
            } else if (2 == gdi.getLinkType()) {
                if (1 == gdi.getLinkPage()) {
                    RechargeCoinActivity.startActivity(ActivityUtils.getTopActivity(), gdi.getSourceModule());
                } else if (2 == gdi.getLinkPage()) {
                    gotoMainPage();
                } else if (3 == gdi.getLinkPage()) {
                    RankingActivity.startActivity(ActivityUtils.getTopActivity());
                } else if (4 == gdi.getLinkPage()) {
                    LiveAllCategoryActivity.startActivity(ActivityUtils.getTopActivity());
                } else if (5 == gdi.getLinkPage()) {
                    // Noble home with no anchor: empty id and name, and noble id -1.
                    GoToManager.getInstance().gotoNobleHome("", "", -1);
                } else if (6 == gdi.getLinkPage()) {
                    // Page 6 only logs and does not navigate.
                    Logger.i("linkPage:" + gdi.getLinkPage());
                } else if (7 == gdi.getLinkPage()
                        || 8 == gdi.getLinkPage()) {
                    // Pages 7 and 8 need an applyId from the JSON in contentExt. Empty contentExt
                    // returns with no feedback; otherwise checkUnionApplyStatus asks the server
                    // which union screen to open.
                    String contentExt = gdi.getContentExt();
                    if (StringUtils.isEmpty(contentExt))
                        return;
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    checkUnionApplyStatus(gotoContentX.getApplyId());
                } else if (9 == gdi.getLinkPage()
                        || 10 == gdi.getLinkPage()) {
                    // Pages 9 and 10 follow the same pattern but go through the popular-group
                    // apply check.
                    String contentExt = gdi.getContentExt();
                    if (StringUtils.isEmpty(contentExt))
                        return;
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    checkPopularGroupApplyStatus(gotoContentX.getApplyId());
                } else if (11 == gdi.getLinkPage()) {
                    String contentExt = gdi.getContentExt();
                    if (StringUtils.isEmpty(contentExt))
                        return;
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    // Routed through gotoMatchDetail, which uses entrance "scheme" and also clears
                    // goToMatchLiving.
                    gotoMatchDetail(gotoContentX.getScheduleId(), gotoContentX.getType(), gdi.getSourceModule());
                } else if (12 == gdi.getLinkPage()) {
                    // Page 12 only logs.
                    Logger.i("小猪签约占用");
                } else if (13 == gdi.getLinkPage()) {
                    WalletActivity.startActivity(ActivityUtils.getTopActivity());
                } else if (14 == gdi.getLinkPage()) {
                    String contentExt = gdi.getContentExt();
                    if (StringUtils.isEmpty(contentExt))
                        return;
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    // The customerType parsed from contentExt is passed straight to
                    // QiMoorKeFuUtil.
                    QiMoorKeFuUtil.getInstance().goToKeFu(gotoContentX.getCustomerType());
                } else if (15 == gdi.getLinkPage()) {
                    MyLevelActivity.Companion.startActivity(ActivityUtils.getTopActivity());
                } else if (16 == gdi.getLinkPage()) {
                    InterestTagActivity.Companion.startActivity(ActivityUtils.getTopActivity(), false);
                } else if (17 == gdi.getLinkPage()) {
                    // Page 17 is split again by linkEventCode. TextUtils.equals tolerates null, so
                    // a missing code falls through to the update toast.
                    if (TextUtils.equals("changePassword", gdi.getLinkEventCode())) {
                        AccountBindingActivity.startActivity(ActivityUtils.getTopActivity());
                    } else if (TextUtils.equals("changeAvatar", gdi.getLinkEventCode())
                            || TextUtils.equals("changeNickname", gdi.getLinkEventCode())) {
                        PersonalInformationActivity.startActivity(ActivityUtils.getTopActivity());
                    } else {
                        ToastUtils.showLong(R.string.update_new_version_can_use);
                    }
                } else if (18 == gdi.getLinkPage()) {
                    AccountBindingActivity.startActivity(ActivityUtils.getTopActivity());
                } else if (19 == gdi.getLinkPage()) {
                    AnchorLevelActivity.Companion.startActivity(ActivityUtils.getTopActivity());
                } else if (20 == gdi.getLinkPage()) {
                    backMainPage();
                    // Pages 20, 21 and 25 first finish everything but the main page and then post
                    // a CommonEvent code for subscribers to act on. The event is posted after the
                    // back stack has been cleared.
                    EventBus.getDefault().post(new CommonEvent(-1895567415));
                } else if (21 == gdi.getLinkPage()) {
                    // Page 21 is ignored entirely while the red list is closed.
                    if (UserConfig.getInstance().isRedListOpen()) {
                        backMainPage();
                        EventBus.getDefault().post(new CommonEvent(937876194));
                    }
                } else if (22 == gdi.getLinkPage()) {
                    AnchorFansGroupActivity.startActivity(ActivityUtils.getTopActivity());
                } else if (23 == gdi.getLinkPage()) {
                    // The boolean from checkNeedLogin is not used here; the call is made only for
                    // its own effect.
                    UserConfig.getInstance().checkNeedLogin();
                } else if (24 == gdi.getLinkPage()) {
                    UserTaskActivity.Companion.startActivity(ActivityUtils.getTopActivity());
                } else if (25 == gdi.getLinkPage()) {
                    backMainPage();
                    EventBus.getDefault().post(new CommonEvent(-1009944955, 1));
                } else if (26 == gdi.getLinkPage()) {
                    UserVipActivity.startActivity(ActivityUtils.getTopActivity());
                } else {
                    ToastUtils.showLong(R.string.update_new_version_can_use);
                }
            } else if (3 == gdi.getLinkType()) {
                // isCategoryParent picks the parent or child category list; both receive the same
                // title and category id.
                if (gdi.isCategoryParent()) {
                    LiveParentCategoryActivity.startActivity(ActivityUtils.getTopActivity(), gdi.getLinkTitleName(), gdi.getLinkCategoryId());
                } else {
                    LiveChildCategoryActivity.startActivity(ActivityUtils.getTopActivity(), gdi.getLinkTitleName(), gdi.getLinkCategoryId());
                }
            } else if (4 == gdi.getLinkType()) {
                // Type 4 only logs, and type 6 does nothing.
                Logger.i("不需要跳转");
            } else if (5 == gdi.getLinkType()) {
                // Type 5 fetches the withdraw-sign status asynchronously before anything is shown.
                goToWithDrawSign();
            } else if (6 == gdi.getLinkType()) {
                // No action for this link type
            } else if (7 == gdi.getLinkType()) {
                // Posts the same event as page 25, but before backMainPage rather than after it.
                EventBus.getDefault().post(new CommonEvent(-1009944955, 1));
                backMainPage();
            } else if (8 == gdi.getLinkType()) {
                // Types 8 and 9 reuse linkRoom as the expert id and scheme id respectively; an
                // empty value aborts.
                if (StringUtils.isEmpty(gdi.getLinkRoom()))
                    return;
                goExpertDetail(gdi.getLinkRoom(), gdi.getSourceModule());
            } else if (9 == gdi.getLinkType()) {
                if (StringUtils.isEmpty(gdi.getLinkRoom()))
                    return;
                // No expert id is available from a link descriptor, so an empty one is passed.
                goSchemeDetail(gdi.getLinkRoom(), "", gdi.getSourceModule());
            } else if (10 == gdi.getLinkType()) {
                InviteUserActivity.startActivity();
            } else if (11 == gdi.getLinkType()) {
                WebViewActivity.launch(ActivityUtils.getTopActivity(), gdi.getLinkTitleName(), gdi.getLinkUrl());
            } else if (12 == gdi.getLinkType()) {
                // Default coupon status is 2 when contentExt is empty; otherwise the parsed
                // couponStatus is used as is.
                int couponStatus = 2;
                String contentExt = gdi.getContentExt();
                if (!StringUtils.isEmpty(contentExt)) {
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    couponStatus = gotoContentX.getCouponStatus();
                }
                UserCouponsActivity.startActivity(ActivityUtils.getTopActivity(), couponStatus);
            } else if (13 == gdi.getLinkType()) {
                // Without contentExt, type 13 opens nothing and shows no message.
                String contentExt = gdi.getContentExt();
                if (!StringUtils.isEmpty(contentExt)) {
                    GotoContentX gotoContentX = JSON.parseObject(contentExt, GotoContentX.class);
                    AiSchemeActivity.startActivity(ActivityUtils.getTopActivity(), gotoContentX.getModelCode(), gotoContentX.getModel(), gdi.getSourceModule());
                }
            } else if (14 == gdi.getLinkType()) {
                WordCupActivity.startActivity(ActivityUtils.getTopActivity());
            } else if (15 == gdi.getLinkType()) {
                // Types 15 and 16 open the same detail activity with argument 0 or 1.
                WordCupDetailActivity.startActivity(ActivityUtils.getTopActivity(), 0);
            } else if (16 == gdi.getLinkType()) {
                WordCupDetailActivity.startActivity(ActivityUtils.getTopActivity(), 1);
            } else {
                ToastUtils.showLong(R.string.update_new_version_can_use);
            }
        } catch (Exception e) {
            Logger.i("跳转失败");
        }
    }

    /**
     * Requires a non-empty id and an open red list. When the top activity implements
     * ActiveAreaInf, the detail is shown as a dialog sized to that activity's active area instead
     * of leaving the page. The cast means such an activity must also extend BaseActivity. Any
     * other top activity gets the full detail activity.
     */
    public void goExpertDetail(String anchorId, String from) {
        if (StringUtils.isEmpty(anchorId)) return;
        if (!UserConfig.getInstance().isRedListOpen()) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof ActiveAreaInf) {
            ActiveAreaInf activeAreaInf = (ActiveAreaInf) topActivity;
            BaseActivity baseActivity = (BaseActivity) topActivity;
            goExpertDetail(baseActivity.getSupportFragmentManager(), anchorId, activeAreaInf.getActiveAreaHeight(), from);
        } else {
            RedListExpertDetailActivity.startActivity(ActivityUtils.getTopActivity(), anchorId, from);
        }
    }

    /**
     * Same routing as goExpertDetail. expertID reaches only the activity path; the dialog overload
     * is not given it and passes an empty expert id.
     */
    public void goSchemeDetail(String schemeId, String expertID, String from) {
        if (StringUtils.isEmpty(schemeId)) return;
        if (!UserConfig.getInstance().isRedListOpen()) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof ActiveAreaInf) {
            ActiveAreaInf activeAreaInf = (ActiveAreaInf) topActivity;
            BaseActivity baseActivity = (BaseActivity) topActivity;
            goSchemeDetail(baseActivity.getSupportFragmentManager(), schemeId, activeAreaInf.getActiveAreaHeight(), from);
        } else {
            RedListSchemeDetailActivity.startActivity(ActivityUtils.getTopActivity(), schemeId, expertID, from);
        }
    }

    /**
     * True while an apply-info request is in flight; further calls are dropped until onCompleted
     * clears it.
     */
    private boolean checkPopularGroup;

    /**
     * Fetches popular-group apply info for applyId. Its destination is decided by
     * handlerPopularGroupGoto once the response arrives.
     */
    private void checkPopularGroupApplyStatus(String applyId) {
        if (StringUtils.isEmpty(applyId))
            return;
        if (checkPopularGroup) return;
        checkPopularGroup = true;
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        ApiJava.getInstance().get("dc-popular/apply/anchor/apply-info"
                , params, new SimpleCallBack<PopularGroupAnchorApplyBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message as a toast.
                        ToastUtils.showShort(e.getMessage());

                    }

                    @Override
                    public void onSuccess(PopularGroupAnchorApplyBean bean) {

                        // A response with null data is ignored, so no screen opens.
                        PopularGroupApplyInfo popularGroupApplyInfo = bean.getData();
                        if (popularGroupApplyInfo != null) {
                            handlerPopularGroupGoto(popularGroupApplyInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clears the guard at the end of the request so the next tap can start a
                        // new one.
                        checkPopularGroup = false;
                    }
                });
    }

    /**
     * The sign of applyType chooses the flow: positive for joining, negative for leaving, and zero
     * opens nothing. Status 0 opens the apply or exit form, and any other status opens the shared
     * result page. Example: applyType 1 with status 0 opens the apply page, while applyType -1
     * with status 2 opens the result page.
     */
    private void handlerPopularGroupGoto(PopularGroupApplyInfo popularGroupApplyInfo) {
        int applyType = popularGroupApplyInfo.getApplyType();
        int status = popularGroupApplyInfo.getStatus();
        if (applyType > 0) {
            if (status == 0) {
                PopularGroupApplyActivity.startActivity(ActivityUtils.getTopActivity(), popularGroupApplyInfo);
            } else {
                PopularGroupResultActivity.startActivity(ActivityUtils.getTopActivity(), popularGroupApplyInfo);
            }
        } else if (applyType < 0) {
            if (status == 0) {
                PopularGroupExitActivity.startActivity(ActivityUtils.getTopActivity(), popularGroupApplyInfo);
            } else {
                PopularGroupResultActivity.startActivity(ActivityUtils.getTopActivity(), popularGroupApplyInfo);
            }
        }
    }

    /**
     * In-flight guard for the union apply-info request, used the same way as checkPopularGroup.
     */
    private boolean checkUnion;

    /**
     * Union counterpart of checkPopularGroupApplyStatus; only the endpoint, bean type and handler
     * differ.
     */
    private void checkUnionApplyStatus(String applyId) {
        if (StringUtils.isEmpty(applyId))
            return;
        if (checkUnion) return;
        checkUnion = true;
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        ApiJava.getInstance().get("dc-union/anchor/apply/anchor/apply/info"
                , params, new SimpleCallBack<UnionApplyInfoBean>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());

                    }

                    @Override
                    public void onSuccess(UnionApplyInfoBean bean) {

                        UnionApplyInfoBean.UnionApplyInfo unionApplyInfo = bean.getData();
                        if (unionApplyInfo != null) {
                            handlerUnionGoto(unionApplyInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        checkUnion = false;
                    }
                });
    }


    /**
     * Same sign and status mapping as handlerPopularGroupGoto, but onto the union apply, exit and
     * result pages.
     */
    private void handlerUnionGoto(UnionApplyInfoBean.UnionApplyInfo unionApplyInfo) {
        int applyType = unionApplyInfo.getApplyType();
        int status = unionApplyInfo.getStatus();
        if (applyType > 0) {
            if (status == 0) {
                UnionApplyActivity.startActivity(ActivityUtils.getTopActivity(), unionApplyInfo);
            } else {
                UnionResultActivity.startActivity(ActivityUtils.getTopActivity(), unionApplyInfo);
            }
        } else if (applyType < 0) {
            if (status == 0) {
                UnionExitActivity.startActivity(ActivityUtils.getTopActivity(), unionApplyInfo);
            } else {
                UnionResultActivity.startActivity(ActivityUtils.getTopActivity(), unionApplyInfo);
            }
        }
    }

    /**
     * Blocks overlapping goToMatchLive calls. It is cleared on request error, in each branch of
     * handlerMatchBindLives, when the dialog is dismissed, and by gotoMatchDetail.
     */
    private boolean goToMatchLiving;

    /**
     * Looks up the live rooms bound to a match. Type 1 queries the football endpoint with
     * scheduleId; type 2 queries basketball with id and type as strings. Example: type 2 and id
     * "77" send {id: "77", type: "2"}. Any other type clears the guard and returns without a
     * request. An empty id returns before the guard is set.
     */
    public void goToMatchLive(MatchGotoInt matchGotoInt, String sourceModule) {
        if (StringUtils.isEmpty(matchGotoInt.getId()))
            return;
        if (goToMatchLiving) return;
        goToMatchLiving = true;
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (matchGotoInt.getType() == 1) {
            params.put("scheduleId", matchGotoInt.getId());
            url = "dc-match/sports/footbal/schedule/page/living-room";
        } else if (matchGotoInt.getType() == 2) {
            params.put("id", matchGotoInt.getId());
            params.put("type", matchGotoInt.getType() + "");
            url = "dc-match/sports/basketball/schedule/living-room";
        }
        if (StringUtils.isEmpty(url)) {
            goToMatchLiving = false;
            return;
        }
        ApiJava.getInstance().get(url
                , params, new SimpleCallBack<MatchBindLivesBean>() {

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Clears the guard before the toast, so a failure in showing the toast
                            // cannot leave it set.
                            goToMatchLiving = false;
                            ToastUtils.showShort(e.getMessage());
                        } catch (Exception e1) {

                        }

                    }

                    @Override
                    public void onSuccess(MatchBindLivesBean bean) {
                        handlerMatchBindLives(bean, matchGotoInt, sourceModule);
                    }
                });
    }


    /**
     * Four outcomes from the bound rooms. With no rooms and the match not live, it shows a toast.
     * With no rooms and the match live, it opens match detail. With exactly one room, it goes
     * straight into that room. With several rooms, a dialog lets the user pick one. bean.getData()
     * must be non-null here.
     */
    private void handlerMatchBindLives(MatchBindLivesBean bean, MatchGotoInt matchGotoInt, String sourceModule) {
        if (bean.getData().isEmpty() && !matchGotoInt.isLive()) {
            goToMatchLiving = false;
            ToastUtils.showShort(R.string.match_not_bind_lives);
        } else if (bean.getData().isEmpty()) {
            gotoMatchDetail(matchGotoInt.getId(), matchGotoInt.getType(), sourceModule);
        } else if (bean.getData().size() == 1) {
            LiveRoomInfo liveRoomInfo = bean.getData().get(0);
            // The guard is cleared even if goToLive declines, for example when the user is already
            // in that room.
            goToLive(liveRoomInfo.getId(), sourceModule);
            goToMatchLiving = false;
        } else {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) topActivity;
                MatchBindLivesDialog dialog = MatchBindLivesDialog.newInstance(bean.getData(), matchGotoInt, sourceModule);
                dialog.show(baseActivity.getSupportFragmentManager());
                // The dialog path keeps the guard set until the dialog closes, so taps made while
                // it is open are ignored.
                dialog.addOnDismissListener(dialog1 -> {
                    goToMatchLiving = false;
                });
            }
        }
    }

    /**
     * Uses "scheme" as the default entrance value.
     */
    public void gotoMatchDetail(String matchId, int type, String sourceModule) {
        gotoMatchDetail(matchId, type, "scheme", sourceModule);
    }

    public void gotoMatchDetail(String matchId, int type, String entrance, String sourceModule) {
        MatchDetailActivity.Companion.startActivity(ActivityUtils.getTopActivity(), matchId, type, entrance, sourceModule);
        // Clears the match guard because this is the final step of goToMatchLive's no-room path.
        // Calls from elsewhere, such as goToPages, clear it too.
        goToMatchLiving = false;
    }

    /**
     * Time of the previous checkActivityQuickStart call, in milliseconds; it is 0 before the first
     * call.
     */
    private long preTime;

    /**
     * Returns true when called within 200 ms of the previous call, and updates preTime every time.
     * As a result, a steady run of calls less than 200 ms apart keeps returning true. Example:
     * calls at t=1000, 1150 and 1500 give false, true and false.
     */
    public boolean checkActivityQuickStart() {
        long curTime = System.currentTimeMillis();
        if (curTime - preTime < 200) {
            preTime = curTime;
            return true;
        }
        preTime = curTime;
        return false;
    }

    /**
     * Shows the scheme detail dialog under the tag "schemeDetailDialog" and returns it. It returns
     * null without showing anything for an empty id or a closed red list, so callers must check
     * for null.
     */
    public VideoSchemeDetailDialog goSchemeDetail(FragmentManager supportFragmentManager, String gotoParam, int areaHeight, String from) {
        if (StringUtils.isEmpty(gotoParam)) return null;
        if (!UserConfig.getInstance().isRedListOpen()) return null;
        VideoSchemeDetailDialog schemeDetailDialog = VideoSchemeDetailDialog.newInstance(areaHeight, gotoParam, "", from);
        schemeDetailDialog.show(supportFragmentManager, "schemeDetailDialog");
        return schemeDetailDialog;
    }

    /**
     * Expert counterpart of the dialog overload above, shown under the tag "expertDetailDialog",
     * with the same null returns.
     */
    public VideoExpertDetailDialog goExpertDetail(FragmentManager supportFragmentManager, String expertId, int areaHeight, String from) {
        if (StringUtils.isEmpty(expertId)) return null;
        if (!UserConfig.getInstance().isRedListOpen()) return null;
        VideoExpertDetailDialog baseDialog = VideoExpertDetailDialog.newInstance(areaHeight,expertId, from);
        baseDialog.show(supportFragmentManager, "expertDetailDialog");
        return baseDialog;
    }

    /**
     * The status arrives asynchronously, so the web view opens on whatever activity is on top when
     * onSuccess runs. The title comes from withdraw_sign_title and the page from signUrl.
     */
    public void goToWithDrawSign() {
        UserConfig.getInstance().withdrawSignStatus(new CommonCall<WithdrawSignStatusBean.WithdrawSignStatus>() {

            @Override
            public void onSuccess(WithdrawSignStatusBean.WithdrawSignStatus withdrawSignStatus) {
                WebViewActivity.launch(ActivityUtils.getTopActivity(), R.string.withdraw_sign_title, withdrawSignStatus.getSignUrl());
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * True only when the push activity class can be loaded by name.
     */
    public boolean isPushVersion() {
        if (getPushLivePage() != null) return true;
        return false;
    }

    /**
     * Resolves the launcher activity's class name once. If loading fails, the exception is
     * swallowed and null is returned, and the lookup is tried again on the next call.
     */
    public Class<?> getStartPage() {
        try {
            if (startPage == null)
                startPage = Class.forName(ActivityUtils.getLauncherActivity());
        } catch (ClassNotFoundException e) {
        }
        return startPage;
    }

    public Class<MainActivity> getMainPage() {
        return mainPage;
    }

    /**
     * Entry points use this as the test for whether the app was started normally, and decide
     * between relaunching and dispatching directly.
     */
    public boolean mainPageInStack() {
        return ActivityUtils.isActivityExistsInStack(mainPage);
    }

    /**
     * Finishes existing main and replace pages so the new MainActivity starts fresh. The link data
     * and quickStart are attached only when data is given. The call then runs backMainPage, which
     * finishes every other tracked activity, the caller included.
     */
    public void gotoMainPage(BaseActivity baseActivity, GotoDataInt gotoDataInt) {
        ActivityUtils.finishActivity(mainPage);
        ActivityUtils.finishActivity(replacePage);
        Intent intent = new Intent(baseActivity, mainPage);
        if (gotoDataInt != null) {
            intent.putExtra("goToData", gotoDataInt);
            intent.putExtra("quickStart", true);
        }
        intent.putExtra("singleExist", false);
        baseActivity.startActivity(intent);
        backMainPage();
    }

    /**
     * Finishes every activity that ActivityUtils tracks except the ones matched by the condition
     * below. The SDK check comes first in the && chain, so isInMultiWindowMode, which needs API
     * 24, is never called on older devices.
     */
    public void backMainPage() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            // Keep the main page; keep the replace page only while in multi-window mode
            if (activity.getClass().equals(mainPage)
                    || (activity.getClass().equals(replacePage)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode())) {
                continue;
            }
            activity.finish();
        }
    }

    public void gotoMainPage() {
        // Clears down to the main page, then posts a CommonEvent code; linkPage 2 of goToPages
        // takes this route.
        backMainPage();
        EventBus.getDefault().post(new CommonEvent(-615635115));
    }

    /**
     * When MainActivity is absent, relaunches through it with a type-1 link whose room id is the
     * caller's "id" extra, finishes the caller and returns false. Any exception also returns
     * false, but without redirecting.
     */
    public boolean checkAppNormal(BaseActivity baseActivity) {
        try {
            String id = baseActivity.getIntent().getStringExtra("id");
            boolean normal = mainPageInStack();
            if (!normal) {
                GTGotoData data = new GTGotoData();
                data.setLinkType(1);
                data.setLinkRoomId(id);
                gotoMainPage(baseActivity, data);
                baseActivity.finish();
            }
            return normal;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads a JSON "payload" extra. When the app is not running normally, the raw string goes to
     * the launcher page unchanged. Otherwise it is parsed as GTGotoData and dispatched through
     * goToPages, and an empty payload dispatches nothing. The receiving activity is finished in
     * both cases.
     */
    public void parasGTFromOutSideWap(BaseActivity baseActivity, Intent intent) {
        String data = intent.getStringExtra("payload");
        Logger.e("parasGTFromOutSideWap:" + data);
        if (!mainPageInStack()) {
            gotoStartPage(baseActivity, data);
        } else {
            if (!StringUtils.isEmpty(data)) {
                GTGotoData gotoData = JSON.parseObject(data, GTGotoData.class);
                goToPages(gotoData);
            }
        }
        baseActivity.finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set, and the payload extra is added only when it is non-empty.
     */
    private void gotoStartPage(BaseActivity baseActivity, String data) {
        Intent intent = new Intent(baseActivity, getStartPage());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!StringUtils.isEmpty(data)) {
            intent.putExtra("payload", data);
        }
        baseActivity.startActivity(intent);
    }

    /**
     * Handles only URIs whose path contains "startApp", taking roomId from the query. When the app
     * is not running, it packs a type-1 GTGotoData as JSON, in the same payload format as the push
     * path, for the launcher page. When it is running, it calls goToLive directly. Example: a path
     * "/startApp" with roomId=42 calls goToLive("42", "web_app_out"). Any other URI just opens the
     * launcher page.
     */
    public void parasWebFromOutSideWap(BaseActivity baseActivity, Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && uri.getPath() != null && uri.getPath().contains("startApp")) {
            String param = uri.getQueryParameter("roomId");
            if (!mainPageInStack()) {
                GTGotoData data = new GTGotoData();
                data.setLinkRoomId(param);
                data.setLinkType(1);
                gotoStartPage(baseActivity, JSON.toJSONString(data));
            } else {
                if (!StringUtils.isEmpty(param)) {
                    // The source is "web_app_out", not "web_app_int", so the already-in-this-room
                    // check in goToLive still applies.
                    GoToManager.getInstance().goToLive(param, "web_app_out");
                }
            }
        } else {
            gotoStartPage(baseActivity, null);
        }
        baseActivity.finish();
    }

    /**
     * Clears down to the main page unless the launcher page is on top; a null top activity also
     * clears.
     */
    public void logoOutPage() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || !activity.getClass().getName().equals(getStartPage().getName())) {
            backMainPage();
        }
    }

    public void gotoAdicitonMode() {
        // Started through ActivityUtils without an explicit context.
        ActivityUtils.startActivity(AdictionActivity.class);
    }

    /**
     * Stops when checkNeedLogin reports true. The push activity is looked up by name at runtime,
     * and when it cannot be loaded only the push_live_version_tip toast is shown. The push page is
     * opened with SCREEN_MODE "vertical".
     */
    public void goToPushLive() {
        if (UserConfig.getInstance().checkNeedLogin()) return;
        Class<?> pushPageClass = getPushLivePage();
        if (pushPageClass == null) {
            ToastUtils.showShort(R.string.push_live_version_tip);
            return;
        }
        Activity currentActivity = ActivityUtils.getTopActivity();
        Intent currentIntent = new Intent(currentActivity, pushPageClass);
        currentIntent.putExtra("SCREEN_MODE", "vertical");
        currentActivity.startActivity(currentIntent);
    }

    /**
     * Caches only a successful lookup; a failure returns null and leaves the field null.
     */
    private Class<?> getPushLivePage() {
        if (pushLivePage == null) {
            try {
                pushLivePage = Class.forName("com.talreria.pusher.push.LivePushActivity");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return pushLivePage;
    }

    /**
     * Passes the arguments straight through. goToPages calls it with empty strings and -1 when no
     * anchor or noble is known.
     */
    public void gotoNobleHome(String anchorId, String anchorName, long nobleId) {
        NobleHomeActivity.startActivity(ActivityUtils.getTopActivity(), anchorId, anchorName, nobleId);
    }
}
