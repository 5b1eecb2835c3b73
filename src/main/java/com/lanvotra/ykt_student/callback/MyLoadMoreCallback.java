/*
 * Adapts a Retrofit Callback for BaseResponse<T> into two abstract hooks, success and failed, that
 * subclasses implement. Each response or failure path ends in one of them. A non-null body whose
 * isSuccess holds goes to success, and every other outcome becomes a code and message for failed.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.ExceptionHandle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyLoadMoreCallback<T> implements Callback<BaseResponse<T>>{
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {

        if (response.isSuccessful()) {
            // isSuccessful already admits any 2xx code, so this check narrows to 200 alone. A 201
            // or 204, for instance, reaches failed with -20000.
            if (response.code() == 200) {
                BaseResponse<T> rspModel = response.body();
                if (rspModel != null) {
                    if (rspModel.isSuccess()) {
                        success(rspModel);
                    } else {
                        failed(rspModel.getCode(), rspModel.getMsg());
                    }
                } else {
                    failed(-10000, "rspModel == null");
                }
            } else {
                failed(-20000, "其他错误");
            }
        } else {
            // Non-2xx status codes are turned into a code and message by
            // ExceptionHandle.handleCode.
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

    protected abstract void success(BaseResponse<T> baseResponse);
}
