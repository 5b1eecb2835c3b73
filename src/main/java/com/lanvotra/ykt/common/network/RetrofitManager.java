package com.lanvotra.ykt.common.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the saved base URL (AndroidHttpConfig). Every request carries the logged-in
 * user's token in the "token" header, and every callback runs on the main thread.
 */
public class RetrofitManager {

    private static volatile RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read on each request, so a login or logout applies at once.
                    User user = UserConfig.getUser();
                    if (user != null && user.getAppToken() != null) {
                        request.header("token", user.getAppToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(AndroidHttpConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds Retrofit with the base URL saved now; call it after AndroidHttpConfig.saveBaseUrl.
     */
    public static void updateHttpServer(Context context) {
        synchronized (RetrofitManager.class) {
            instance = new RetrofitManager();
        }
    }

    public <T> T createRs(Class<T> service) {
        return retrofit.create(service);
    }
}
