/*
 * Fetches purchase records page by page using a cursor. Each request sends lastId, and each
 * success stores the response's lastId as the cursor for the next load. isFrist tells a callback
 * whether it answers a refresh (replace the list, end the refresh) or a load-more (append, end the
 * load-more). onRefresh clears the cursor to start from the top and keeps the old cursor so a
 * failed refresh can restore it.
 */
package com.lanvotra.ykt_student.ui.purchaserecord;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.requestbody.PurchaseBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class PurchaseRecordPersenter extends BasePresenter<PurchaseRecordModel, IPurchaseRecordView> {

    /**
     * The last layout passed by onRefresh or onLoadMore. It is still null when start() makes the
     * first request, which is why every use is null-checked.
     */
    RefreshLayout mRefreshLayout;
    private String lastId="";
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    private String pageSize = "8";
    private int page = 1;
    /**
     * Starts true, so the first result from start() goes through setNewData.
     */
    private boolean isFrist = true;

    @Override
    protected PurchaseRecordModel createModule() {
        return new PurchaseRecordModel();
    }

    @Override
    public void start() {

        getPurchaseRecords();

    }


    public void getPurchaseRecords() {
        PurchaseBody purchaseBody = new PurchaseBody();
        purchaseBody.setLastId(lastId);
        // The page size sent is the literal "10".
        purchaseBody.setPageSize("10");
        getModule().getPurchaseRecords(new RequestCallBack<BaseResponse<List<PurchaseBean>>>() {
            @Override
            public void success(BaseResponse<List<PurchaseBean>> data) {
                if(isFrist) {
                    getView().setNewData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }else {
                    getView().addData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }

                // Example: a refresh sends "", the reply carries lastId X, and the next load-more
                // sends X.
                lastId=data.getLastId();


            }

            @Override
            public void error(int code, String msg) {
                if(isFrist) {
                    // Puts back the cursor saved in onRefresh, so a later load-more continues from
                    // where the list stood before the failed refresh.
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }

                }else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore(false);
                    }

                }
                // The error code is handled only after the spinner has been ended.
                RequestCodeUtil.code(getContext(),code);
            }
        },purchaseBody);

    }


    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshLayout=refreshLayout;
        // Must be saved before lastId is cleared, or the error path would restore "".
        lastIdBeforeRefresh = lastId;
        lastId="";
        isFrist = true;
        getPurchaseRecords();

    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        isFrist = false;
        getPurchaseRecords();

    }
}
