/*
 * Stand-in for the Getui push SDK (com.igexin), written from the app's calls (user/UserConfig,
 * user/UserDataFactory, service/GTIService) and the start-up the app's push service needs: there
 * is no push server here. After initialize, a generated client id is reported to the registered
 * intent service (onReceiveClientId), as the service reports it; nothing is ever pushed.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        reportClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.context = context.getApplicationContext();
        this.intentService = service;
        reportClientId();
    }

    /** Null until initialize. */
    public String getClientid(Context context) {
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    public void setHwBadgeNum(Context context, int num) {
    }

    private void reportClientId() {
        if (clientId == null || intentService == null) return;
        Intent intent = new Intent(context, intentService);
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        context.startService(intent);
    }
}
