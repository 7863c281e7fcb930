/*
 * Receives callbacks from the push SDK and turns each transparent message into a system
 * notification that opens GTWapJumpActivity with the raw payload. Data flows from
 * onReceiveMessageData into showNotification, which parses the payload into GTGotoData for the
 * title and text. The client id callback hands the id to UserConfig. The online-state callback
 * also clears the Huawei badge count, and the rest only log. Most callbacks catch every exception,
 * so a failure ends that callback without effect.
 */
package com.talreria.common.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.HttpManager;
import com.talreria.common.base.activity.GTWapJumpActivity;
import com.talreria.common.model.GTGotoData;
import com.talreria.common.user.UserConfig;

public class GTIService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.i("PUSH_pid:" + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        try {
            // When the user has push switched off, the message is dropped before any parsing and
            // no feedback is sent to the SDK.
            if (!UserConfig.getInstance().pushOpen)
                return;
            if (msg == null)
                return;
            byte[] payload = msg.getPayload();
            if (payload == null)
                return;
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String payLoad = new String(payload);
            showNotification(context, payLoad);
            // Feedback is sent only after showNotification returns; if parsing throws, the catch
            // skips both the notification and the feedback.
            PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), 60002);
        } catch (Exception e) {
        }
    }


    private void showNotification(Context context, String payLoad) {
        Logger.i("PUSH_onReceive:" + payLoad);
        // Parsing reads the filtered payload, but the intent below carries the unfiltered one.
        GTGotoData gTGotoData = JSON.parseObject(HttpManager.filterValue(payLoad), GTGotoData.class);

        Intent intent = new Intent(context, GTWapJumpActivity.class);
        // An empty payload adds no extra, so the activity finds no "payload" key.
        if (!StringUtils.isEmpty(payLoad)) {
            intent.putExtra("payload", payLoad);
        }

        // From Android 12 a PendingIntent must declare its mutability; older versions get no extra
        // flag.
        int flagImmutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;

        long currentTimeMillis = System.currentTimeMillis();
        // The remainder keeps the id a non-negative int: 4,294,967,300 ms gives 4,294,967,300 − 2
        // × 2,147,483,647 = 6. The same id serves as the PendingIntent request code, so each
        // notification keeps its own payload under FLAG_UPDATE_CURRENT. Two pushes in the same
        // millisecond share an id, and the later one replaces the earlier.
        int notificationId = (int) (currentTimeMillis % Integer.MAX_VALUE);
        // Every push notification goes to the one channel, so one switch in settings controls them.
        NotificationUtils.ChannelConfig config = new NotificationUtils.ChannelConfig("push", "显示通知", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationUtils.notify(notificationId, config, builder ->
                builder.setSmallIcon(R.mipmap.icon_logo).setContentTitle(gTGotoData.getTitle())
                        .setContentText(gTGotoData.getContent())
                        .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, flagImmutable | PendingIntent.FLAG_UPDATE_CURRENT))
                        .setAutoCancel(true)
        );
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        try {
            // Passes each new client id to UserConfig before logging it; an exception there also
            // skips the log.
            UserConfig.getInstance().reportGeTuiClientId(clientid);
            Logger.i("PUSH_clientId:" + clientid);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        try {
            Logger.i("PUSH_online:" + online);
            // On Huawei devices every online-state change resets the launcher badge count to zero.
            if (RomUtils.isHuawei()) {
                PushManager.getInstance().setHwBadgeNum(context, 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        try {
            Logger.i("PUSH_" + JSON.toJSONString(cmdMessage));
        } catch (Exception e) {
        }
    }


    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        try {
            Logger.i("PUSH_" + JSON.toJSONString(msg));
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        try {
            Logger.i("PUSH_" + JSON.toJSONString(msg));
        } catch (Exception e) {
        }
    }

}
