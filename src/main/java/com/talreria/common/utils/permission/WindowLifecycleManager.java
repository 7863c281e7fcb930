/*
 * bindDialogLifecycle registers an application-wide lifecycle callback that waits for the given
 * activity to be destroyed and then dismisses the dialog if it is still showing. The callback is
 * removed on that destroy. It is also removed when the dialog is dismissed for any other reason,
 * so it does not stay registered after the dialog is gone.
 */
package com.talreria.common.utils.permission;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Ties a window to its activity, so it is dismissed when the activity is destroyed and never
 * leaks its window.
 */
public class WindowLifecycleManager {

    public static void bindDialogLifecycle(Activity activity, Dialog dialog) {
        Application application = activity.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // The application reports every activity's lifecycle, so only the bound one is
                // acted on, matched by identity.
                if (destroyed != activity) {
                    return;
                }
                // Unregisters before dismissing. dismiss also fires the dismiss listener below,
                // which unregisters a second time, and removing a callback that is already gone
                // does nothing.
                application.unregisterActivityLifecycleCallbacks(this);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
        // Replaces any dismiss listener the dialog already had.
        dialog.setOnDismissListener(d -> application.unregisterActivityLifecycleCallbacks(callbacks));
    }
}
