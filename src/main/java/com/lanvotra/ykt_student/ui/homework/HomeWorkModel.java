/*
 * Model layer for homework: each method passes the caller's callback and request body straight to
 * the HttpHelper singleton. Fetching homework returns a HomeworkBean, submitting answers returns
 * an untyped Object, and fetching results returns a HomeworkResultBean, each through
 * HomeWorkCallBack.
 */
package com.lanvotra.ykt_student.ui.homework;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;
import com.lanvotra.ykt_student.callback.HomeWorkCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.HomeWorkBody;
import com.lanvotra.ykt_student.requestbody.HomeWorkConfirmBody;

import java.util.List;

public class HomeWorkModel extends IBaseModel {

    /**
     * 获取学生作业
     * @param callBack
     * @param body
     */
    public void getHomeWork(HomeWorkCallBack<HomeworkBean> callBack, HomeWorkBody body){
        HttpHelper.getInstance().getHomeWork(callBack,body);
    }

    /**
     * 提交作业
     * @param callBack
     * @param body
     */
    public void confirmHomeWork(HomeWorkCallBack<Object> callBack, List<HomeWorkConfirmBody> body){
        // Submission takes a list of confirm bodies, and the whole list is sent in one call.
        HttpHelper.getInstance().confirmHomeWork(callBack,body);
    }

    /**
     * 获取作业答案
     * @param callBack
     * @param body
     */
    public void getHomeWorkResult(HomeWorkCallBack<HomeworkResultBean> callBack, HomeWorkBody body){
        HttpHelper.getInstance().getHomeWorkResult(callBack,body);
    }
}
