/*
 * Runs AskTeacherFragment.Recorder only when recording plus external storage read and write
 * permissions are all held. If they are held, the call goes through at once. Otherwise the
 * arguments are saved in a pending request, and the fragment asks for the permissions under
 * request code 0. The permission result grants the pending request only if every permission was
 * given, and the pending slot is cleared either way.
 */
package com.lanvotra.ykt_student.ui.askteacher;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AskTeacherFragmentPermissionsDispatcher {
  private static final int REQUEST_RECORDER = 0;

  /**
   * A single static slot, so a newer denied attempt replaces any older pending one.
   */
  private static GrantableRequest PENDING_RECORDER;

  private static final String[] PERMISSION_RECORDER = new String[] {"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AskTeacherFragmentPermissionsDispatcher() {
  }

  static void RecorderWithPermissionCheck(@NonNull AskTeacherFragment target, float seconds,
      @NonNull String path) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_RECORDER)) {
      target.Recorder(seconds, path);
    } else {
      PENDING_RECORDER = new AskTeacherFragmentRecorderPermissionRequest(target, seconds, path);
      target.requestPermissions(PERMISSION_RECORDER, REQUEST_RECORDER);
    }
  }

  static void onRequestPermissionsResult(@NonNull AskTeacherFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_RECORDER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_RECORDER != null) {
          PENDING_RECORDER.grant();
        }
      }
      // Cleared whether the request was granted or denied, so a stale request cannot run on a
      // later result.
      PENDING_RECORDER = null;
      break;
      default:
      break;
    }
  }

  private static final class AskTeacherFragmentRecorderPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so a pending request does not keep a destroyed fragment alive. grant and
     * proceed do nothing once it is collected.
     */
    private final WeakReference<AskTeacherFragment> weakTarget;

    private final float seconds;

    private final String path;

    private AskTeacherFragmentRecorderPermissionRequest(@NonNull AskTeacherFragment target,
        float seconds, @NonNull String path) {
      this.weakTarget = new WeakReference<>(target);
      this.seconds = seconds;
      this.path = path;
    }

    @Override
    public void proceed() {
      AskTeacherFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      // proceed asks for the same permissions again under the same request code.
      target.requestPermissions(PERMISSION_RECORDER, REQUEST_RECORDER);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      AskTeacherFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.Recorder(seconds, path);
    }
  }
}
