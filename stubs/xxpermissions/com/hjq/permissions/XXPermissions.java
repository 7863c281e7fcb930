// Stand-in for library XXPermissions (26.x API), written from the app's calls: a request chain over
// the framework's permission check (ContextCompat.checkSelfPermission, Settings.canDrawOverlays) and
// request (a headless PermissionFragment: Activity.requestPermissions, settings pages for special
// permissions).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionDescription description;
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        if (permissions != null) {
            for (IPermission permission : permissions) {
                permission(permission);
            }
        }
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        OnPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new OnPermissionInterceptor() {
        };
        OnPermissionDescription description = this.description != null ? this.description : new OnPermissionDescription() {
        };
        List<IPermission> all = new ArrayList<>(permissions);
        List<IPermission> denied = getDeniedPermissions(activity, all);
        if (denied.isEmpty()) {
            interceptor.onRequestPermissionEnd(activity, true, all, all, denied, callback);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            interceptor.onRequestPermissionEnd(activity, false, all, grantedOf(activity, all), denied, callback);
            return;
        }
        description.askWhetherRequestPermission(activity, denied, () -> {
            description.onRequestPermissionStart(activity, denied);
            PermissionFragment.request(activity, denied, false, () -> {
                description.onRequestPermissionEnd(activity, denied);
                List<IPermission> deniedNow = getDeniedPermissions(activity, all);
                interceptor.onRequestPermissionEnd(activity, deniedNow.isEmpty(), all, grantedOf(activity, all),
                        deniedNow, callback);
            });
        }, () -> interceptor.onRequestPermissionEnd(activity, false, all, grantedOf(activity, all), denied, callback));
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        String name = requestName(permission);
        // Only the overlay permission is checked through Settings here. Any other special
        // permission falls through to checkSelfPermission in this stub, unlike XXPermissions,
        // which checks each special permission in its own way.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    public static List<IPermission> getDeniedPermissions(Context context, List<IPermission> permissions) {
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!isGrantedPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static List<IPermission> grantedOf(Context context, List<IPermission> permissions) {
        List<IPermission> granted = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (isGrantedPermission(context, permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }

    /**
     * True when a denied runtime permission may no longer be asked for: the system shows no rationale
     * for it any more, so only the settings page can grant it.
     */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            String name = requestName(permission);
            if (isSpecial(permission) || isGrantedPermission(activity, permission)) {
                continue;
            }
            if (!activity.shouldShowRequestPermissionRationale(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the app's settings page (the overlay page when only special permissions are asked for)
     * and, back from it, gives the callback the permissions granted and still denied.
     */
    public static void startPermissionActivity(Activity activity, List<IPermission> permissions,
                                               OnPermissionCallback callback) {
        List<IPermission> all = new ArrayList<>(permissions);
        PermissionFragment.request(activity, all, true, () -> {
            if (callback != null) {
                callback.onResult(grantedOf(activity, all), getDeniedPermissions(activity, all));
            }
        });
    }

    static boolean isSpecial(IPermission permission) {
        // An IPermission that is not a SimplePermission counts as special here only when it is
        // SYSTEM_ALERT_WINDOW. XXPermissions treats more permissions as special, such as
        // notifications and all-files access.
        return permission instanceof PermissionLists.SimplePermission
                ? ((PermissionLists.SimplePermission) permission).isSpecial()
                : Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission.getPermissionName());
    }

    static String requestName(IPermission permission) {
        return permission instanceof PermissionLists.SimplePermission
                ? ((PermissionLists.SimplePermission) permission).getRequestName()
                : permission.getPermissionName();
    }
}
