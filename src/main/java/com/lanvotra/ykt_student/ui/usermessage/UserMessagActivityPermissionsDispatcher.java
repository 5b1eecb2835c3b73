/*
 * Gates profile submission on camera, audio and storage permissions. updateWithPermissionCheck
 * calls update directly when all are held, and otherwise requests them under code 8.
 * onRequestPermissionsResult calls update only when that code returns with the grants verified.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UserMessagActivityPermissionsDispatcher {
  private static final String[] PERMISSION_UPDATE = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_UPDATE = 8;

  private UserMessagActivityPermissionsDispatcher() {
  }

  static void updateWithPermissionCheck(UserMessagActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATE)) {
      target.update();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPDATE, REQUEST_UPDATE);
    }
  }

  static void onRequestPermissionsResult(UserMessagActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPDATE:
      // A denial, or any other request code, does nothing, so the user must tap submit again.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.update();
      }
      break;
      default:
      break;
    }
  }
}
