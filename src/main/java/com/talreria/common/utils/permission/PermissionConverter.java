/*
 * Converts XXPermissions IPermission objects into user-facing names and explanation text taken
 * from string resources. Two static tables drive the lookups: one maps a permission name or group
 * key to a name resource, and the other maps that name resource to a description resource. A
 * lookup tries the permission's own name first and then its group. The name methods remove
 * duplicates and join the names with a localized comma, falling back to an "unknown" string. The
 * description methods build "name, colon, description" entries joined by newlines. Both tables are
 * filled once in the static block and only read after that.
 */
package com.talreria.common.utils.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hjq.permissions.permission.base.IPermission;
import com.talreria.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionConverter {
    /**
     * Keys are exact permission names or group keys, so all permissions in one registered group
     * share one name resource.
     */
    private static final Map<String, Integer> PERMISSION_NAME_MAP = new HashMap<>();
    /**
     * Keyed by name resource id rather than by permission, so a description follows whichever name
     * the lookup resolved.
     */
    private static final Map<Integer, Integer> PERMISSION_DESCRIPTION_MAP = new HashMap<>();

    static {
        // 注册申请存储权限时的提示权限申请说明文案
        PERMISSION_NAME_MAP.put("storage_group", R.string.common_permission_storage);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_storage, R.string.common_permission_storage_description);

        // 注册申请读取图片和视频的说明文案
        PERMISSION_NAME_MAP.put("image_and_video_media_group", R.string.common_permission_image_and_video);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_image_and_video, R.string.common_permission_image_and_video_description);

        // 注册申请相机权限时的提示权限申请说明文案
        PERMISSION_NAME_MAP.put("android.permission.CAMERA", R.string.common_permission_camera);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_camera, R.string.common_permission_camera_description);

        // 注册申请麦克风权限时的提示权限申请说明文案
        PERMISSION_NAME_MAP.put("android.permission.RECORD_AUDIO", R.string.common_permission_microphone);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_microphone, R.string.common_permission_microphone_description);

        // 注册申请外部存储整个目录的说明文案
        PERMISSION_NAME_MAP.put("android.permission.MANAGE_EXTERNAL_STORAGE", R.string.common_permission_all_file_access);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_all_file_access, R.string.common_permission_all_file_access_description);

        // 注册申请安装未知应用权限时的提示权限申请说明文案
        PERMISSION_NAME_MAP.put("android.permission.REQUEST_INSTALL_PACKAGES", R.string.common_permission_install_unknown_apps);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_install_unknown_apps, R.string.common_permission_install_unknown_apps_description);

        // 注册申请显示悬浮窗权限时的提示权限申请说明文案
        PERMISSION_NAME_MAP.put("android.permission.SYSTEM_ALERT_WINDOW", R.string.common_permission_display_over_other_apps);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_display_over_other_apps, R.string.common_permission_display_over_other_apps_description);

        // 注册申请通知服务的说明文案
        PERMISSION_NAME_MAP.put("android.permission.NOTIFICATION_SERVICE", R.string.common_permission_allow_notifications);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_allow_notifications, R.string.common_permission_allow_notifications_description);

        // 注册申请通知栏的说明文案
        PERMISSION_NAME_MAP.put("android.permission.POST_NOTIFICATIONS", R.string.common_permission_post_notifications);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_post_notifications, R.string.common_permission_post_notifications_description);
    }

    /**
     * 根据权限列表获取权限昵称并拼接成字符串
     */
    public static String getNickNamesByPermissions(Context context, List<IPermission> permissions) {
        // Passing true drops permissions introduced after the running Android version, so they
        // never appear in the joined text.
        List<String> nickNameList = getNickNameListByPermissions(context, permissions, true);
        StringBuilder builder = new StringBuilder();
        for (String nickName : nickNameList) {
            if (TextUtils.isEmpty(nickName)) {
                continue;
            }
            if (builder.length() == 0) {
                builder.append(nickName);
            } else {
                // The first name is added alone and each later one is preceded by the comma
                // resource, giving "A, B, C" with no leading or trailing separator.
                builder.append(context.getString(R.string.common_permission_comma)).append(nickName);
            }
        }
        if (builder.length() == 0) {
            // Reached when no permission resolved to a name, for example an empty list or one
            // where all entries were filtered out by the version check.
            return context.getString(R.string.common_permission_unknown);
        }
        return builder.toString();
    }

    /**
     * 根据权限列表获取权限昵称列表
     */
    public static List<String> getNickNameListByPermissions(Context context, List<IPermission> permissions, boolean sdkCheck) {
        List<String> result = new ArrayList<>();
        for (IPermission permission : permissions) {
            // For example, a permission reporting 33 on a device whose SDK_INT is 30 is skipped.
            if (sdkCheck && permission.getFromAndroidVersion(context) > Build.VERSION.SDK_INT) {
                continue;
            }
            String nickName = getNickNameByPermission(context, permission);
            // Removes duplicates by text, so two permissions that resolve to the same group name
            // add it once, keeping first-seen order.
            if (TextUtils.isEmpty(nickName) || result.contains(nickName)) {
                continue;
            }
            result.add(nickName);
        }
        return result;
    }

    /**
     * 根据权限获取权限昵称
     */
    public static String getNickNameByPermission(Context context, IPermission permission) {
        Integer nickNameResourceId = getPermissionNickNameStringId(context, permission);
        // Null means neither the name nor the group is registered, and zero is treated the same
        // way; both give an empty string, which callers skip.
        if (nickNameResourceId == null || nickNameResourceId == 0) {
            return "";
        }
        return context.getString(nickNameResourceId);
    }

    /**
     * 根据权限列表获取权限描述并拼接成字符串
     */
    public static String getDescriptionsByPermissions(Context context, List<IPermission> permissions) {
        // Unlike the name list, descriptions get no Android-version filtering.
        List<String> descriptionList = getDescriptionListByPermissions(context, permissions);
        StringBuilder builder = new StringBuilder();
        for (String description : descriptionList) {
            if (TextUtils.isEmpty(description)) {
                continue;
            }
            if (builder.length() == 0) {
                builder.append(description);
            } else {
                // Each description goes on its own line.
                builder.append("\n").append(description);
            }
        }
        return builder.toString();
    }

    /**
     * 根据权限列表获取权限描述列表
     */
    public static List<String> getDescriptionListByPermissions(Context context, List<IPermission> permissions) {
        List<String> result = new ArrayList<>();
        for (IPermission permission : permissions) {
            String description = getDescriptionByPermission(context, permission);
            // Because each description starts with its name, permissions that resolve to the same
            // name collapse into one entry.
            if (TextUtils.isEmpty(description) || result.contains(description)) {
                continue;
            }
            result.add(description);
        }
        return result;
    }

    /**
     * 根据权限获取权限描述字符串
     */
    public static String getDescriptionByPermission(Context context, IPermission permission) {
        Integer nickNameResourceId = getPermissionNickNameStringId(context, permission);
        if (nickNameResourceId == null || nickNameResourceId == 0) {
            return "";
        }
        String nickName = context.getString(nickNameResourceId);
        Integer descriptionResourceId = getPermissionDescriptionStringId(nickNameResourceId);
        String description = "";
        // With no registered description, the result is still the name followed by the colon, with
        // nothing after it.
        if (descriptionResourceId != null && descriptionResourceId != 0) {
            description = context.getString(descriptionResourceId);
        }
        description = nickName + context.getString(R.string.common_permission_colon) + description;
        return description;
    }

    public static Integer getPermissionNickNameStringId(Context context, IPermission permission) {
        String specialPermission = permission.getPermissionName();
        String permissionGroup = permission.getPermissionGroup(context);

        // Tries the exact permission name first, so a specific entry such as CAMERA wins over any
        // group mapping.
        Integer permissionStringId = PERMISSION_NAME_MAP.get(specialPermission);
        if (permissionStringId != null && permissionStringId > 0) {
            return permissionStringId;
        }

        Integer groupStringId = PERMISSION_NAME_MAP.get(permissionGroup);
        if (groupStringId != null && groupStringId > 0) {
            return groupStringId;
        }

        // At this point neither key gave a positive id, so this returns null or a non-positive
        // value; callers check for null and zero.
        return permissionStringId;
    }

    public static Integer getPermissionDescriptionStringId(int nickNameResId) {
        // The int is boxed for the lookup; returns null when no description is registered for that
        // name resource.
        return PERMISSION_DESCRIPTION_MAP.get(nickNameResId);
    }
}
