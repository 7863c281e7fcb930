/*
 * Stand-in for the missing first-party engine module (com.velvirel.base.rsenginemodule), written
 * from its calls in uikit/image/RSImage: whether a context's activity is gone.
 */
package com.velvirel.base.rsenginemodule.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class RSUtils {
    public static boolean isDestroy(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }
}
