/*
 * Runs replay only when both storage read and write permissions are held. If they are missing, the
 * request is parked in a static slot and permissions are requested with code 5. The fragment
 * forwards the result to onRequestPermissionsResult, which replays only when the permissions were
 * granted. The slot is cleared in either case.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_lesson;

import com.lanvotra.ykt_student.bean.LessonBean;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LiveLessonFragmentPermissionsDispatcher {
    private static final int REQUEST_REPLAY = 5;

    private static final String[] PERMISSION_REPLAY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Single slot, so a second denied check before the result arrives replaces the first request.
     */
    private static GrantableRequest PENDING_REPLAY;

    private LiveLessonFragmentPermissionsDispatcher() {
    }

    static void rePlayWithPermissionCheck(LiveLessonFragment target, int position, List<LessonBean> list) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REPLAY)) {
            target.rePlay(position,list);
        } else {
            // Captures position and list now so the same row can be replayed after the dialog
            // closes.
            PENDING_REPLAY = new LiveLessonFragmentRePlayPermissionRequest(target,position,list);
            target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
        }
    }

    static void onRequestPermissionsResult(LiveLessonFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REPLAY:
                // Replays only if the grant results report the permissions granted; a denial just
                // drops the request.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_REPLAY != null) {
                        PENDING_REPLAY.grant();
                    }
                }
                // Cleared on every result for this code, so a stale request can never fire later.
                PENDING_REPLAY = null;
                break;
            default:
                break;
        }
    }

    private static final class LiveLessonFragmentRePlayPermissionRequest implements GrantableRequest {
        /**
         * Weak so the static slot does not keep a destroyed fragment alive; proceed and grant do
         * nothing once it has been collected.
         */
        private final WeakReference<LiveLessonFragment> weakTarget;

        private  final int position;
        private  final List<LessonBean> list;

        private LiveLessonFragmentRePlayPermissionRequest(LiveLessonFragment target, int position, List<LessonBean> list) {
            this.weakTarget = new WeakReference<>(target);
            this.position = position;
            this.list = list;
        }

        @Override
        public void proceed() {
            LiveLessonFragment target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same permissions and code, so the result comes back through the
            // same switch case.
            target.requestPermissions(PERMISSION_REPLAY, REQUEST_REPLAY);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            LiveLessonFragment target = weakTarget.get();
            if (target == null) return;
            // Replays with the position and list captured when the request was parked.
            target.rePlay(position,list);
        }
    }
}
