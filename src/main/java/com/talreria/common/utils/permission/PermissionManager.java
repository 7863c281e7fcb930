/*
 * Requests camera, microphone, media-read and overlay permissions through XXPermissions and hands
 * the result to a callback instead of returning it. Most methods take the topmost activity from
 * ActivityUtils and answer false when there is none. They skip the prompt when everything is
 * already held, and otherwise treat an empty second list in the request callback as a full grant.
 * getIPermission turns raw manifest permission strings into the library's permission objects for
 * the string-based entry points. The floating-window flow keeps a dialog flag in UserConfig, and
 * openNoticeSetting sends the user to the system notification settings.
 */
package com.talreria.common.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//永远拒绝  -  权限说明  -  引导设置
public class PermissionManager {

    /**
     * Requests camera and audio recording together. Unlike checkCamera, it does not check for an
     * existing grant first, so the request always goes through XXPermissions. A null callback
     * returns at once, since there is nobody to tell the result to.
     */
    public void checkAnchor(CommonSimpleCall<Boolean> call) {
        if (null == call) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            call.onSuccess(false);
            return;
        }
        XXPermissions.with(activity)
                .permission(PermissionLists.getCameraPermission())
                .permission(PermissionLists.getRecordAudioPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((permissions, all) -> {
                    // Success only when the second list is empty, so a partial grant such as
                    // camera allowed but audio refused still yields false.
                    if (all.isEmpty()) {
                        call.onSuccess(true);
                    } else {
                        call.onSuccess(false);
                    }
                });
    }

    public void checkCamera(CommonSimpleCall<Boolean> call) {
        if (null == call) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            call.onSuccess(false);
            return;
        }
        // Already granted: answers true at once without building a request or showing the
        // description.
        boolean granted = XXPermissions.isGrantedPermission(activity, PermissionLists.getCameraPermission());
        if (granted) {
            call.onSuccess(true);
            return;
        }
        XXPermissions.with(activity)
                .permission(PermissionLists.getCameraPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((permissions, all) -> {
                    if (all.isEmpty()) {
                        call.onSuccess(true);
                    } else {
                        call.onSuccess(false);
                    }
                });
    }

    /**
     * Reports whether the mapped permissions are all held. Strings that getIPermission does not
     * recognise are dropped before the check, so they never count against the result.
     */
    public boolean isGranted(String[] permissions) {
        Activity activity = ActivityUtils.getTopActivity();
        Logger.e("isGranted");
        return XXPermissions.isGrantedPermissions(activity, getIPermission(permissions));
    }

