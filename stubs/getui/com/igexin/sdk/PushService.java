/*
 * Stand-in for the Getui push SDK (com.igexin): the SDK's own service (the app's
 * service/GTPushService extends it). The stand-in keeps no connection, so it does nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
