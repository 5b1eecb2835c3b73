/*
 * Runtime permission gate for replay. rePlayWithPermissionCheck calls CourseStudyFragment.rePlay
 * at once when read and write external storage are both held; otherwise it saves the call as a
 * pending request and asks for the permissions under code 1. The fragment forwards its permission
 * results to onRequestPermissionsResult. That method runs the pending replay only if every
 * permission was granted, and clears the pending request either way.
 */
package com.lanvotra.ykt_student.ui.study.fragement;

import androidx.annotation.NonNull;

import com.lanvotra.ykt_student.bean.LessonBean;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CourseStudyFragmentPermissionsDispatcher {
  private static final int REQUEST_REPLAY = 1;

  private static final String[] PERMISSION_REPLAY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * This is a single static slot, so a second request made before the result arrives replaces the
   * first.
   */
  private static GrantableRequest PENDING_REPLAY;

  private CourseStudyFragmentPermissionsDispatcher() {
  }

  static void rePlayWithPermissionCheck(@NonNull CourseStudyFragment target, int position,
      List<LessonBean> list) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REPLAY)) {
      target.rePlay(position, list);
    } else {
      PENDING_REPLAY = new CourseStudyFragmentRePlayPermissionRequest(target, position, list);
      target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
    }
  }

  static void onRequestPermissionsResult(@NonNull CourseStudyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REPLAY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_REPLAY != null) {
            PENDING_REPLAY.grant();
          }
        }
        PENDING_REPLAY = null;
        break;
      default:
        break;
    }
  }

  private static final class CourseStudyFragmentRePlayPermissionRequest implements GrantableRequest {
    /**
     * The fragment is held weakly so a pending request does not keep it alive; grant and proceed
     * do nothing once it has been collected.
     */
    private final WeakReference<CourseStudyFragment> weakTarget;

    private final int position;

    private final List<LessonBean> list;

    private CourseStudyFragmentRePlayPermissionRequest(@NonNull CourseStudyFragment target,
        int position, List<LessonBean> list) {
      this.weakTarget = new WeakReference<CourseStudyFragment>(target);
      this.position = position;
      this.list = list;
    }

    @Override
    public void proceed() {
      CourseStudyFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      // Asks again with the same code so the result returns through onRequestPermissionsResult.
      target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
    }

    @Override
    public void grant() {
      CourseStudyFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.rePlay(position, list);
    }

    @Override
    public void cancel() {
    }
  }
}
