/*
 * Runs the storage-permission check in front of replay. rePlayWithPermissionCheck either calls
 * rePlay at once or stores a pending request and asks the system for permission.
 * onRequestPermissionsResult grants that request only when the results verify as granted. Pending
 * state is one static field, so a newer request replaces an older one, and the field is cleared
 * after every result for this request code.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment.live;

import com.lanvotra.ykt_student.bean.LessonBean;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TeacherLiveFragmentPermissionsDispatcher {

    /**
     * Request code used to match the system's result back to the replay request.
     */
    private static final int REQUEST_REPLAY = 7;

    private static final String[] PERMISSION_REPLAY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one pending replay; the request refers to its fragment only weakly.
     */
    private static GrantableRequest PENDING_REPLAY;

    private TeacherLiveFragmentPermissionsDispatcher() {
    }

    static void rePlayWithPermissionCheck(TeacherLiveFragment target, int position, List<LessonBean> list) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REPLAY)) {
            target.rePlay(position, list);
        } else {
            PENDING_REPLAY = new TeacherLiveFragmentRePlayPermissionRequest(target, position, list);
            target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
        }
    }

    static void onRequestPermissionsResult(TeacherLiveFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REPLAY:
                // Uses PermissionsDispatcher's verifyPermissions, which requires every entry to be
                // granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_REPLAY != null) {
                        PENDING_REPLAY.grant();
                    }
                }
                // Cleared on denial too, so a refused permission drops the replay instead of
                // leaving it pending.
                PENDING_REPLAY = null;
                break;
            default:
                break;
        }
    }

    private static final class TeacherLiveFragmentRePlayPermissionRequest implements GrantableRequest {

        /**
         * A weak reference keeps a pending request from holding a destroyed fragment alive; grant
         * and proceed do nothing once it has been collected.
         */
        private final WeakReference<TeacherLiveFragment> weakTarget;

        private final int position;
        private final List<LessonBean> list;

        private TeacherLiveFragmentRePlayPermissionRequest(TeacherLiveFragment target, int position, List<LessonBean> list) {
            this.weakTarget = new WeakReference<>(target);
            this.position = position;
            this.list = list;
        }

        @Override
        public void proceed() {
            TeacherLiveFragment target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the result comes back through
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
        }

        @Override
        public void grant() {
            TeacherLiveFragment target = weakTarget.get();
            if (target == null) return;
            target.rePlay(position, list);
        }

        @Override
        public void cancel() {

        }
    }
}
