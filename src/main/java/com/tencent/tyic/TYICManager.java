/*
 * Process-wide singleton that wires the SDK together: init sets up logging, a worker
 * HandlerThread, a main-thread Handler, the live video manager, the cache and remote logger, and
 * the TBSSdkManage helper. The X5 methods only pass through to that helper, so they depend on init
 * having run first. runOnMainThread and runOnWorkerThread give the rest of the SDK a shared pair
 * of queues, and CallbackHandler uses the main one to deliver results. login signs a request and
 * sends it through BaseManager's request and response handling.
 */
package com.tencent.tyic;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.tiw.cache.TIWCacheConfig;
import com.tencent.tiw.cache.TIWCacheManager;
import com.tencent.tiw.logger.TIWLoggerConfig;
import com.tencent.tyic.common.callback.Callback;
import com.tencent.tyic.common.callback.CallbackHandler;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.base.BaseManager;
import com.tencent.tyic.core.login.FastLoginRequest;
import com.tencent.tyic.core.login.FastLoginResponse;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.tbs.listener.TbsInstallListener;
import com.tencent.tyic.util.UrlUtils;

public class TYICManager extends BaseManager {
    private static final String TAG = "TYICManager";

    /**
     * Built eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final TYICManager INSTANCE = new TYICManager();

    /**
     * Created only in init, so every X5 method below throws NullPointerException if it is called
     * before init.
     */
    private TBSSdkManage tbsSdkManage;
    private Handler mainHandler;
    private Handler workerHandler;
    /**
     * Final and shared: setBackground writes into it, and initCacheAndLogger reads from it on the
     * worker thread.
     */
    private final Config config = new Config();

    private TYICManager() {
    }

    public static TYICManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Logger.initLogger(context);
        // The worker queue is created before initCacheAndLogger, so that call reuses it instead of
        // starting a second thread through runOnWorkerThread's lazy path.
        HandlerThread workerThread = new HandlerThread("TYICManagerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        LiveVideoManager.getInstance().init(context);
        Logger.i(TAG, "init", "TYICSDK version 2.0.1.92, TRTC SDK version: 7.2.8927");
        initCacheAndLogger();

        // mainHandler is assigned above, so the helper receives a non-null handler.
        tbsSdkManage = new TBSSdkManage.Builder(context).build();
        tbsSdkManage.setMainHandler(mainHandler);
    }

    public void initX5Core() {
        tbsSdkManage.initX5Core();
    }

    /**
     * The three setters run before initX5Core, so the new source URLs and local path are already
     * in place when initialisation starts.
     */
    public void initX5Core(String coreUrl, String coreMDUrl, String localPath) {
        tbsSdkManage.setCoreUrl(coreUrl);
        tbsSdkManage.setCoreMD5Url(coreMDUrl);
        tbsSdkManage.setLocalPath(localPath);
        tbsSdkManage.initX5Core();
    }

    public void updateX5Core(String coreUrl, String coreMDUrl, String localPath) {
        tbsSdkManage.updateX5Core(coreUrl, coreMDUrl, localPath);
    }

    public int getX5CoreStatus() {
        return tbsSdkManage.getCoreStatus();
    }

    public boolean isX5InstallSuccess() {
        return tbsSdkManage.isInstallSuccess();
    }

    public boolean isX5StaticMethod() {
        return tbsSdkManage.isStaticMethod();
    }

    public boolean hasX5CoreFile() {
        return tbsSdkManage.hasCoreFile();
    }

    public void downloadX5Core() {
        tbsSdkManage.downloadCore();
    }

    public void x5Install() {
        tbsSdkManage.downloadCore();
    }

    public void addX5Listener(TbsInstallListener listener) {
        tbsSdkManage.addTbsListener(listener);
    }

    public void removeX5Listener(TbsInstallListener listener) {
        tbsSdkManage.removeTbsListener(listener);
    }


    public void setX5Url(String x5Url) {
        tbsSdkManage.setCoreUrl(x5Url);
    }

    public void setX5Md5Url(String x5Md5Url) {
        tbsSdkManage.setCoreMD5Url(x5Md5Url);
    }

