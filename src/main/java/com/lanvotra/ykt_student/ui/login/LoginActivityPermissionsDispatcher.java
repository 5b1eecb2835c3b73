/*
 * Runs LoginActivity.startLogin only after four runtime permissions are held: camera, audio
 * recording, and external storage read and write. If all are granted it calls startLogin at once;
 * otherwise it requests them under code 6. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls startLogin only when verifyPermissions accepts the grant
 * results.
 */
package com.lanvotra.ykt_student.ui.login;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
  private static final String[] PERMISSION_STARTLOGIN = new String[]{"android.permission.CAMERA","android.permission.RECORD_AUDIO","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTLOGIN = 6;

  private LoginActivityPermissionsDispatcher() {
  }

  static void startLoginWithPermissionCheck(@NonNull LoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOGIN)) {
      target.startLogin();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTLOGIN, REQUEST_STARTLOGIN);
    }
  }

  static void onRequestPermissionsResult(@NonNull LoginActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTLOGIN:
      // A denial ends here with no callback to the activity, so startLogin simply does not run.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startLogin();
      }
      break;
      default:
      break;
    }
  }
}
