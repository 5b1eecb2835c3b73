/*
 * Retrofit interface with one POST call that sends a TeacherDetailsBody and yields a BaseResponse
 * wrapping a TeacherBean.
 */
package com.lanvotra.ykt_student.services;

import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.requestbody.TeacherDetailsBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeacherService {

    /**
     * 查询老师详情
     */
    @POST("v1/teacher/getTeacherDetails")
    Call<BaseResponse<TeacherBean>> getTeacherDetails(@Body TeacherDetailsBody body);
}