    public void setX5FilePath(String filePath) {
        tbsSdkManage.setLocalPath(filePath);
    }

    public Config getConfig() {
        return this.config;
    }

    /**
     * The main Handler is created lazily, so posting works even when init was never called.
     */
    public void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public void runOnMainThread(Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * On the main thread the runnable is removed at once. From any other thread the removal is
     * itself posted, so a copy of the runnable that is already queued ahead of it can still run.
     */
    public void removeCallbacks(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (mainHandler.getLooper() == Looper.myLooper()) {
            mainHandler.removeCallbacks(runnable);
        } else {
            mainHandler.post(() -> mainHandler.removeCallbacks(runnable));
        }
    }

    /**
     * Without init, the first call starts its own HandlerThread, and later calls reuse
     * workerHandler.
     */
    public void runOnWorkerThread(Runnable runnable) {
        if (workerHandler == null) {
            HandlerThread workerThread = new HandlerThread("TYICManagerThread");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        workerHandler.post(runnable);
    }

    public void runOnWorkerThread(Runnable runnable, long delayMillis) {
        if (workerHandler == null) {
            HandlerThread workerThread = new HandlerThread("TYICManagerThread");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        workerHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * The sign is the MD5 of the request's JSON form, taken before the sign is appended, so it
     * covers only the body fields.
     */
    public void login(long userId, String userSig, Callback callback) {
        FastLoginRequest request = new FastLoginRequest(userId, userSig);
        String jsonRequest = request.buildJsonString();
        String sign = UrlUtils.md5(jsonRequest);
        request.appendWithSign(sign);
        String module = "user";
        handleRequest(module, request, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the raw string goes to handleResponse, which parses it into a
                // FastLoginResponse and reports to the caller's callback.
                handleResponse(module, data, new FastLoginResponse(), callback);
            }
            @Override
            public void onError(String errModule, int errCode, String errMsg) {
                // Errors are reported under this method's module name, and the code and message
                // are passed through unchanged.
                CallbackHandler.notifyError(callback, module, errCode, errMsg);
            }
        });
    }

    public void setBackground(boolean background) {
        this.config.setBackground(background);
    }

    public void initCacheAndLogger() {
        // This runs on the worker thread, so it reads the config values present when the task
        // runs, not when it was queued. TYICInitProvider.context must be set by then.
        runOnWorkerThread(() -> {
            Logger.i(TAG, "initCacheAndLogger", this.config.toString());
            TIWLoggerConfig loggerConfig = new TIWLoggerConfig();
            loggerConfig.nativeSdkVersion = "2.0.1.92";
            loggerConfig.webSdkVersion = "1.3.0";
            loggerConfig.business = "tyic_sdk";
            loggerConfig.enterId = config.getNewEnterId();
            loggerConfig.sdkAppId = config.getSdkAppId();
            // The long class id is narrowed to int, so ids outside the int range wrap.
            loggerConfig.roomId = (int) config.getClassId();
            loggerConfig.userId = config.getUserId();
            loggerConfig.fileDir = TYICInitProvider.context.getFilesDir().toString();
            Logger.initLogger(TYICInitProvider.context, loggerConfig);

            TIWCacheConfig cacheConfig = new TIWCacheConfig();
            cacheConfig.sdkAppId = config.getSdkAppId();
            cacheConfig.schoolId = config.getNewEnterId();
            cacheConfig.userId = config.getUserId();
            cacheConfig.resourceDir = TYICInitProvider.context.getFilesDir().toString();
            cacheConfig.configUrl = "https://cache.qcloudtiw.com/cache/tyic/tiwcache.json";
            cacheConfig.configPath = "file:///android_asset/tiwcache.json";
            cacheConfig.resourcePath = "file:///android_asset/tiwresource_1.0.0.18.zip";
            // The config is applied before caching is enabled.
            TIWCacheManager.getInstance(TYICInitProvider.context).setConfig(cacheConfig);
            TIWCacheManager.getInstance(TYICInitProvider.context).enableCache(true);
        });
    }
}
