/*
 * Presenter for the follow list, paging through it with a server cursor. Every fetch sends lastId
 * and pageSize, and on success the returned lastId becomes the cursor for the next page. onRefresh
 * and onLoadMore record the gesture's RefreshLayout and set isFrist. That flag decides whether a
 * reply replaces the list or is appended, and which finish call closes the gesture.
 * cancelAttention is separate: it unfollows one user behind a loading indicator and removes the
 * row only on success.
 */
package com.lanvotra.ykt_student.ui.attention;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.AttentionListBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class AttentionPersenter extends BasePresenter<AttentionModel, IAttentionView> {

    /**
     * Cursor for the next page. It is null before the first reply arrives, so the first request is
     * sent with a null lastId.
     */
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    private String pageSize = "8";
    /**
     * True for the first load and for every refresh, when results replace the list. False after a
     * load-more, when results are appended.
     */
    private boolean isFrist = true;
    /**
     * Null during the initial start() load, which is why each finish call is guarded by a null
     * check.
     */
    RefreshLayout mRefreshLayout;


    @Override
    protected AttentionModel createModule() {
        return new AttentionModel();
    }

    @Override
    public void start() {
        getAttentionList();
    }

    public void getAttentionList() {
        AttentionListBody body = new AttentionListBody();
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        getModule().getAttentionList(new AttentionCallback<BaseResponse<List<AttentionBean>>>() {
            @Override
            public void success(BaseResponse<List<AttentionBean>> data) {
                if (isFrist) {
                    getView().setNewData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    getView().addData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                lastId = data.getLastId();  //更新下一页加载id
            }

            @Override
            public void error(int code, String message) {
                if (isFrist) {
                    // A failed refresh restores the old cursor, so a following load-more continues
                    // after the rows still shown rather than from the start.
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore(false);
                    }

                }
                RequestCodeUtil.code(getContext(), code);

            }
        }, body);
    }


    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getAttentionList();
    }


    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        isFrist = false;
        getAttentionList();
    }

    /**
     * 取消关注
     */
    public void cancelAttention(AttentionBean attentionBean, int position) {
        showLoading();
        AttentionBody body = new AttentionBody();
        body.setAttentionUserId(attentionBean.getUserId());
        getModule().cancelAtention(new AttentionCallback() {
            @Override
            public void success(Object data) {
                dismissLoading();
                getView().deleteAttention(position);
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.ToastStr(getContext(), message);
                dismissLoading();
            }

        }, body);
    }


}
