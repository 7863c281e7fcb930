/*
 * Runs a singleton queue of startup dialogs, driven by CommonCountDown ticks. init fills a
 * priority list sorted by key, and currentDialogOrder marks the order being shown. On each tick,
 * unless floating playback or a follow/notify tip is active, showNextGuide takes the list head,
 * marks it showing and shows its dialog or guide manager. Each completion callback calls
 * doNextDialog, which removes that order so a later tick can start the next one. childMangerOnTick
 * then passes the tick to at most one guide manager that is allowed to run.
 */
package com.talreria.common.ui.guide;

import android.app.Activity;
import android.content.res.Configuration;

import com.blankj.utilcode.util.ActivityUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.teenmode.TeenagerModeUtil;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.NoticeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * describe : dialog管理类
 */
public class DialogManger implements CommonCountDown.OnCountDownTick, OnUserUpdateListener {

    public static DialogManger getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DialogManger() {
        // Passes true here, while onDestroy passes false for the same two registrations.
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        CommonCountDown.getInstance().registerCountDownTick(this, true);
        init();
    }

    /**
     * Each key also serves as the weight, so a lower key is shown first.
     */
    private final int DIALOG_TEEN_MODE = 1;//青少年模式
    private final int DIALOG_GUIDE = 2;//新手引导
    private final int DIALOG_GUIDE_LOGIN = 4;//注册登录引导
    private final int DIALOG_CHANGE_NICKNAME = 5;//修改昵称
    private final int DIALOG_NOTICE = 6;//首页通知弹窗
    private final List<DialogOrder> dialogOrders = new ArrayList<>();
    /**
     * Points at the order being handled; it is null when none is started and after doNextDialog
     * ends it.
     */
    protected DialogOrder currentDialogOrder;
    private final boolean openGuide = true;//新手引导开关
    private BaseGuideMng commonGuideMng;
    private BaseGuideMng loginGuideMng;
    private BaseGuideMng changeNickNameGuideMng;

    /**
     * init clears the queue first, so calling it again does not add duplicate orders. In teenager
     * mode the queue stays empty. Otherwise only DIALOG_GUIDE, DIALOG_GUIDE_LOGIN and
     * DIALOG_NOTICE are queued.
     */
    public void init() {
        clearCache();
        if (!UserConfig.getInstance().getTeenagerMode()) {
            if (openGuide) {
                dialogOrders.add(new DialogOrder(DIALOG_GUIDE));
                dialogOrders.add(new DialogOrder(DIALOG_GUIDE_LOGIN));

                //通知弹窗优先级最低
                dialogOrders.add(new DialogOrder(DIALOG_NOTICE));
            }
        }
        if (dialogOrders.size() > 1) {
            // With weights 2, 4 and 6, the order is guide, then login guide, then notice.
            Collections.sort(dialogOrders);
        }
    }

    private void clearCache() {
        // Only commonGuideMng is reset here; the references to the login and nickname managers are
        // kept.
        commonGuideMng = null;
        currentDialogOrder = null;
        dialogOrders.clear();
    }

    @Override
    public void onTick() {
        //float播放过程中不检测任务是否可用
        if (LiveFloatManager.getInstance().isFloatPlayingOrCloseTip()) {
            // Returning here skips both starting a new dialog and ticking the managers for this
            // tick.
            return;
        }
        if (UserConfig.getInstance().isFollowIngOrNotifyTipIng()) {
            return;
        }
        // showNextGuide runs first, so a manager created on this tick already gets its first
        // onTick on the same tick.
        showNextGuide();
        childMangerOnTick();
    }

