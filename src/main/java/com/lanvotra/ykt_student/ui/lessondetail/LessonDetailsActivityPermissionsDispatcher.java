/*
 * Gates the activity's replay action behind the read and write external-storage permissions.
 * rePlayWithPermissionCheck calls rePlay at once when both permissions are already held. Otherwise
 * it stores a pending request in a static field and asks the system for them. The activity must
 * forward its permission result to onRequestPermissionsResult, which runs the stored request only
 * when the results show the permissions granted, then discards it. The pending request holds the
 * activity only weakly, with the position and list it needs for rePlay.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lanvotra.ykt_student.bean.LessonBean;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LessonDetailsActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's answer back to this request; any other code falls through
   * to the default branch untouched.
   */
  private static final int REQUEST_REPLAY = 4;

  private static final String[] PERMISSION_REPLAY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds at most one waiting replay; a second call before the answer arrives replaces the first.
   */
  private static GrantableRequest PENDING_REPLAY;

  private LessonDetailsActivityPermissionsDispatcher() {
  }

  static void rePlayWithPermissionCheck(@NonNull LessonDetailsActivity target,
      int position, List<LessonBean> list) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REPLAY)) {
      target.rePlay(position, list);
    } else  {
      PENDING_REPLAY = new LessonDetailsActivityRePlayPermissionRequest(target, position, list);
      ActivityCompat.requestPermissions(target, PERMISSION_REPLAY, REQUEST_REPLAY);
    }
  }

  static void onRequestPermissionsResult(@NonNull LessonDetailsActivity target,
      int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REPLAY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_REPLAY != null) {
          PENDING_REPLAY.grant();
        }
      }
        // Cleared on grant and on denial alike, so a denied request can never run later.
        PENDING_REPLAY = null;
        break;
      default:
        break;
    }
  }

  private static final class LessonDetailsActivityRePlayPermissionRequest implements GrantableRequest {
    /**
     * Weak, so a waiting request does not keep a destroyed activity alive; grant and proceed do
     * nothing once it is gone.
     */
    private final WeakReference<LessonDetailsActivity> weakTarget;

    private final int position;

    private final List<LessonBean> list;

    private LessonDetailsActivityRePlayPermissionRequest(@NonNull LessonDetailsActivity target,
        int position, List<LessonBean> list) {
      this.weakTarget = new WeakReference<>(target);
      this.position = position;
      this.list = list;
    }

    @Override
    public void proceed() {
      LessonDetailsActivity target = weakTarget.get();
      if (target == null) return;
      // Asks again for the same permissions with the same request code, so the answer comes back
      // through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_REPLAY, REQUEST_REPLAY);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      LessonDetailsActivity target = weakTarget.get();
      if (target == null) return;
      target.rePlay(position, list);
    }
  }
}
