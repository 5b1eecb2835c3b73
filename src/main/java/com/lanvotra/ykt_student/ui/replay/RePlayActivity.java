/*
 * Plays a recorded lesson replay full screen and counts how many seconds it actually plays. The
 * lesson bean and replay URL come from a "bundle" extra on the launching intent. PlayerManager
 * plays the URL, and its listener starts a one-second counter while playing and stops it on
 * loading, completion, error or stop. On back, a count above ten seconds is reported to the server
 * with the lesson's live id before the screen closes; shorter views close at once. The player is
 * paused, resumed and released along with the activity lifecycle.
 */
package com.lanvotra.ykt_student.ui.replay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvotra.davidplayer.ExoPlayerListener;
import com.lanvotra.davidplayer.PlayerManager;
import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.callback.ReplayCallBack;
import com.lanvotra.ykt_student.databinding.ActivityRePlayBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.ReplayTimeBody;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RePlayActivity extends BaseActivity<ActivityRePlayBinding> {

    private LessonBean lessonBean;
    private String replayurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        lessonBean = bundle.getParcelable("LessonBean");
        replayurl = bundle.getString("url");
        // If the lesson is missing, nothing is set up and the screen stays empty.
        if (lessonBean != null) {
            initView();
            initListener();
            initPlay();
        }
    }

    private void initPlay() {
        // An empty URL means the replay is not ready yet, so the activity shows a toast and
        // finishes without creating the player.
        if (TextUtils.isEmpty(replayurl)) {
            ToastUtils.ToastStr(this, "回放正在生成中");
            finish();
            return;
        }
        // The player is bound to the view before the URL is handed to it.
        PlayerManager.getInstance().initPlay(this, binding.myVideo,AppUtils.getAppProcessName(this));
        PlayerManager.getInstance().playVidoe(replayurl);
    }

    private void initView() {
        binding.myVideo.setTitle(TextUtils.isEmpty(lessonBean.getLiveName()) ? "" : lessonBean.getLiveName());
    }

    //启动时长获取
    int duration = 0;
    /**
     * duration holds seconds of playback summed over every play session and is never reset, so
     * stretches between pauses and rebuffering add to one running total. It is incremented on the
     * Timer thread and read on the main thread in onBackPressed.
     */
    Timer timer;
    TimerTask timerTask;

    public void startTimer() {
        // Cancelling first keeps a repeated playing callback from leaving two tasks counting at
        // once. A cancelled TimerTask cannot be scheduled again, so a fresh Timer and task are
        // created each time.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    duration++;
                    LogUtil.d("duration==" + duration);
                }
            };
        }
        // Runs at once and then every second, so each start adds one immediately; for example, 2.5
        // s of playing counts 3.
        timer.schedule(timerTask, 0, 1000); // 1000ms
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initListener() {
        binding.myVideo.getBackView().setOnClickListener(v -> {
            onBackPressed();
        });

        // Every playback state other than playing stops the counter, so only time spent actually
        // playing is summed.
        PlayerManager.getInstance().setPlayerListener(new ExoPlayerListener() {
            @Override
            public void loading() {
                stopTimer();
            }

            @Override
            public void playing() {
                startTimer();
            }

            @Override
            public void playCompleted() {
                stopTimer();
            }

            @Override
            public void onPlayerError(String message) {
                stopTimer();
                ToastUtils.ToastStr(RePlayActivity.this, message);
            }

            @Override
            public void onStop() {
                stopTimer();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the player that onPause paused when the user comes back to the screen.
        PlayerManager.getInstance().restart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayerManager.getInstance().pause();
    }

    @Override
    public void onBackPressed() {
        // More than ten ticks is needed; at exactly ten the screen closes without reporting.
        if (duration > 10)
            exitLive();
        else
            super.onBackPressed();
    }

    private void exitLive() {
        showLoadingDialog();
        ReplayTimeBody body = new ReplayTimeBody();
        body.setDuration(duration);
        body.setLiveId(lessonBean.getLiveId());
        // Both success and error finish the activity, so a failed report never keeps the user on
        // the screen, and the loading dialog is dismissed either way.
        HttpHelper.getInstance().replayTime(new ReplayCallBack() {
            @Override
            public void success(Object data) {
                LogUtil.d("success");
                finish();
                dismissLoadingDialog();
            }

            @Override
            public void error(int code, String msg) {
                LogUtil.d("error:" + msg);
                finish();
                dismissLoadingDialog();
            }
        }, body);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player is released and the timer cancelled, so neither playback nor counting
        // outlives the activity.
        PlayerManager.getInstance().releasePlayer();
        stopTimer();
    }
}
