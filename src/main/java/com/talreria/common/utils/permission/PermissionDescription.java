/*
 * Implements the permission library's description hook. onRequestPermissionStart gets a message
 * from PermissionConverter and shows it in a full-width popup at the top of the activity's window.
 * onRequestPermissionEnd dismisses that popup. The two callbacks share popupWindow, so they are
 * expected to arrive in pairs.
 */
package com.talreria.common.utils.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.permission.base.IPermission;
import com.talreria.common.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * While the system permission request is on screen, a popup at the top tells the user what the
 * requested permissions are for.
 */
public class PermissionDescription implements OnPermissionDescription {

    private PopupWindow popupWindow;

    @Override
    public void onRequestPermissionStart(Activity activity, List<IPermission> requestList) {
        String message = PermissionConverter.getDescriptionsByPermissions(activity, requestList);
        // Shows nothing when there is no description, or when the activity is finishing or
        // destroyed and can no longer host a window.
        if (TextUtils.isEmpty(message) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
            binding.tvPermissionDescriptionMessage.setText(message);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        } catch (Exception e) {
            // If inflating or showing fails, the field is cleared so the end callback has nothing
            // to dismiss.
            popupWindow = null;
        }
    }

    @Override
    public void onRequestPermissionEnd(Activity activity, List<IPermission> requestList) {
        if (popupWindow == null) {
            return;
        }
        try {
            popupWindow.dismiss();
        } catch (Exception ignored) {
        }
        // Cleared even when dismiss throws, so the next request starts with no popup held.
        popupWindow = null;
    }
}
