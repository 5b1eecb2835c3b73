/*
 * Process-wide HTTP front end: a lazily created singleton owns one HttpThinClient and forwards
 * GET, POST and download calls to it. A download without a target path is stored under the app
 * cache directory, in a file named from the URL's hash. An existing non-empty file is returned
 * instead of being downloaded again. init must supply the Context before the path-less download is
 * used.
 */
package com.tencent.tyic.common.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tyic.common.callback.Callback;
import com.tencent.tyic.common.callback.ProgressCallback;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.util.FileUtils;

import java.io.File;

public class HttpHandler {
    private static final String TAG = "HttpHandler";

    private static final byte[] SYNC = new byte[1];

    /**
     * Being volatile, together with the double check in getInstance, lets the unlocked read see a
     * fully built instance.
     */
    private static volatile HttpHandler INSTANCE;

    private Context context;

    private final HttpThinClient httpThinClient;

    private String defaultFileDir;

    public HttpHandler() {
        this.httpThinClient = new HttpThinClient();
        this.httpThinClient.init(new Config());
    }

    public static HttpHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (SYNC) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpHandler();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx;
        defaultFileDir = ctx.getCacheDir().getPath() + "/tisaas/";
    }

    public void sendGetRequest(HttpRequest httpRequest, Callback<String> callback) {
        httpThinClient.asyncGet(httpRequest, callback);
    }

    public void sendPostRequest(HttpRequest httpRequest, Callback<String> callback) {
        httpThinClient.asyncPost(httpRequest, callback);
    }

    /**
     * Example: a URL ending in a/b.jpg yields the extension .jpg. For one like h.x/img the only
     * dot is before the last slash, so the extension is empty and .png is used. The file name is
     * fileUrl.hashCode(), which can be negative, giving names such as -123.png.
     */
    public void downloadFile(String fileUrl, Callback callback) {
        if (callback == null || TextUtils.isEmpty(fileUrl)) {
            Log.w(TAG, "downloadFile: invalid params");
            return;
        }
        // Only this path creates the directory; init sets the path but does not create it.
        if (TextUtils.isEmpty(defaultFileDir)) {
            defaultFileDir = context.getCacheDir().getPath() + "/tisaas/";
            FileUtils.createOrExistsDir(defaultFileDir);
        }
        int dotIndex = fileUrl.lastIndexOf(".");
        String extension = dotIndex > fileUrl.lastIndexOf("/") ? fileUrl.substring(dotIndex) : "";
        if (TextUtils.isEmpty(extension)) {
            extension = ".png";
        }
        String filePath = defaultFileDir + fileUrl.hashCode() + extension;
        downloadFile(fileUrl, filePath, callback);
    }

    public void downloadFile(String fileUrl, String filePath, Callback<String> callback) {
        File file = new File(filePath);
        // A cache hit calls onSuccess at once on the caller's thread. An empty file counts as a
        // miss and is replaced.
        if (file.exists() && FileUtils.getFileLength(file) > 0) {
            Logger.i(TAG, "downloadFile", "found in cache, use cache file instead.");
            callback.onSuccess(filePath);
            return;
        }

        FileUtils.createFileByDeleteOldFile(filePath);
        httpThinClient.downloadFile(fileUrl, filePath, callback);
    }

    public void downloadFile(String fileUrl, String filePath, ProgressCallback<String> callback, boolean isForce) {
        File file = new File(filePath);
        // Unlike the overload above, this one does not check the cache: without isForce, the
        // download still writes to the existing path.
        if (isForce && file.exists()) {
            file.delete();
        }

        httpThinClient.downloadFile(fileUrl, filePath, callback);
    }
}
