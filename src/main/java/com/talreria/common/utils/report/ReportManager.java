/*
 * Lazily created singleton that picks one conversion reporter from the device ROM and forwards
 * activation or registration events to it. reports first resolves the device OAID, which is cached
 * after the first lookup. It then passes the id, the event type and the app's current channel to
 * the reporter. When no ROM check matches, there is no reporter and events are dropped.
 */
package com.talreria.common.utils.report;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.utils.InitManager;
import com.umeng.commonsdk.UMConfigure;

public class ReportManager {
    public final static int ALL = -1;
    public final static int ACTIVE = 1;
    public final static int REGISTER = 2;

    private static ReportManager INSTANCE;
    private final String CHANNEL_OPPO = "zhima-android-oppo";
    private final String CHANNEL_XIAO_MI = "zhima-android-xiaomi";
    private String oaid;

    private ReportInf report;

    /**
     * When both ROM checks match, the second assignment replaces the first reporter.
     */
    private ReportManager() {
        if (RomUtils.isOppo() || RomUtils.isOneplus()) {
            report = new OppoReport(CHANNEL_OPPO, ALL);
        }
        if (RomUtils.isXiaomi()) {
            report = new XiaoMiReport(CHANNEL_XIAO_MI, REGISTER);
        }
    }

    public static ReportManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ReportManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReportManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Answers from the cache when an id is held. Otherwise it asks UMConfigure asynchronously,
     * caches the result and delivers it on the UI thread. An empty result is cached as-is, so the
     * next call looks it up again.
     */
    public void getOAid(CommonSimpleCall<String> call) {
        if (!StringUtils.isEmpty(oaid)) {
            if (call != null) {
                call.onSuccess(oaid);
            }
            return;
        }
        UMConfigure.getOaid(Utils.getApp(), oaid -> ThreadUtils.runOnUiThread(() -> {
            this.oaid = oaid;
            if (call != null) {
                call.onSuccess(oaid);
            }
        }));
    }

    public void reports(int data_type) {
        getOAid(oaid -> {
            this.oaid = oaid;
            // Without an OAID nothing is reported, since each reporter sends it as the device key.
            if (StringUtils.isEmpty(oaid)) {
                return;
            }
            String currentChannel = InitManager.getInstance().getChannel();
            if (null != report) {
                report.report(this.oaid, data_type, currentChannel);
            }
        });


    }
}
