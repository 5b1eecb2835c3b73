/*
 * Ensures the X5 web core used by QbSdk is installed. It checks whether a core is already present,
 * verifies a local core file against a remote MD5, downloads the file when that check fails, and
 * installs it with QbSdk.installLocalTbsCore. coreStatus records the current step. Download and
 * install callbacks are re-posted onto mainHandler, and from there TBSEventObservable passes
 * progress, completion and errors to the registered TbsInstallListener observers. Instances come
 * only from Builder. setMainHandler and addTbsListener must be called before initX5Core or
 * updateX5Core, because every callback posts through mainHandler.
 */
package com.tencent.tyic;

import static com.tencent.tyic.Constants.LOG_MODULE;
import static com.tencent.tyic.Constants.X5CORE_FILE_NAME;
import static com.tencent.tyic.Constants.X5CORE_STATUS_DOWNLOADING;
import static com.tencent.tyic.Constants.X5CORE_STATUS_DOWNLOAD_ERROR;
import static com.tencent.tyic.Constants.X5CORE_STATUS_DOWNLOAD_SUCCESS;
import static com.tencent.tyic.Constants.X5CORE_STATUS_INIT;
import static com.tencent.tyic.Constants.X5CORE_STATUS_INSTALL;
import static com.tencent.tyic.Constants.X5CORE_STATUS_INSTALL_SUCCESS;
import static com.tencent.tyic.Constants.X5CORE_STATUS_NONE;
import static com.tencent.tyic.Constants.X5CORE_URL_32;
import static com.tencent.tyic.Constants.X5CORE_URL_32_MD5;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.tyic.common.callback.ProgressCallback;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.tbs.CoreDownloadManage;
import com.tencent.tyic.tbs.listener.TBSEventObservable;
import com.tencent.tyic.tbs.listener.TbsInstallListener;

import java.io.File;
import java.lang.reflect.Method;

/**
 * TbsSdkManage
 * Tbs管理类
 */
public class TBSSdkManage {

    private Context context;
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private TbsInstallListener tbsListener;
    /**
     * Written inside download and install callbacks that may run on other threads and read through
     * getCoreStatus; volatile makes each write visible across threads.
     */
    private volatile int coreStatus;

    /**
     * coreUrl, md5Url and localPath start from the Builder and can be replaced by the setters or
     * by updateX5Core; they are read when a download or MD5 check actually runs.
     */
    private String coreUrl;
    private String md5Url;
    private String localPath;

    private CoreDownloadManage coreDownloadManage;
    /**
     * Read once in the constructor and used only as an extra field in log entries.
     */
    private String ANDROID_ID;

    private Handler mainHandler;

    private TBSEventObservable tbsEventObservable;

    /**
     * context must be non-null here, because the constructor uses it at once to read ANDROID_ID.
     */
    private TBSSdkManage(Builder builder) {
        this.context = builder.context;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.coreUrl = builder.coreUrl;
        this.md5Url = builder.md5Url;
        this.localPath = builder.localPath;
        this.tbsListener = builder.tbsListener;
        this.coreStatus = X5CORE_STATUS_NONE;
        this.coreDownloadManage = CoreDownloadManage.INSTANCE;
        this.ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        tbsEventObservable = new TBSEventObservable();
    }

    /**
     * @param handler tbs 主线程handler
     */
    protected void setMainHandler(Handler handler) {
        // Every callback in downloadCore and install posts through this handler, so it must be set
        // before either method runs.
        this.mainHandler = handler;
    }

    /**
     * tbs内核是否安装
     */
    protected boolean isInstallSuccess() {
        // Counts as not installed only when both the installed and the temporary-directory core
        // versions are 0; a nonzero value in either one means installed.
        if (QbSdk.getTbsVersion(context) == 0 && QbSdk.getTmpDirTbsVersion(context) == 0) {
            Logger.e(LOG_MODULE, "installStatus", "not install", -1, ANDROID_ID);
            return false;
        } else {
            Logger.i(LOG_MODULE, "installStatus", "install success ", ANDROID_ID);
            return true;
        }
    }

