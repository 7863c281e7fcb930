// Stand-in for library XXPermissions (26.x API): sees a request's result before the callback, written
// from the app's PermissionInterceptor. Without an interceptor the result goes straight to the callback.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {

    default void onRequestPermissionEnd(Activity activity, boolean allGranted, List<IPermission> all,
                                        List<IPermission> granted, List<IPermission> denied,
                                        OnPermissionCallback callback) {
        if (callback != null) {
            callback.onResult(granted, denied);
        }
    }
}
