/*
 * Counts how long a logged-in user watches a normal live room and reports that watch time to the
 * server in batches. Each checkWatchLiveReport call adds one second to totalTime, and a report is
 * sent once totalTime reaches reportSpaceMinute times 60. checkWatchLiveReportStatus fetches the
 * report interval and the watch-live completion flag, and setTaskBoxComplete sets the second flag.
 * Once both flags are true, counting stops until the date changes. Each finished report, and each
 * new day that follows a known earlier date, posts true to taskReport so observers can refresh
 * task state.
 */
package com.talreria.common.user;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.user.model.TaskStatusWatchLiveBean;
import com.talreria.common.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户任务业务相关
 */
public class UserTaskReport {

    /**
     * Blocks a second watch-live request while one is in flight; it is cleared when the request
     * completes or when a precondition check fails.
     */
    private boolean reportDating;// 是否正在上报观看直播时长任务

    /**
     * Receives true after each report completes, and when a new day starts after an earlier date
     * was known.
     */
    private MutableLiveData<Boolean> taskReport = new MutableLiveData<>();
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static UserTaskReport INSTANCE;

    private boolean taskBoxComplete;
    private boolean watchLiveReportComplete;
    private final String WATCH_LIVE = "WATCH_LIVE";

    /**
     * Seconds counted since the last report or reset; each checkWatchLiveReport call adds one.
     */
    private long totalTime;
    /**
     * Report interval in minutes, replaced by the server value in checkWatchLiveReportStatus; the
     * default of 5 means a report after 300 counted seconds.
     */
    private long reportSpaceMinute = 5;//默认5分钟
    /**
     * Current counting day as yyyy-MM-dd; loaded from the cached value only when nothing is held
     * in memory yet.
     */
    private String currentDate;

    public MutableLiveData<Boolean> getTaskReport() {
        return taskReport;
    }

    private UserTaskReport() {
    }

    /**
     * Double-checked locking: the synchronized block runs only while INSTANCE is still null.
     */
    public static UserTaskReport getInstance() {
        if (INSTANCE == null) {
            synchronized (UserTaskReport.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserTaskReport();
                }
            }
        }

        return INSTANCE;
    }

    public void checkWatchLiveReport(LiveRoomInfo liveRoomInfo) {
        if (!UserConfig.getInstance().isLogin()) return;
        if (!LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo)) return;

        if (StringUtils.isEmpty(currentDate)) {
            currentDate = UserConfig.getInstance().getCacheDate(WATCH_LIVE);
        }

        String now = TimeUtil.getNow("yyyy-MM-dd");
        //判断日期是否重置
        if (UserConfig.getInstance().checkDateReset(WATCH_LIVE, now, currentDate)) {
            totalTime = 0;
            watchLiveReportComplete = false;
            taskBoxComplete = false;//开始新的一天重置

            if (taskReport != null && !StringUtils.isEmpty(currentDate)) {
                taskReport.postValue(true);
            }
            currentDate = now;
            return;
        }

        if (watchLiveReportComplete && taskBoxComplete) {//当前任务已全部完成
            return;
        }

        // With reportSpaceMinute 5, a report is attempted from totalTime 300 onward. While a
        // request is running, later calls keep counting, and reportDating keeps them from sending
        // duplicates.
        totalTime += 1;
        if (totalTime >= reportSpaceMinute * 60) {
            watchLiveReport(liveRoomInfo);
        }
    }

    /**
     * 观看直播
     */
    public void watchLiveReport(LiveRoomInfo liveRoomInfo) {
        if (!UserConfig.getInstance().isLogin()) {
            reportDating = false;
            return;
        }
        if (!LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo)) {
            reportDating = false;
            return;
        }

        // Nothing is sent when nothing was counted, for example right after a reset.
        if (totalTime <= 0) {
            reportDating = false;
            return;
        }

        if (reportDating) return;

        reportDating = true;

        Map<String, Object> params = new HashMap<>();
        params.put("roomId", liveRoomInfo.getId());//房间ID

        params.put("seconds", totalTime);//观看时长-秒
        // Minutes are rounded up, so 301 seconds sends 6 and 300 seconds sends 5.
        params.put("minutes", (int) Math.ceil(totalTime / 60.0));//观看时长-分钟

        ApiJava.getInstance().putBody("dc-task/tasks/watch-live", params, new SimpleCallBack<CommonBooleanBean>() {

            // The counter reset and the lock release happen in onCompleted rather than in
            // onSuccess.
            @Override
            public void onCompleted() {
                handlerWatchLiveReport();
            }
        });
    }

    /**
     * totalTime goes back to zero, which also drops any seconds counted while the request was in
     * flight.
     */
    private void handlerWatchLiveReport() {
        reportDating = false;
        totalTime = 0;
        if (taskReport != null) {
            taskReport.postValue(true);
        }
    }

    public void checkWatchLiveReportStatus() {
        ApiJava.getInstance().get("dc-task/tasks/watch-live-task-time", new SimpleCallBack<TaskStatusWatchLiveBean>() {

            @Override
            public void onSuccess(TaskStatusWatchLiveBean bean) {
                // getData never returns null, so a response without data reads as not completed
                // with a 0-minute interval. With a 0 interval, every counted second triggers a
                // report attempt.
                watchLiveReportComplete = bean.getData().isCompleted();
                reportSpaceMinute = bean.getData().getMinutes();
            }

            @Override
            public void onError(ErrorInfo e) {
                e.show();
            }
        });
    }

    /**
     * Second completion flag; counting stops only when this flag and the watch-live flag are both
     * true.
     */
    public void setTaskBoxComplete(boolean report) {
        this.taskBoxComplete = report;
    }
}
