// Stand-in for library XXPermissions (26.x API): the permissions the app asks for, written from its
// calls. SYSTEM_ALERT_WINDOW is a special permission (granted in system settings); the others are
// runtime permissions. The group names are the keys PermissionConverter maps to display names.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new SimplePermission(Manifest.permission.CAMERA, null, Build.VERSION_CODES.M, false);
    }

    public static IPermission getRecordAudioPermission() {
        return new SimplePermission(Manifest.permission.RECORD_AUDIO, null, Build.VERSION_CODES.M, false);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new SimplePermission(Manifest.permission.READ_MEDIA_IMAGES, "image_and_video_media_group",
                Build.VERSION_CODES.TIRAMISU, false);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new SimplePermission(Manifest.permission.READ_MEDIA_VIDEO, "image_and_video_media_group",
                Build.VERSION_CODES.TIRAMISU, false);
    }

    public static IPermission getReadMediaAudioPermission() {
        return new SimplePermission(Manifest.permission.READ_MEDIA_AUDIO, "storage_group",
                Build.VERSION_CODES.TIRAMISU, false);
    }

    public static IPermission getSystemAlertWindowPermission() {
        return new SimplePermission(Manifest.permission.SYSTEM_ALERT_WINDOW, null, Build.VERSION_CODES.M, true);
    }

    public static final class SimplePermission implements IPermission {
        private final String name;
        private final String group;
        private final int fromAndroidVersion;
        private final boolean special;

        SimplePermission(String name, String group, int fromAndroidVersion, boolean special) {
            this.name = name;
            this.group = group;
            this.fromAndroidVersion = fromAndroidVersion;
            this.special = special;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String getPermissionGroup(Context context) {
            return group;
        }

        @Override
        public int getFromAndroidVersion(Context context) {
            return fromAndroidVersion;
        }

        /** True for a permission granted on a system settings page instead of a runtime dialog. */
        public boolean isSpecial() {
            return special;
        }

        /**
         * The name to check and request on this device: the media permissions came with Android 13;
         * before that, READ_EXTERNAL_STORAGE covers them.
         */
        public String getRequestName() {
            if (Build.VERSION.SDK_INT < fromAndroidVersion && name.startsWith("android.permission.READ_MEDIA_")) {
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            return name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
