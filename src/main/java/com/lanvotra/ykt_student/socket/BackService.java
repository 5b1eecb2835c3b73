/*
 * Keeps an OkHttp WebSocket open to a URL stored in SocketConfig and hands incoming text frames to
 * a registered SocketListener on the handler's thread. startBindService saves the URL before
 * binding, because onCreate starts InitSocketThread and initSocket reads that URL to connect. A
 * heartbeat runnable on mHandler sends an empty text frame every 15 seconds. It reconnects when
 * the socket has not opened yet or when a send is refused. mHandler is shared with the OkHttp
 * callback threads, and onDestroy nulls it so those callbacks can tell the service is gone.
 */
package com.lanvotra.ykt_student.socket;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.config.SocketConfig;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 长连接服务
 */
public class BackService extends Service {

    String url;
    String port;

    /**
     * Static and overwritten on each initSocket call with the value from SocketConfig, so a
     * reconnect picks up any newly saved URL.
     */
    private static String WEBSOCKET_HOST_AND_PORT;

    /**
     * 15 * 1000 = 15000 ms serves both as the posting interval and as the minimum gap between
     * heartbeats.
     */
    private static final long HEART_BEAT_RATE = 15 * 1000;
    /**
     * Starts at 0, so the first check always passes: the current time minus 0 is far above 15000.
     */
    private long sendTime = 0L; // 上次发送心跳包的时间
    private final IBinder mBinder = new LocalBinder();

    /**
     * Assigned only in onOpen, on an OkHttp thread; it stays null until the first connection opens
     * and keeps the old socket until a reconnect opens.
     */
    private WebSocket mWebSocket;
    /**
     * Created when the service is constructed, on the main thread, so posted work runs there; null
     * after onDestroy.
     */
    private Handler mHandler = new Handler();
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable is posted 15000 ms after the last send, so the check normally passes; a
            // shorter gap just reschedules without sending.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                // The field stays null until onOpen: the connection never opened, so connect
                // again. initSocket posts the heartbeat again.
                if (mWebSocket == null) {
                    new InitSocketThread().start();
                    return;
                }
                // 发送心跳包
                boolean isSuccess = mWebSocket.send("");

                // OkHttp's send returns false when the socket is closing, closed, failed or
                // cancelled, or when its outgoing queue is full.
                if (!isSuccess) {
                    Log.d("TAG", "run: 长连接已断开");
                    // 长连接已断开
                    mHandler.removeCallbacks(heartBeatRunnable);
                    // Cancels the old socket before starting a new one, so two connections are not
                    // kept open at once.
                    mWebSocket.cancel();

                    // Returning instead of reposting avoids a second heartbeat chain, because the
                    // new initSocket posts its own.
                    new InitSocketThread().start();
                    sendTime = System.currentTimeMillis();
                    // initSocket posts the heartbeat again.
                    return;

                } else {
                    Log.d("TAG", "run: 长连接处于连接状态");

                }
                sendTime = System.currentTimeMillis();
            }
            // 每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public static void startService(Activity activity) {
        Intent intent = new Intent(activity, BackService.class);
        activity.startService(intent);
    }

    public static void stopService(Activity activity) {
        Intent intent = new Intent(activity, BackService.class);
        activity.stopService(intent);
    }

    /**
     * The URL must be saved before bindService, since BIND_AUTO_CREATE can trigger onCreate, whose
     * connect thread reads it back from SocketConfig.
     */
    public static void startBindService(Context context, ServiceConnection conn, String url, String port) {
        Intent bindIntent = new Intent(context, BackService.class);
        SocketConfig.saveSocketUrl(url);
        boolean isSuccess = context.bindService(bindIntent, conn, BIND_AUTO_CREATE);
        LogUtil.d("startBindService===" + isSuccess);
    }

    public static void stopBindService(Context context, ServiceConnection conn) {
        context.unbindService(conn);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        // The connection is set up on a new thread rather than on the main thread that runs
        // onCreate.
        super.onCreate();
        // 开启长连接
        new InitSocketThread().start();
    }

    /**
     * 初始化websocket连接
     */
    private void initSocket() throws UnknownHostException, IOException {
        LogUtil.d((WEBSOCKET_HOST_AND_PORT = SocketConfig.getSocketUrl()));
        // A read timeout of 0 disables it, so the client does not drop an idle socket between
        // messages.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(WEBSOCKET_HOST_AND_PORT)//地址
                .build();

        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                mWebSocket = webSocket;
                // A null handler means onDestroy already ran, so the socket that has just opened
                // is closed with the normal-closure code 1000.
                if (mHandler == null) {
                    // The service was destroyed while connecting.
                    webSocket.close(1000, null);
                    return;
                }
                Log.d("TAG", "onOpen: 开启长连接成功的回调");
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                Log.d("TAG", "onMessage: text=" + text);
                // Copying the field lets a concurrent onDestroy null it without breaking the
                // check-then-post; posting moves delivery to the handler's thread.
                Handler handler = mHandler;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        socketListener.onMessage(text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                Log.d("TAG", "onMessage: ");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.d("TAG", "onClosing: ");
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.d("TAG", "onClosed: reason==" + reason);
            }

            // No reconnect happens here; the next heartbeat finds that send fails and reconnects.
            // String.valueOf turns a null message into "null".
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.d("TAG", "onFailure: t=" + t.getMessage());
                if (socketListener != null) {
                    socketListener.onFaile(String.valueOf(t.getMessage()));
                }
            }
        });
        // Shutting down the executor lets its threads exit once idle; the already-started connect
        // keeps running, and each initSocket builds a fresh client anyway.
        client.dispatcher().executorService().shutdown();

        // 开启心跳检测
        Handler handler = mHandler;
        // The heartbeat is skipped if the service was destroyed while connecting.
        if (handler != null) {
            handler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // 取消心跳检测
            mHandler.removeCallbacks(heartBeatRunnable);
            // Nulling marks the service as destroyed for the socket callbacks and for a
            // still-running initSocket.
            mHandler = null;
        }

        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
        }
    }

    /**
     * 自定义binder
     */
    public class LocalBinder extends Binder {
        //返回本地服务
        public BackService getService() {
            return BackService.this;
        }
    }

    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                initSocket();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set through LocalBinder.getService after binding; each call replaces the previous listener.
     */
    public void setUpdateListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    SocketListener socketListener;

    public interface SocketListener {
        void onSuccess();

        void onFaile(String msg);

        void onMessage(String msg);
    }

}