    private void childMangerOnTick() {
        // This holds only while a teenager-mode order is showing and the teenager config is off;
        // the order is then ended.
        if (checkTeenagerMoEnable()) {
            //青少年模式，处理了所有的 并且cancel就行了
            doNextDialog(DIALOG_TEEN_MODE);
        } else {
            // The else-if chain ticks at most one manager per tick, in the order guide, login,
            // nickname.
            if (checkBaseGuideOnTick(DIALOG_GUIDE, commonGuideMng)) {
                commonGuideMng.onTick();
            } else if (checkBaseGuideOnTick(DIALOG_GUIDE_LOGIN, loginGuideMng)) {
                loginGuideMng.onTick();
            } else if (checkBaseGuideOnTick(DIALOG_CHANGE_NICKNAME, changeNickNameGuideMng)) {
                changeNickNameGuideMng.onTick();
            }
        }
    }

    private boolean checkTeenagerMoEnable() {
        //如果青少年模式开启，并且当前手动在前 那么就告诉外界 没事也处理
        return !TeenagerModeUtil.getInstance().teenagerModeConfig && //非青少年模式
                currentDialogOrder != null && //当前有任务在执行
                currentDialogOrder.showIng && //确保青少年在玩的过程中 其他的不会调起
                currentDialogOrder.key == DIALOG_TEEN_MODE;
    }

    /**
     * True when nothing is current, when the queue is empty, or when the current showing order has
     * a key of at least needOrder. For example, while the login guide (4) is showing, needOrder 2
     * gives 4 >= 2, so the common guide still ticks. needOrder 5 is refused.
     */
    private boolean checkGuideOrderEnable(int needOrder) {
        return currentDialogOrder == null || //当前无需求为自己执行
                dialogOrders.isEmpty() || //整个需求队列为空
                (currentDialogOrder.showIng && currentDialogOrder.key >= needOrder);
        //needOrder 是 需要执行的任务 必须要和当前任务相同，或者优先级相同 比如  执行登录任务的时候 commonGuideMng 也必须要执行
    }

    /**
     * The manager must exist, report enable(), and carry the same key as the order being checked.
     */
    private boolean checkBaseGuideOnTick(int needOrder, BaseGuideMng baseGuideMng) {
        return checkGuideOrderEnable(needOrder) &&
                baseGuideMng != null &&
                baseGuideMng.enable() &&
                baseGuideMng.key == needOrder;
    }

    protected void showNextGuide() {
        // A showing order blocks the queue until doNextDialog clears currentDialogOrder.
        if (currentDialogOrder != null && currentDialogOrder.showIng) {
            //正在展示 不处理
            return;
        }
        if (dialogOrders.isEmpty()) {
            return;
        }
        // The head is not removed here; only doNextDialog removes it. An order that fails to start
        // therefore stays first and is tried again on the next tick.
        currentDialogOrder = dialogOrders.get(0);
        currentDialogOrder.showIng = true;
        checkGuideExecute();
    }

