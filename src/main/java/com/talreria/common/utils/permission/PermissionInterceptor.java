/*
 * Handles the end of an XXPermissions request. It passes the granted and denied lists to the
 * callback first, then deals with any denials. If the denied permissions can still be asked for
 * again, it shows a toast. If they are permanently denied, it shows a dialog that leads to the
 * system settings page. After the user returns from settings, the dialog reopens for as long as
 * any of the original permissions are still denied. Once none are left, the callback receives a
 * second result.
 */
package com.talreria.common.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.talreria.common.R;

import java.util.List;

public class PermissionInterceptor implements OnPermissionInterceptor {

    @Override
    public void onRequestPermissionEnd(Activity activity, boolean allGranted, List<IPermission> all, List<IPermission> granted, List<IPermission> denied, OnPermissionCallback callback) {
        if (null != callback) {
            callback.onResult(granted, denied);
        }
        // If nothing was denied, no hint is shown.
        if (denied.isEmpty()) {
            return;
        }
        // Only a permanent denial needs the settings page; otherwise a short toast is enough.
        boolean doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, denied);
        String deniedHint = generatePermissionHint(activity, denied, doNotAskAgain);
        if (!doNotAskAgain) {
            ToastUtils.showShort(deniedHint);
            return;
        }
        showPermissionSettingDialog(activity, all, denied, callback, deniedHint);
    }

    /**
     * 显示授权对话框
     */
    private void showPermissionSettingDialog(Activity activity, List<IPermission> allPermissions, List<IPermission> deniedPermissions, OnPermissionCallback callback, String content) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the flow stops
        // quietly.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        String title = activity.getString(R.string.common_permission_alert);
        String okString = activity.getString(R.string.common_permission_go_to_authorization);


        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(activity, deniedPermissions, (grantedResult, deniedResult) -> {
                // After returning from settings, the denial state of every original permission is
                // checked again, not just the ones that were denied.
                List<IPermission> deniedList = XXPermissions.getDeniedPermissions(activity, allPermissions);
                if (!deniedList.isEmpty()) {
                    String hint = generatePermissionHint(activity, deniedList, true);
                    // The dialog opens again with the remaining denials. The loop ends when all
                    // are granted or the dialog is cancelled, and a cancel does not notify the
                    // callback.
                    showPermissionSettingDialog(activity, allPermissions, deniedList, callback, hint);
                    return;
                }
                if (null == callback) {
                    return;
                }
                // A second result: the full list as granted and an empty denied list.
                callback.onResult(allPermissions, deniedList);
            });
        };
        Dialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(true).setPositiveButton(okString, listener).create();
        dialog.show();
        WindowLifecycleManager.bindDialogLifecycle(activity, dialog);
    }

    private String generatePermissionHint(Activity activity, List<IPermission> deniedPermissions, boolean doNotAskAgain) {
        // hint_1 is used for permanent denial and hint_2 otherwise, each formatted with the joined
        // names of the denied permissions.
        return activity.getString(doNotAskAgain ? R.string.common_permission_fail_assign_hint_1 : R.string.common_permission_fail_assign_hint_2, PermissionConverter.getNickNamesByPermissions(activity, deniedPermissions));
    }
}
