// Stand-in for library XXPermissions (26.x API): the result of a request, written from the app's calls
// (lambdas taking the granted list and the denied list).
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
