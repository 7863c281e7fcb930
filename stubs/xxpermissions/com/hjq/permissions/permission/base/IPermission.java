// Stand-in for library XXPermissions (26.x API): one permission, written from the app's calls
// (PermissionConverter reads its name, group and first Android version).
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {

    String getPermissionName();

    /** Name of the group shown together with similar permissions, or null. */
    String getPermissionGroup(Context context);

    /** The Android API level that introduced the permission. */
    int getFromAndroidVersion(Context context);
}