    /**
     * 利用反射判断QbSdk中是否有preinstallStaticTbs方法
     *
     * @return tbs preinitStatic method
     */
    protected boolean isStaticMethod() {
        // Matches by name only, so any overload of preinstallStaticTbs makes this return true.
        Method[] methods = QbSdk.class.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals("preinstallStaticTbs")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 本地文件是否存在，且md5校验通过
     */
    protected boolean hasCoreFile() {

        // The file's existence is checked first, so no MD5 is fetched when localPath is missing.
        File file = new File(localPath);
        if (!file.exists()) {
            Logger.e(LOG_MODULE, "hasCoreFile", "file not exists", -1, localPath);
            return false;
        }

        String remoteMD5 = coreDownloadManage.getRemoteFileMd5(md5Url);
        String localMD5 = coreDownloadManage.getLocalFileMd5(localPath);

        // An empty MD5 from either source counts as a failed check, and the caller will download
        // again.
        if (TextUtils.isEmpty(remoteMD5) || TextUtils.isEmpty(localMD5)) {
            Logger.e(LOG_MODULE, "hasCoreFile", "false md5 is null", -1, localPath);
            return false;
        }

        // Case-insensitive, so upper- and lower-case hex digests of the same content match.
        if (remoteMD5.equalsIgnoreCase(localMD5)) {
            Logger.i(LOG_MODULE, "hasCoreFile", "true", localPath);
            return true;
        } else {
            Logger.e(LOG_MODULE, "hasCoreFile", "false", -1, localPath);
            return false;
        }
    }

    /**
     * 初始化Core
     */
    protected void initX5Core() {
        Logger.i(LOG_MODULE, "initX5Core", ANDROID_ID, "coreUrl: " + coreUrl + " md5Url: " + md5Url
                + " localPath: " + localPath);
        // Three outcomes: already installed, then notify; not installed with a verified file, then
        // install; otherwise, download, which installs on success.
        coreStatus = X5CORE_STATUS_INIT;

        if (!isInstallSuccess()) {
            if (!hasCoreFile()) {
                downloadCore();
            } else {
                install();
            }
        } else {
            // This path calls the single tbsListener directly on the calling thread, unlike the
            // other paths, which go through mainHandler and the observable.
            if (tbsListener != null) {
                tbsListener.onInstallFinish();
            }
        }
    }

    /**
     * 本地Core更新
     */
    public void updateX5Core(String coreUrl, String md5Url, String localPath) {
        Logger.i(LOG_MODULE, "updateX5Core", ANDROID_ID, "coreUrl: " + coreUrl + " md5Url: " + md5Url
                + " localPath: " + this.localPath);
        // The three locations are replaced and a download starts at once, with no install or MD5
        // check first.
        this.coreUrl = coreUrl;
        this.md5Url = md5Url;
        this.localPath = localPath;
        downloadCore();
    }

    public int getCoreStatus() {
        return this.coreStatus;
    }

    /**
     * core安装
     */
    protected void install() {

        // On failure the status stays INSTALL; only a success code in onInstallFinish moves it on.
        coreStatus = X5CORE_STATUS_INSTALL;

        Logger.logStart("x5CoreInstall");

        // Registered before installLocalTbsCore, so the finish callback cannot be missed. Status
        // becomes INSTALL_SUCCESS only when the reported value is a success code.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int result) {
            }

            @Override
            public void onInstallFinish(int result) {
                // Either of the two success codes counts as installed; any other result reaches
                // observers as an error that carries the raw code.
                if (result != TbsListener.ErrorCode.INSTALL_SUCCESS && result != TbsListener.ErrorCode.DOWNLOAD_INSTALL_SUCCESS) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tbsEventObservable.onError(result, "安装失败: " + result);

                            Logger.logEnd("x5CoreInstall", 4, LOG_MODULE, "x5CoreInstall", "install fail", "", result, "", null);
                        }
                    });
                    return;
                }
                // Set before posting, so getCoreStatus already reports success when the observers
                // run.
                coreStatus = X5CORE_STATUS_INSTALL_SUCCESS;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tbsEventObservable.onInstallFinish();

                        Logger.logEnd("x5CoreInstall", 2, LOG_MODULE, "x5CoreInstall", "install success", "", 0, "", null);
                    }
                });
            }

            @Override
            public void onDownloadProgress(int progress) {
            }
        });

        // Uses the fixed version and the current localPath; the result comes back only through the
        // listener registered above.
        int version = 45512;
        QbSdk.installLocalTbsCore(context, version, localPath);
    }


    /**
     * core下载
     */
    protected void downloadCore() {

        Logger.logStart("downloadCore");
        // Status changes before the request is handed off, so getCoreStatus reports DOWNLOADING at
        // once.
        coreStatus = X5CORE_STATUS_DOWNLOADING;

        coreDownloadManage.downloadX5Core(this.coreUrl, this.localPath, new ProgressCallback<String>() {
            @Override
            public void onProgress(final int currentSize, final int totalSize) {
                // Every progress update is posted separately to the main handler, so observers
                // always run on that handler's thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tbsEventObservable.onProgress(currentSize, totalSize);
                    }
                });
            }

            @Override
            public void onSuccess(String s) {
                // After the observers and the log, install() runs on the main handler's thread,
                // and the status then becomes INSTALL.
                coreStatus = X5CORE_STATUS_DOWNLOAD_SUCCESS;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tbsEventObservable.onDownloadFinish();

                        Logger.logEnd("downloadCore", 2, LOG_MODULE, "downloadCore",
                                "coreUrl: " + coreUrl + " localPath: " + localPath, "download success", 0, "", null);

                        install();
                    }
                });
            }

            @Override
            public void onError(String errMsgTag, final int errCode, final String errMsg) {

                // Observers always get the fixed code -1001 with the message; the downloader's own
                // errCode goes only to the log.
                coreStatus = X5CORE_STATUS_DOWNLOAD_ERROR;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tbsEventObservable.onError(-1001, "下载失败: " + errMsg);

                        Logger.logEnd("downloadCore", 4, LOG_MODULE, "downloadCore",
                                "coreUrl: " + coreUrl + " localPath: " + localPath, "download fail", errCode, errMsg, null);
                    }
                });
            }
        }, true);
    }

    protected void addTbsListener(TbsInstallListener listener) {
        // tbsListener keeps only the last listener added, and that is the one the
        // already-installed path in initX5Core calls, while every added listener stays in the
        // observable.
        this.tbsListener = listener;
        tbsEventObservable.addObserver(listener);
    }

    protected void removeTbsListener(TbsInstallListener listener) {
        // A null listener is ignored; removal affects only the observable, and the tbsListener
        // field keeps its value.
        if (listener == null) return;
        tbsEventObservable.removeObserver(listener);
    }

    protected void setCoreUrl(String url) {
        this.coreUrl = url;
    }

    protected void setCoreMD5Url(String url) {
        this.md5Url = url;
    }

    protected void setLocalPath(String path) {
        this.localPath = path;
    }

    protected void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }


    protected void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }

    public static final class Builder {
        Context context;
        int connectTimeout;
        int readTimeout;
        int writeTimeout;
        String coreUrl;
        String md5Url;
        String localPath;
        TbsInstallListener tbsListener;

        /**
         * Defaults are 3000 for each timeout, the 32-bit core and MD5 URLs, and a localPath made
         * of the app's files directory, a separator and X5CORE_FILE_NAME.
         */
        protected Builder(Context context) {
            this.context = context;
            connectTimeout = 3000;
            readTimeout = 3000;
            writeTimeout = 3000;
            coreUrl = X5CORE_URL_32;
            md5Url = X5CORE_URL_32_MD5;
            localPath = context.getFilesDir().getPath() + File.separator + X5CORE_FILE_NAME;

        }

        protected Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        protected Builder readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        protected Builder writeTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        protected Builder coreUrl(String coreUrl) {
            this.coreUrl = coreUrl;
            return this;
        }

        protected Builder md5Url(String md5Url) {
            this.md5Url = md5Url;
            return this;
        }

        protected Builder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        protected Builder tbsListener(TbsInstallListener tbsListener) {
            this.tbsListener = tbsListener;
            return this;
        }

        /**
         * The only way to create a TBSSdkManage, since its constructor is private.
         */
        protected TBSSdkManage build() {
            return new TBSSdkManage(this);
        }
    }
}
