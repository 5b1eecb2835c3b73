/*
 * Shows a paged list of question records in two modes and sends like/unlike requests. The record
 * list is paged by a server cursor, and the share list is paged by page number. Each entry point
 * stores the RefreshLayout and sets the shared isFrist flag before it sends the request. The
 * callback then either replaces the view's data and finishes a refresh, or appends to it and
 * finishes a load-more. On error, the code is passed to RequestCodeUtil and the message is shown
 * as a toast.
 */
package com.lanvotra.ykt_student.ui.questionsrecord.fragment;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.adapter.QuestionsRecordAdapter;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.callback.QuestionRecordCallBack;
import com.lanvotra.ykt_student.callback.RechargeCallBack;
import com.lanvotra.ykt_student.requestbody.QuestionLikeStateBody;
import com.lanvotra.ykt_student.requestbody.QuestionRecordBody;
import com.lanvotra.ykt_student.requestbody.ShareBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class QuestionsRecordFragmentPresenter extends BasePresenter<QuestionsRecordFragmentModel, IQuestionsRecordFragmentView> {

    /**
     * Cursor sent as lastId; onRefresh empties it to ask for the first page, and each successful
     * response replaces it with the response's lastId for the next load-more.
     */
    private String lastId = "";
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    /**
     * Page size sent as a string in each record request; share requests set no page size here.
     */
    private String pageSize = "8";
    /**
     * Decides what the next callback does: true replaces the list and finishes a refresh, false
     * appends and finishes a load-more. Both lists share it, and callbacks read it when the
     * response arrives.
     */
    private boolean isFrist = true;

    @Override
    protected QuestionsRecordFragmentModel createModule() {
        return new QuestionsRecordFragmentModel();
    }

    @Override
    public void start() {

    }

    /**
     * Layout last passed to an entry point; callbacks finish whichever layout is stored when the
     * response arrives, and skip this while none has been set.
     */
    RefreshLayout mRefreshLayout;

    /**
     * Builds the request from the current lastId and pageSize, so lastId and isFrist must be set
     * first, as onRefresh and onLoadMore do.
     */
    public void getQuestionRecord(String subjectId) {


        QuestionRecordBody questionRecordBody = new QuestionRecordBody();
        questionRecordBody.setLastId(lastId);
        questionRecordBody.setPageSize(pageSize);
        questionRecordBody.setSubjectId(subjectId);


        getModule().getQuestionRecord(new QuestionRecordCallBack<BaseResponse<List<QuestionRecoedBean>>>() {
                                          @Override
                                          public void success(BaseResponse<List<QuestionRecoedBean>> response) {

                                              if (isFrist) {
                                                  getView().setNewData(response.getData());
                                                  if (mRefreshLayout != null) {
                                                      mRefreshLayout.finishRefresh();
                                                  }
                                              } else {
                                                  getView().addData(response.getData());
                                                  if (mRefreshLayout != null) {
                                                      mRefreshLayout.finishLoadMore();
                                                  }
                                              }
                                              // The server cursor is stored only after a success,
                                              // so a failed load-more leaves lastId in place and
                                              // the next load-more asks for the same page again.
                                              lastId = response.getLastId();

                                          }

                                          @Override
                                          public void error(int code, String msg) {
                                              if (isFrist) {
                                                  // Restores the cursor that onRefresh saved, so after
                                                  // a failed refresh a load-more continues from the
                                                  // list still on screen instead of from the first
                                                  // page.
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


                                              ToastUtils.showToast(getContext(), msg);


                                          }
                                      }
                , questionRecordBody);


    }


    /**
     * 刷新
     */
    public void onRefresh(String subjectId, RefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        // Saves the cursor before clearing it, so the error callback can put it back.
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getQuestionRecord(subjectId);
    }

    /**
     * 加载
     */

    public void onLoadMore(String subjectId, List<QuestionRecoedBean> items, RefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        // The request is the same whatever items holds: it continues from lastId with isFrist
        // false.
        if (items == null || items.size() == 0) {
            isFrist = false;
            getQuestionRecord(subjectId);
        } else {
            isFrist = false;
            getQuestionRecord(subjectId);
        }
    }


    /**
     * Next share page to request on load-more; it starts at 1, becomes 2 after a successful
     * refresh and grows by one after each successful load-more. Example: a refresh followed by two
     * load-mores requests pages 1, 2 and 3.
     */
    int page = 1;

    /**
     * 分享刷新
     */
    public void onShareRefresh(String type, String subjectId, String gradeId, String questionContent, RefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        isFrist = true;
        share(type, subjectId, gradeId, questionContent);
    }

    /**
     * 加载
     */
    public void onShareLoadMore(String type, String subjectId, String gradeId, String questionContent, RefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        isFrist = false;
        share(type, subjectId, gradeId, questionContent);
    }


    public void share(String type, String subjectId, String gradeId, String questionContent) {
        ShareBody shareBody = new ShareBody();
        // A refresh asks for page 1; the page reached so far stays for load-more if it fails.
        shareBody.setPage((isFrist ? 1 : page) + "");
        shareBody.setType(type);
        shareBody.setGradeId(gradeId);
        shareBody.setQuestionContent(questionContent);
        shareBody.setSubjectId(subjectId);

        // This showLoading is balanced by dismissLoading in both success and error.
        showLoading();

        getModule().shareList(new RechargeCallBack<List<QuestionRecoedBean>>() {
            @Override
            public void success(List<QuestionRecoedBean> data) {


                if (isFrist) {
                    getView().setNewData(data);
                    // A successful refresh has loaded page 1, so the next load-more asks for page 2.
                    page = 2;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    // A successful load-more advances page; a failed one asks for the same page again.
                    page++;

                    getView().addData(data);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                dismissLoading();


            }

            @Override
            public void error(int code, String msg) {

                if (isFrist) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }

                ToastUtils.showToast(getContext(), msg);

                RequestCodeUtil.code(getContext(), code);
                dismissLoading();
            }
        }, shareBody);
    }

    /**
     * Time in ms of the last like request sent; 0 lets the first click through.
     */
    private long clickTime = 0;

    /**
     * 点赞取消点赞
     *
     * @param type TYPE_LIKE 为点赞，其他为取消赞
     */
    public void questionLikeState(String questionId, int type, boolean isLike) {

        // Drops a click that comes less than 1000 ms after the last accepted one, and clickTime
        // moves only when a click is accepted. Example: clicks at 5000, 5600 and 6100 send
        // requests at 5000 and 6100.
        long currentTime = System.currentTimeMillis();
        if (currentTime - clickTime < 1000) {
            return;
        }
        clickTime = currentTime;

        QuestionLikeStateBody questionLikeStateBody = new QuestionLikeStateBody();
        questionLikeStateBody.setQuestionId(questionId);

        // Status "1" is sent for TYPE_LIKE and "2" for any other type.
        if (type == QuestionsRecordAdapter.TYPE_LIKE) {
            questionLikeStateBody.setStatus("1");
        } else {
            questionLikeStateBody.setStatus("2");
        }

        // A failure is reported to the user; no view state is changed here.
        getModule().questionLikeState(new RequestCallBack<Object>() {
            @Override
            public void success(Object response) {

            }

            @Override
            public void error(int code, String msg) {
                RequestCodeUtil.code(getContext(), code);
                ToastUtils.showToast(getContext(), msg);
            }
        }, questionLikeStateBody);

    }
}
