/*
 * Adapts Retrofit's two callbacks so that subclasses implement only failed and success. A 200
 * response whose body also has code 200 yields success with the payload. A body with any other
 * code forwards the server's own code and msg. Non-2xx statuses and transport errors go through
 * ExceptionHandle for their code and message.
 */
package com.lanvotra.ykt.common.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that unwraps BaseResponse and turns every outcome into exactly one call to
 * success (with getData()) or failed. The codes follow the app's MyLoadMoreCallback.
 */
public abstract class MyRetrofitCallback<T> implements Callback<BaseResponse<T>> {
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (response.isSuccessful()) {
            if (response.code() == 200) {
                BaseResponse<T> rspModel = response.body();
                if (rspModel != null) {
                    if (rspModel.isSuccess()) {
                        success(rspModel.getData());
                    } else {
                        failed(rspModel.getCode(), rspModel.getMsg());
                    }
                } else {
                    // The negative codes stay clear of both HTTP statuses and ExceptionHandle's
                    // codes from 1000 up, so callers can tell these local cases apart.
                    failed(-10000, "rspModel == null");
                }
            } else {
                // Reached for a 2xx status other than 200, such as 204.
                failed(-20000, "其他错误");
            }
        } else {
            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleCode(response.code());
            failed(responeThrowable.code, responeThrowable.message);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(t);
        failed(responeThrowable.code, responeThrowable.message);
    }

    protected abstract void failed(int code, String msg);

    protected abstract void success(T data);
}
