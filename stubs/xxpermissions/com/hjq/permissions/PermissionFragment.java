// Stand-in for library XXPermissions (26.x API): a headless fragment that runs one request for
// XXPermissions: the runtime permissions through requestPermissions, then each special permission
// (overlay) through its settings page; or, for startPermissionActivity, the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_RUNTIME = 1024;
    private static final int REQUEST_SETTINGS = 1025;

    private List<IPermission> permissions = new ArrayList<>();
    private final List<IPermission> specialsLeft = new ArrayList<>();
    private boolean settingsPage;
    private Runnable onDone;
    private boolean started;

    static void request(Activity activity, List<IPermission> permissions, boolean settingsPage, Runnable onDone) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.settingsPage = settingsPage;
        fragment.onDone = onDone;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (started || onDone == null) {
            return;
        }
        started = true;
        if (settingsPage) {
            boolean onlySpecial = true;
            for (IPermission permission : permissions) {
                onlySpecial &= XXPermissions.isSpecial(permission);
            }
            Intent intent = onlySpecial ? overlayIntent() : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null));
            startSettings(intent);
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (XXPermissions.isGrantedPermission(getActivity(), permission)) {
                continue;
            }
            if (XXPermissions.isSpecial(permission)) {
                specialsLeft.add(permission);
            } else if (!runtime.contains(XXPermissions.requestName(permission))) {
                runtime.add(XXPermissions.requestName(permission));
            }
        }
        if (runtime.isEmpty()) {
            nextSpecial();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            nextSpecial();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS) {
            return;
        }
        if (settingsPage) {
            finish();
        } else {
            nextSpecial();
        }
    }

    private void nextSpecial() {
        if (specialsLeft.isEmpty()) {
            finish();
            return;
        }
        specialsLeft.remove(0);
        // Every special permission opens the overlay settings page in this stub, unlike
        // XXPermissions, which opens the settings page that grants that particular permission.
        startSettings(overlayIntent());
    }

    private Intent overlayIntent() {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", getActivity().getPackageName(), null));
    }

    private void startSettings(Intent intent) {
        try {
            startActivityForResult(intent, REQUEST_SETTINGS);
        } catch (ActivityNotFoundException e) {
            onActivityResult(REQUEST_SETTINGS, Activity.RESULT_CANCELED, null);
        }
    }

    private void finish() {
        Runnable done = onDone;
        onDone = null;
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (done != null) {
            done.run();
        }
    }
}
