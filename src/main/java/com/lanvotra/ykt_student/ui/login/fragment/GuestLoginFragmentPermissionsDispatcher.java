/*
 * Runs GuestLoginFragment.update only while camera, audio and storage read and write permissions
 * are all held, and otherwise requests them under request code 3. When the permission result comes
 * back, update runs only if every permission was granted; on any denial nothing further happens.
 */
package com.lanvotra.ykt_student.ui.login.fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class GuestLoginFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_UPDATE = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_UPDATE = 3;

    private GuestLoginFragmentPermissionsDispatcher() {
    }

    static void updateWithPermissionCheck(@NonNull GuestLoginFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_UPDATE)) {
            target.update();
        } else {
            target.requestPermissions(PERMISSION_UPDATE, REQUEST_UPDATE);
        }
    }

    static void onRequestPermissionsResult(@NonNull GuestLoginFragment target, int requestCode, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_UPDATE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.update();
            }
        }
    }
}
