/*
 * Retrofit interface for three homework POST calls: fetch a lesson's homework, submit answers as a
 * list of HomeWorkConfirmBody, and fetch the checked result. The two fetch calls share
 * HomeWorkBody, and each call returns a BaseResponse wrapper.
 */
package com.lanvotra.ykt_student.services;

import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;
import com.lanvotra.ykt_student.requestbody.HomeWorkBody;
import com.lanvotra.ykt_student.requestbody.HomeWorkConfirmBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeWorkService {

    /**
     * 作业详情
     */
    @POST("v1/homework/detail")
    Call<BaseResponse<HomeworkBean>> getHomeWork(@Body HomeWorkBody body);

    /**
     * 提交作业
     */
    @POST("v1/homework/done")
    Call<BaseResponse> confirmHomeWork(@Body List<HomeWorkConfirmBody> body);

    /**
     * 作业批阅结果
     */
    @POST("v1/homework/check")
    Call<BaseResponse<HomeworkResultBean>> getHomeWorkResult(@Body HomeWorkBody body);
}
