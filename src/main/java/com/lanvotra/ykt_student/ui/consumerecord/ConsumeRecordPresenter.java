/*
 * Pages through consumption records with a server cursor, using the same scheme as the attention
 * presenter. Each request sends lastId and pageSize, and a successful reply stores the returned
 * lastId for the next page. isFrist, set by onRefresh or onLoadMore, chooses between replacing and
 * appending the list. It also chooses between finishing a refresh or a load-more on the stored
 * RefreshLayout.
 */
package com.lanvotra.ykt_student.ui.consumerecord;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.callback.ConsumeCallback;
import com.lanvotra.ykt_student.requestbody.ConsumBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ConsumeRecordPresenter extends BasePresenter<ConsumeRecordModel, IConsumeRecordView> {

    /**
     * Starts empty, the same value onRefresh sets, so the first load and a refresh request the
     * same first page.
     */
    private String lastId = "";
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    private int page = 1;
    private boolean isFrist = true;
    private String pageSize = "8";
    RefreshLayout mRefreshLayout;

    @Override
    protected ConsumeRecordModel createModule() {
        return new ConsumeRecordModel();
    }


    @Override
    public void start() {
        getConsumeList();
    }

    private void getConsumeList() {
        ConsumBody body = new ConsumBody();
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        getModule().getConsumeList(new ConsumeCallback<BaseResponse<List<ConsumeBean>>>() {
            @Override
            public void success(BaseResponse<List<ConsumeBean>> data) {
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
                // For example, with pageSize "8", the lastId from the first reply is sent by the
                // next load-more, which asks for up to 8 records after it.
                lastId = data.getLastId();  //更新下一页加载id
            }

            @Override
            public void error(int code, String message) {
                if (isFrist) {
                    // Only a refresh rolls the cursor back. A failed load-more leaves lastId
                    // untouched, so the next load-more asks for the same page again.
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

    /**
     * 下拉刷新
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getConsumeList();
    }

    /**
     * 上拉加载
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        isFrist = false;
        getConsumeList();
    }
}
