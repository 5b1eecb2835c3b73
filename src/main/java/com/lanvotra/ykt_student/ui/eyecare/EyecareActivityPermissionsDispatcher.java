/*
 * Guards brightness changes behind the WRITE_SETTINGS permission for EyecareActivity. If the
 * permission is held or the app may write system settings, it calls changeLight directly.
 * Otherwise it stores a pending request in a static field and opens the system screen that manages
 * write-settings access for this package. When that screen returns, onActivityResult checks access
 * again, then either grants the pending request or calls cancle, and clears the request.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class EyecareActivityPermissionsDispatcher {
    /**
     * Request code that onActivityResult matches to detect the return from the settings screen.
     */
    private static final int REQUEST_CHANGELIGHT = 2;

    private static final String[] PERMISSION_CHANGELIGHT = new String[] {"android.permission.WRITE_SETTINGS"};


    /**
     * Holds at most one pending request: a new check replaces it, and onActivityResult clears it.
     */
    private static GrantableRequest PENDING_CHANGELIGHT;

    private EyecareActivityPermissionsDispatcher() {
    }

    static void changeLightWithPermissionCheck(EyecareActivity target, int progress) {
        // Either check is enough to pass; canWrite reports the special write-settings access
        // granted from the system settings screen.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHANGELIGHT) || Settings.System.canWrite(target)) {
            target.changeLight(progress);
        } else {
            PENDING_CHANGELIGHT = new EyecareActivityChangeLightPermissionRequest(target, progress);
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + target.getPackageName()));
            target.startActivityForResult(intent, REQUEST_CHANGELIGHT);
        }

    }

    static void onActivityResult(EyecareActivity target, int requestCode) {
        switch (requestCode) {
            case REQUEST_CHANGELIGHT:
                if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHANGELIGHT) || Settings.System.canWrite(target)) {
                    // If no request is stored, regained access is accepted without calling back.
                    if (PENDING_CHANGELIGHT != null) {
                        PENDING_CHANGELIGHT.grant();
                    }
                } else {
                    target.cancle();
                }

                // Cleared on every return with this request code, whether access was granted or
                // not.
                PENDING_CHANGELIGHT = null;
                break;
            default:
                break;
        }
    }

    private static final class EyecareActivityChangeLightPermissionRequest implements GrantableRequest {
        /**
         * A weak reference, so a pending request does not by itself keep the activity reachable;
         * each callback does nothing once the activity is gone.
         */
        private final WeakReference<EyecareActivity> weakTarget;

        private final int progress;

        private EyecareActivityChangeLightPermissionRequest(EyecareActivity target, int progress) {
            this.weakTarget = new WeakReference<>(target);
            this.progress = progress;
        }

        /**
         * Opens the same settings screen again with the same request code.
         */
        @Override
        public void proceed() {
            EyecareActivity target = this.weakTarget.get();
            if (target != null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + target.getPackageName()));
                target.startActivityForResult(intent, REQUEST_CHANGELIGHT);
            }
        }

        @Override
        public void cancel() {
            EyecareActivity target = this.weakTarget.get();
            if (target != null) {
                target.cancle();
            }
        }

        @Override
        public void grant() {
            EyecareActivity target = this.weakTarget.get();
            if (target != null) {
                target.changeLight(progress);
            }
        }
    }
}
