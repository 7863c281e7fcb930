/*
 * Tracks how long the app is used each day while teenager mode is on, and sends the user to the
 * lock screen once the daily limit is passed. The session time is measured with
 * SystemClock.elapsedRealtime from startTime, and the earlier usage for the day is read from
 * UserConfig under a date key. The limit check adds the two. A CommonCountDown tick drives it:
 * each tick saves at most every five seconds, resets on a change of date, and locks when over the
 * limit. It also shows the daily teenager-mode dialog at most once per date.
 */
package com.talreria.common.teenmode;

import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.guide.DialogManger;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TeenagerModeUtil implements CommonCountDown.OnCountDownTick {

    private static TeenagerModeUtil INSTANCE;

    //是否打开了青少年模式
    private boolean teenagerMode = false;

    private long totalMinute = 40;
    private long startTime = 0;//开始使用的时间
    private long usingTime = 0;//这次使用的总时长
    private long lastUsingTime = 0;//之前累积的使用时长
    private String currentDate;//当前正在使用的日期
    private boolean isOutTime = false;
    private long lastSaveTime = 0;

    public boolean teenagerModeConfig;//青少年模式弹框


    public static TeenagerModeUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (TeenagerModeUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TeenagerModeUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the local date as an eight-digit year-month-day string, which is used as the key for
     * both stored usage and the dialog-shown date.
     */
    public String getTodayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date currentDate = calendar.getTime();
        return formatter.format(currentDate).trim();
    }

    /**
     * When the mode is on, today's date is recorded as shown so that showDialog skips the dialog
     * for the rest of the day. The tick is registered whether or not the mode is on.
     */
    public boolean init(long totalMinute) {
        teenagerMode = UserConfig.getInstance().getTeenagerMode();
        this.totalMinute = totalMinute;
        currentDate = getTodayDate();
        usingTime = 0;
        readUsingTimeToday();
        if (teenagerMode) {
            UserConfig.getInstance().setTeenDialogShow(currentDate);
            if (!inUsingTime()) {
                outOfTime();
            }
        }
        CommonCountDown.getInstance().registerCountDownTick(this, true);
        return teenagerMode;
    }

    public long readUsingTimeToday() {
        String dateToday = getTodayDate();
        lastUsingTime = UserConfig.getInstance().getUsingTimeToday(dateToday);
        return lastUsingTime;
    }

    public void enable(boolean enable) {
        teenagerMode = enable;
        UserConfig.getInstance().setTeenagerMode(enable);
        isOutTime = false;
        usingTime = 0;
        // Turning off also clears the password and stores zero usage for today.
        if (!enable) {
            startTime = 0;
            lastUsingTime = 0;
            resetTime();
            UserConfig.getInstance().setTeenagerModePsw("");
            UserConfig.getInstance().setUsingTimeToday(getTodayDate(), 0);
        } else {
            // teenagerMode is assigned above first because setStartTime only writes the start time
            // while the mode is on.
            readUsingTimeToday();
            setStartTime(SystemClock.elapsedRealtime());
        }
        // Casts the top activity to BaseActivity before navigating to the main page.
        GoToManager.getInstance().gotoMainPage(((BaseActivity) ActivityUtils.getTopActivity()), null);
    }

    /**
     * 更新当前使用的时长
     */
    public void updateUsingTime() {
        if (teenagerMode) {
            usingTime = SystemClock.elapsedRealtime() - startTime;
        }
    }

    /**
     * 保存当前使用时长
     */
    public long saveUsingTime() {
        if (teenagerMode) {
            String dateToday = getTodayDate();
            long useTime = lastUsingTime + usingTime;
            UserConfig.getInstance().setUsingTimeToday(dateToday, useTime);
            return useTime;
        }
        return 0;
    }

    /**
     * 每5秒保存一次使用时长
     */
    private void checkGap() {
        // Uses the wall clock rather than elapsedRealtime. Because lastSaveTime starts at 0, the
        // first tick saves right away.
        if (System.currentTimeMillis() - lastSaveTime > 5 * 1000) {
            saveUsingTime();
            lastSaveTime = System.currentTimeMillis();
        }
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    public boolean inUsingTime() {
        if (!teenagerMode) return true;
        //如果总使用超过限制的时间，就不允许
        boolean outTime = (lastUsingTime + usingTime) / 1000 / 60 <= totalMinute;
        isOutTime = !outTime;
        return outTime;
    }


    public void release() {
        CommonCountDown.getInstance().registerCountDownTick(this, false);
    }

    @Override
    public void onTick() {
        // Once over the limit, ticks stop, so outOfTime is not called again on every tick.
        if (isTeenagerMode() && !isOutTime) {
            checkGap();
            String dateStr = getTodayDate();
            if (TextUtils.equals(currentDate, dateStr)) {
                updateUsingTime();
                if (!inUsingTime()) {
                    //超过了可以使用的时长
                    outOfTime();
                }
            } else {
                //时间已经过了一天，可以开始重新计算时间
                resetTime();
            }
        }
    }

    /**
     * Clears this session's time and the earlier accumulated time, and restarts the clock from now.
     */
    public void resetTime() {
        currentDate = getTodayDate();
        usingTime = 0;
        lastUsingTime = 0;
        setStartTime(SystemClock.elapsedRealtime());
    }

    private void outOfTime() {
        saveUsingTime();
        try {
            // Blocks the calling thread for 300 ms between the save and the navigation.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        GoToManager.getInstance().gotoAdicitonMode();
    }

    public void setStartTime(long startTime) {
        if (teenagerMode) {
            this.startTime = startTime;
        }
    }

    public boolean isDialogShowing() {
        return teenagerModeDialog != null && teenagerModeDialog.isShowing();
    }

    public void resume() {
        if (UserConfig.getInstance().getTeenagerMode()) {
            // Reloads today's stored usage and starts the session time again from zero.
            usingTime = 0;
            readUsingTimeToday();
            setStartTime(SystemClock.elapsedRealtime());
            teenagerMode = UserConfig.getInstance().getTeenagerMode();
        }
    }


    TeenagerModeDialog teenagerModeDialog;

    /**
     * The dialog is skipped if it was already shown today, and the listener then gets false. The
     * listener gets true when the dialog is dismissed.
     */
    public void showDialog(BaseActivity baseActivity, DialogManger.OnNextListener listener) {
        try {
            String dateStr = getTodayDate();
            String showDate = UserConfig.getInstance().getTeenDialogShow(dateStr);
            boolean isNewDate = TextUtils.equals(dateStr, showDate);
            if (isNewDate) {
                if (listener != null) {
                    listener.onNext(false);
                }
                return;
            }
            if (teenagerModeDialog != null && teenagerModeDialog.isShowing()) {
                return;
            }
            teenagerModeConfig = true;
            teenagerModeDialog = new TeenagerModeDialog(baseActivity);
            teenagerModeDialog.setOnDismissListener(dialogInterface -> {
                if (listener != null) {
                    listener.onNext(true);
                }
            });
            // Shown after 100 ms. Today's date is stored only when show actually runs.
            baseActivity.getHandler().postDelayed(() -> {
                if (teenagerModeDialog != null && baseActivity != null) {
                    teenagerModeDialog.show();
                    UserConfig.getInstance().setTeenDialogShow(dateStr);
                }
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
