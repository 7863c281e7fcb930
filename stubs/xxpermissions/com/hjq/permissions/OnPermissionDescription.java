// Stand-in for library XXPermissions (26.x API): explains a request to the user, passed to
// XXPermissions.description(...). The app's own implementation (utils.permission.PermissionDescription)
// is missing from its sources, so these members are this stand-in's choice: the request goes on when
// continueRequest runs and stops (everything counted as denied) when stopRequest runs.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionDescription {

    /** Called before the system request with the permissions not yet granted. */
    default void askWhetherRequestPermission(Activity activity, List<IPermission> requestList,
                                             Runnable continueRequest, Runnable stopRequest) {
        continueRequest.run();
    }

    /** Called while the system request is on screen. */
    default void onRequestPermissionStart(Activity activity, List<IPermission> requestList) {
    }

    /** Called when the system request is over. */
    default void onRequestPermissionEnd(Activity activity, List<IPermission> requestList) {
    }
}
