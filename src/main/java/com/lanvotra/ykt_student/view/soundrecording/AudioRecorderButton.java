/*
 * Records from the microphone while the button is held. The long-click listener starts a
 * MediaRecorder and shows a non-cancelable dialog. onTouchEvent sees the finger lift and calls
 * finishRecording, which stops and releases the recorder and reports the file. A non-null
 * mediaRecorder is the only sign that a recording is running, and all three paths rely on it.
 */
package com.lanvotra.ykt_student.view.soundrecording;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvotra.ykt_student.constants.FileConfig;
import com.lanvotra.ykt_student.databinding.DialogRecorderBinding;
import com.lanvotra.ykt_student.utils.FileUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.io.File;

/**
 * Press-and-hold record button. A long press starts recording into the app's audio folder and
 * shows the recording dialog; releasing the finger stops it and hands the length in seconds and
 * the file path to the listener. While the stop state is set it only shows the stop toast.
 */
public class AudioRecorderButton extends AppCompatTextView {
    private AudioFinishRecorderListener listener;
    private boolean stop;
    private String stopToast;
    private MediaRecorder mediaRecorder;
    private Dialog dialog;
    private String filePath;
    /**
     * Taken from elapsed realtime in milliseconds, so wall clock changes do not affect the length.
     */
    private long startTime;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning true consumes the long press, so no ordinary click follows it.
        setOnLongClickListener(v -> {
            if (stop) {
                ToastUtils.ToastStr(getContext(), stopToast);
            } else {
                startRecording();
            }
            return true;
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    public void setStopState(boolean stop, String toastText) {
        this.stop = stop;
        this.stopToast = toastText;
    }

    private void startRecording() {
        // Same folders as the cache size and clearing in SettingActivity.
        String dir = FileUtil.isExternalStorageLegacy() ? FileConfig.APP_AUDIO_FILE
                : getContext().getExternalFilesDir(null).getAbsolutePath() + FileConfig.APP_AUDIO_FILE_ANDROID_11;
        new File(dir).mkdirs();
        // The file is named by the current time in milliseconds, so each recording gets its own
        // file in that folder.
        filePath = dir + System.currentTimeMillis() + ".m4a";
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the recorder is released and left null, no dialog appears, and
            // the later finger-up does nothing.
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        // Keep the scrolling parent from taking the gesture, so the release comes back here.
        getParent().requestDisallowInterceptTouchEvent(true);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogRecorderBinding.inflate(LayoutInflater.from(getContext())).getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so Back cannot close it while recording; only
        // finishRecording dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass call runs the long-press detection that starts recording, so it has to
        // happen here.
        boolean result = super.onTouchEvent(event);
        int action = event.getActionMasked();
        // ACTION_CANCEL also ends the recording, so a gesture taken away still stops the recorder;
        // without a running recording, the release is ignored.
        if (mediaRecorder != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            finishRecording();
        }
        return result;
    }

    private void finishRecording() {
        // This is the time since recording started: holding for 2350 ms gives 2.35 seconds.
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        dialog.dismiss();
        boolean saved = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded; the empty file is dropped.
            saved = false;
            new File(filePath).delete();
        }
        // The recorder is released on both paths and set to null, so a later release does not
        // finish again.
        mediaRecorder.release();
        mediaRecorder = null;
        if (saved && listener != null) {
            listener.onFinish(seconds, filePath);
        }
    }
}
