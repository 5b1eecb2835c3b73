/*
 * Retrofit declaration of one POST call that sends an OnLineUserBody as the request body. The
 * absolute URL in the annotation overrides whatever base URL the Retrofit instance has.
 */
package com.lanvotra.ykt.common.base.service;

import com.lanvotra.ykt.common.base.requestbody.OnLineUserBody;
import com.lanvotra.ykt.common.network.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppLiveService {
    @POST("https://stats.example/statistics/v1/stat/onLineUser")
    Call<BaseResponse> onlineUser(@Body OnLineUserBody body);
}
