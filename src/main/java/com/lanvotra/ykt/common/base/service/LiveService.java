/*
 * Background service that reports the device as online every 30 seconds while it runs. On Android
 * 8 and later it is started with startForegroundService, so onCreate posts a foreground
 * notification on those versions. onCreate then starts a Timer from a short-lived thread, and each
 * tick builds an OnLineUserBody and enqueues the AppLiveService call. The timer fields are used by
 * that thread, the Timer thread and the main thread, and are guarded by the synchronized start and
 * stop methods plus the volatile destroyed flag.
 */
package com.lanvotra.ykt.common.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lanvotra.ykt.common.base.requestbody.OnLineUserBody;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.MyRetrofitCallback;
import com.lanvotra.ykt.common.network.RetrofitManager;

import java.util.Timer;
import java.util.TimerTask;

public class LiveService extends Service {

    private static final String CHANNEL_ID_STRING = "LiveService";
    private String TAG = "dddd";

    private Timer mTimer;
    private TimerTask mTimerTask;
    private volatile boolean mDestroyed;

    /**
     * On Android 8 and later, a service started this way must call startForeground soon
     * afterwards, and onCreate does so.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, LiveService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, LiveService.class);
        context.stopService(intent);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, which also starts the reporting
     * timer. Returns whether the system accepted the bind request.
     */
    public static boolean startBindService(Context context, ServiceConnection conn) {
        Intent intent = new Intent(context, LiveService.class);
        boolean b = context.bindService(intent, conn, BIND_AUTO_CREATE);
        LogUtil.d("startBindService===" + b);
        return b;
    }

    /**
     * conn must currently be bound, because unbindService throws for a connection it does not
     * know.
     */
    public static void stopBindService(Context context, ServiceConnection conn) {
        context.unbindService(conn);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID_STRING, "南海云课堂",
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);

            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING)
                    .build();
            // Must come after the channel is created, because the notification refers to that
            // channel by its id.
            startForeground(1, notification);
        }
        new Thread(() -> {
            startTimer();
        }).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Set before stopTimer, so a startTimer still waiting on its thread sees the flag and
        // schedules nothing.
        mDestroyed = true;
        stopTimer();
    }

    private synchronized void startTimer() {
        // A cancelled Timer or TimerTask cannot be reused, so both are dropped here and the null
        // checks below always build new ones.
        stopTimer();
        if (mDestroyed) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    LogUtil.d("MessageUnReadService===TimerTask==run");
                    Log.d(TAG, "run: ");
                    sendMsg();
                }
            };
        }

        // The first report fires 30 s after the start and then every 30 s, running on the Timer's
        // own thread.
        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, 30000, 30000);
    }

    private void sendMsg(){
        OnLineUserBody onLineUserBody = new OnLineUserBody();
        onLineUserBody.setDeviceType(2);
        onLineUserBody.setGroupId(4);
        // The call runs asynchronously, and the callback does nothing with either success or
        // failure.
        RetrofitManager.getInstance().createRs(AppLiveService.class)
                .onlineUser(onLineUserBody)
                .enqueue(new MyRetrofitCallback() {
                    @Override
                    protected void success(Object data) {

                    }

                    @Override
                    protected void failed(int code, String msg) {

                    }
                });
    }

    private synchronized void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