    public void checkPermission(CommonSimpleCall<Boolean> call) {
        if (null == call) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            call.onSuccess(false);
            return;
        }
        // Storage access is expressed as images, video and audio together, the same three that
        // getIPermission maps READ_EXTERNAL_STORAGE to. All three must be held to skip the
        // request.
        List<IPermission> iPermissions = Arrays.asList(
                PermissionLists.getReadMediaImagesPermission(),
                PermissionLists.getReadMediaVideoPermission(),
                PermissionLists.getReadMediaAudioPermission()
        );
        boolean granted = XXPermissions.isGrantedPermissions(activity, iPermissions);
        if (granted) {
            call.onSuccess(true);
            return;
        }
        XXPermissions.with(activity)
                .permissions(iPermissions)
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((permissions, all) -> {
                    if (all.isEmpty()) {
                        call.onSuccess(true);
                    } else {
                        call.onSuccess(false);
                    }
                });
    }

    //回调结果：1 已授权，0 未授权，-1 用户取消
    public void checkFloatLivePermission(Activity activity, CommonSimpleCall<Integer> call) {
        // The caller supplies the activity here, and call is invoked without a null check, so it
        // must be non-null. A null activity reports 0.
        if (activity == null) {
            call.onSuccess(0);
            return;
        }
        if (XXPermissions.isGrantedPermission(activity, PermissionLists.getSystemAlertWindowPermission())) {
            call.onSuccess(1);
        } else {
            // The explanatory dialog is offered only while the UserConfig flag is set. Once the
            // user cancels it, or the system request comes back denied, the flag is cleared. After
            // that, every call made while the permission is still missing returns 0 straight away.
            if (UserConfig.getInstance().getFloatPermissionDialog()) {
                if (activity == null) {
                    call.onSuccess(0);
                    return;
                }
                CustomDialog customDialog = new CustomDialog(activity, R.string.float_permission_title);
                customDialog.setOnSureClick(v -> {
                    // Unlike the other requests, no interceptor or description is attached; the
                    // CustomDialog is the only explanation shown.
                    XXPermissions.with(activity)
                            .permission(PermissionLists.getSystemAlertWindowPermission())
                            .request((permissions, all) -> {
                                if (!all.isEmpty()) {
                                    call.onSuccess(0);
                                    UserConfig.getInstance().setFloatPermissionDialog(false);
                                } else {
                                    call.onSuccess(1);
                                }
                            });
                });
                // Cancelling shows a tip toast, clears the flag and reports -1, so the caller can
                // tell a refused dialog apart from a denied system request, which reports 0.
                customDialog.setTextCancelBtn(R.string.float_permission_cancel, v -> {
                    ToastUtils.showShort(R.string.float_permission_setting_tip);
                    UserConfig.getInstance().setFloatPermissionDialog(false);
                    call.onSuccess(-1);
                });
                customDialog.show();
            } else {
                call.onSuccess(0);
            }
        }
    }

    /**
     * Same flow as checkCamera but for the overlay permission. call is used unguarded on the
     * null-activity and request paths, so it must be non-null.
     */
    public void checkOverlaysPermission(CommonSimpleCall<Boolean> call) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            call.onSuccess(false);
            return;
        }
        boolean granted = XXPermissions.isGrantedPermission(activity, PermissionLists.getSystemAlertWindowPermission());
        if (granted) {
            if (null != call) {
                call.onSuccess(true);
            }
        } else {
            XXPermissions.with(activity)
                    .permission(PermissionLists.getSystemAlertWindowPermission())
                    .interceptor(new PermissionInterceptor())
                    .description(new PermissionDescription())
                    .request((permissions, all) -> {
                        // A non-empty second list means the overlay permission was not granted.
                        if (!all.isEmpty()) {
                            call.onSuccess(false);
                        } else {
                            call.onSuccess(true);
                        }
                    });
        }
    }

    /**
     * Does nothing when notifications are already enabled. Otherwise it opens this app's
     * notification settings page, and falls back to the app details page if starting that intent
     * throws.
     */
    public void openNoticeSetting(Context context) {
        if (NotificationUtils.areNotificationsEnabled()) {
            return;
        }
        try {
            Intent intent = new Intent();
            // API 26 and later pass the package under the android.provider.extra.APP_PACKAGE key.
            // Below that, the same action gets the package name and uid as app_package and app_uid
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else {
                //android 8.0以下
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            //其他
            Intent intent = new Intent();
            // Fallback: the app's details screen in system settings, addressed by a package: URI
            // built from the package name.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    public void destroy() {

    }

    /**
     * String-based variant for the picture library's OnRequestPermissionListener, which gets back
     * a single granted flag. A null listener or a missing top activity returns with no callback at
     * all, so the caller gets no answer in that case.
     */
    public void checkPermission(String[] permissions, OnRequestPermissionListener requestCall) {
        Logger.e("isGranted");
        Activity activity = ActivityUtils.getTopActivity();
        if (null == requestCall || activity == null) {
            return;
        }
        List<IPermission> iPermissions = getIPermission(permissions);
        boolean granted = XXPermissions.isGrantedPermissions(activity, iPermissions);
        if (granted) {
            requestCall.onCall(permissions, true);
            return;
        }
        // The listener receives the caller's original strings rather than permissions1, and true
        // only when nothing is left in the second list.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permissions(iPermissions)
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((permissions1, all) -> requestCall.onCall(permissions, all.isEmpty()));
    }

    /**
     * Maps manifest strings to XXPermissions objects in input order. READ_EXTERNAL_STORAGE expands
     * to the three media-read permissions, the other four cases map one to one, and any other
     * string is skipped. Duplicates are kept: {READ_EXTERNAL_STORAGE, READ_MEDIA_AUDIO} yields
     * images, video, audio, audio. A null element throws NullPointerException from the string
     * switch.
     */
    private List<IPermission> getIPermission(String[] permissions) {
        List<IPermission> list = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    list.add(PermissionLists.getReadMediaImagesPermission());
                    list.add(PermissionLists.getReadMediaVideoPermission());
                    list.add(PermissionLists.getReadMediaAudioPermission());
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:
                    list.add(PermissionLists.getReadMediaAudioPermission());
                    break;
                case Manifest.permission.CAMERA:
                    list.add(PermissionLists.getCameraPermission());
                    break;
                case Manifest.permission.READ_MEDIA_VIDEO:
                    list.add(PermissionLists.getReadMediaVideoPermission());
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                    list.add(PermissionLists.getReadMediaImagesPermission());
                    break;
            }

        }
        return list;
    }
}