    private void checkGuideExecute() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // With no BaseActivity on top, showIng is reset so the same order is tried again on a
        // later tick.
        if (!(topActivity instanceof BaseActivity)) {
            currentDialogOrder.showIng = false;
            return;
        }
        BaseActivity activity = (BaseActivity) topActivity;
        if (DIALOG_TEEN_MODE == currentDialogOrder.key) {
            //青少年模式
            TeenagerModeUtil.getInstance().showDialog(activity, o -> {
                // The teenager-mode order ends only if the config is off after the dialog's
                // callback.
                if (!TeenagerModeUtil.getInstance().teenagerModeConfig) {
                    doNextDialog(DIALOG_TEEN_MODE);
                }
            });
        } else if (DIALOG_GUIDE_LOGIN == currentDialogOrder.key) {
            // The manager returned by checkGuide is kept so childMangerOnTick can tick it. Its
            // callback destroys the manager and ends the login order.
            loginGuideMng = new UserLoginGuideManger(currentDialogOrder.key).checkGuide(mng -> {
                mng.onDestroy();
                doNextDialog(DIALOG_GUIDE_LOGIN);
            });
        } else if (DIALOG_GUIDE == currentDialogOrder.key) {
            commonGuideMng = new CommonGuideManager(currentDialogOrder.key).checkGuide(mng -> {
                doNextDialog(DIALOG_GUIDE);
                mng.onDestroy();
            });
        } else if (DIALOG_CHANGE_NICKNAME == currentDialogOrder.key) {
            // After completion this branch also drops its manager reference, so the nickname
            // manager stops receiving ticks.
            changeNickNameGuideMng = new UserChangeNickNameManger(currentDialogOrder.key).checkGuide(mng -> {
                doNextDialog(DIALOG_CHANGE_NICKNAME);
                mng.onDestroy();
                changeNickNameGuideMng = null;
            });
        } else if (DIALOG_NOTICE == currentDialogOrder.key) {
            //首页通知消息
            NoticeManager.getInstance().updateNotice(o -> doNextDialog(DIALOG_NOTICE));
        } else {
            // An unknown key is never removed: it goes back to not showing and stays at the head.
            currentDialogOrder.showIng = false;
        }
    }

    private void doNextDialog(int key) {
        // A callback for a key that is not current is ignored. remove matches by key through
        // DialogOrder.equals.
        if (currentDialogOrder != null && currentDialogOrder.key == key) {
            dialogOrders.remove(currentDialogOrder);
            currentDialogOrder = null;
        }
    }

    /***
     * 用户信息状态更新
     */
    @Override
    public void onUserUpdate(User user) {
        // Any user update ends the login-guide order, but only if it is the current one.
        doNextDialog(DIALOG_GUIDE_LOGIN);
    }

    /**
     * Removes both registrations made by the constructor. init does not register them again, so a
     * later init refills the queue without bringing back tick or user callbacks.
     */
    public void onDestroy() {
        dialogOrders.clear();
        destroyMng(commonGuideMng, loginGuideMng);
        currentDialogOrder = null;
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        clearCache();
    }

    private void destroyMng(BaseGuideMng... baseGuideMng) {
        for (BaseGuideMng mng : baseGuideMng) {
            if (mng != null) {
                mng.onDestroy();
            }
        }
    }

    private void closedDialogMng(BaseGuideMng... baseGuideMng) {
        for (BaseGuideMng mng : baseGuideMng) {
            if (mng != null) {
                mng.closeDialog();
            }
        }
    }

    private boolean checkMngEnable(BaseGuideMng... baseGuideMng) {
        for (BaseGuideMng mng : baseGuideMng) {
            if (mng != null && mng.enable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the dialogs of the common and login managers only; the queue and currentDialogOrder
     * stay the same.
     */
    public void onConfigurationChanged(Configuration configuration) {
        closedDialogMng(commonGuideMng, loginGuideMng);
    }


    /**
     * True while any order is queued, or while the common or login manager reports enable().
     */
    @Override
    public boolean enable() {
        return !dialogOrders.isEmpty() || checkMngEnable(commonGuideMng, loginGuideMng);
    }

    /**
     * The JVM runs class initialization once, so INSTANCE is built on the first getInstance call.
     */
    private static final class InstanceHolder {
        final static DialogManger INSTANCE = new DialogManger();

    }

    /**
     * weight always equals key, so sorting by weight is the same as sorting by key.
     */
    static class DialogOrder implements Comparable<DialogOrder> {
        private final int key;
        private final int weight;//权重
        private boolean showIng;

        public DialogOrder(int key) {
            this.key = key;
            this.weight = key;
        }

        /**
         * 优先级队列 开启
         */
        @Override
        public int compareTo(DialogOrder o) {
            // For example, guide (2) against notice (6) gives -4, so the guide sorts first. The
            // keys are small, so the subtraction cannot overflow.
            return this.weight - o.weight;
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses only key and ignores showIng, so any order with the same key matches.
            if (this == o) {
                return true;
            }
            if (!(o instanceof DialogOrder)) {
                return false;
            }
            DialogOrder that = (DialogOrder) o;
            if (this.key != that.key) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(key);
        }


    }

    public interface OnNextListener<T> {
        void onNext(T t);
    }

}
