/*
 * Wraps one OkHttpClient behind callback methods. init builds the client and must run before any
 * request, since every call goes through that field. GET and POST share enqueue, which turns
 * OkHttp's failure and response callbacks into one onSuccess or onError. downloadFile streams a
 * body to disk with progress, and its plain-callback form drops the progress.
 */
package com.tencent.tyic.common.http;

import com.tencent.tyic.common.callback.Callback;
import com.tencent.tyic.common.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Thin asynchronous HTTP client. Callbacks run on the client's own threads; an HTTP status other
 * than 2xx is reported as an error with that status as errCode, a transport failure with -1.
 */
public class HttpThinClient {
    private static final String TAG = "HttpThinClient";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * The client is null until init runs, so a request made before that throws a
     * NullPointerException.
     */
    private OkHttpClient client;

    public void init(Config config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public void asyncGet(HttpRequest httpRequest, Callback<String> callback) {
        enqueue(new Request.Builder().url(httpRequest.getUrl()).build(), callback);
    }

    /**
     * The data bytes are sent as a JSON body.
     */
    public void asyncPost(HttpRequest httpRequest, Callback<String> callback) {
        // The body is sent with the JSON media type and utf-8 charset, whatever the bytes hold.
        enqueue(new Request.Builder().url(httpRequest.getUrl())
                .post(RequestBody.create(httpRequest.getData(), JSON)).build(), callback);
    }

    private void enqueue(Request request, Callback<String> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a transport failure, such as a timeout, as distinct from an HTTP
                // status.
                callback.onError(TAG, -1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory and can itself throw; that
                        // exception is caught below.
                        callback.onSuccess(body.string());
                    } else {
                        callback.onError(TAG, response.code(), response.message());
                    }
                } catch (IOException e) {
                    callback.onError(TAG, -1, e.toString());
                }
            }
        });
    }

    public void downloadFile(String fileUrl, String filePath, Callback<String> callback) {
        // This adapter's empty onProgress drops the progress, and it forwards the two outcomes
        // unchanged.
        downloadFile(fileUrl, filePath, new ProgressCallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }

            @Override
            public void onProgress(int index, int total) {
            }
        });
    }

    /**
     * Writes the response body to filePath, reporting bytes written so far and the total length
     * (-1 when the server sends none). Success hands back filePath. On failure the partly written
     * file is deleted, so it is never taken for a finished download.
     */
    public void downloadFile(String fileUrl, String filePath, ProgressCallback<String> callback) {
        client.newCall(new Request.Builder().url(fileUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(-1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(response.code(), response.message());
                        return;
                    }
                    // contentLength is -1 when the length is unknown and stays -1 after the cast,
                    // so receivers must handle a total below current.
                    int total = (int) body.contentLength();
                    int current = 0;
                    // FileOutputStream creates or truncates the file. Both streams close before
                    // onSuccess, so the file is complete when it is reported.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(filePath)) {
                        byte[] buffer = new byte[64 * 1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // Called once per chunk of at most 64 KiB with the running byte count,
                            // for example 65536 then 131072.
                            callback.onProgress(current, total);
                        }
                    }
                    // Runs only after the loop and the stream closes have succeeded.
                    callback.onSuccess(filePath);
                } catch (IOException e) {
                    fail(-1, e.toString());
                }
            }

            private void fail(int errCode, String errMsg) {
                // The delete runs before onError, so the caller never sees a leftover file; on an
                // HTTP error it also deletes any file already at that path.
                new File(filePath).delete();
                callback.onError(TAG, errCode, errMsg);
            }
        });
    }
}
