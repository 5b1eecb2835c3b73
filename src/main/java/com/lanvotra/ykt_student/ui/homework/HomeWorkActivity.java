/*
 * Shows one lesson's homework: a list of item titles, a content area (web view or media player), a
 * list of answer inputs, and later a list of results. initData reads the LessonBean, builds the
 * adapters and only then calls presenter.start. The presenter answers through the IHomeWorkView
 * methods: updateView and setTitleData fill the titles and select the first one, the show and hide
 * methods switch between web content and the player, and showResult replaces the answer list with
 * results. Answer edits and commits are forwarded to the presenter. The zoom buttons change the
 * web view's text zoom or page scale, and both are reset each time a new item is shown.
 */
package com.lanvotra.ykt_student.ui.homework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.davidplayer.ExoPlayerListener;
import com.lanvotra.davidplayer.PlayerManager;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.HomeWorkAdapter;
import com.lanvotra.ykt_student.adapter.HomeWorkResultAdapter;
import com.lanvotra.ykt_student.adapter.HomeWorkTitleAdapter;
import com.lanvotra.ykt_student.bean.AnswerBean;
import com.lanvotra.ykt_student.bean.AnswerResultBean;
import com.lanvotra.ykt_student.bean.HomWorkBean;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.databinding.ActivityHomeWorkBinding;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;
import com.lanvotra.ykt_student.view.Common2DialogFragment;
import com.lanvotra.ykt_student.view.recycleviewdivide.LinearDivider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseMvpActivity<ActivityHomeWorkBinding, HomeWorkPresenter> implements IHomeWorkView {

    HomeWorkTitleAdapter homeWorkTitleAdapter;
    HomeWorkAdapter homeWorkAdapter;
    HomeWorkResultAdapter homeWorkResultAdapter;
    WebView webview;

    /**
     * ratio sets the baseline text zoom to 160, and toasts show txtScal divided by ratio, so 160
     * is shown as 100%. imgratio 1.0 makes scal, the page scale for non-text items, start at 100.
     */
    float ratio = 1.6f;
    float imgratio = 1.0f;
    int scal = (int) (100 * imgratio);
    int txtScal = (int)(100 * ratio);

    /**
     * Created lazily in showWebView and emptied in onDestroy. The handler holds the activity only
     * weakly, so a pending message finds it null after collection. Runnables posted with
     * postDelayed run directly and do not go through handleMessage.
     */
    private static MyHandler handler ;
    private static class MyHandler extends Handler {

        WeakReference<HomeWorkActivity> mActivityReference;

        MyHandler(HomeWorkActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final HomeWorkActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.loadWeb();
            }
        }
    }


    /**
     * Set to true in showWebView and to false by either zoom button.
     */
    boolean initWeb = true;
    @Override
    protected HomeWorkPresenter createPresenter() {
        return new HomeWorkPresenter();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Expects the intent to carry a Bundle extra named "bundle" that holds a LessonBean
        // parcelable.
        LessonBean lessonBean = bundle.getParcelable("LessonBean");
        binding.title.tvTitle.setText(lessonBean.getLiveName()+"作业");

        //标题
        List<HomWorkBean> titleList = new ArrayList<>();
        homeWorkTitleAdapter = new HomeWorkTitleAdapter(this, titleList, new HomeWorkTitleAdapter.onClickListener() {
            @Override
            public void selected(int postion, HomWorkBean bean) {
                // Highlights the tapped row, then hands the item to the presenter, which chooses
                // how to display it.
                homeWorkTitleAdapter.selectedPostion(postion);
                presenter.selectTitle(bean);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rlvHomeworkTitle.setAdapter(homeWorkTitleAdapter);
        binding.rlvHomeworkTitle.setLayoutManager(llm);
        // Separator lines between titles are 0.33 dp thick.
        LinearDivider divider = new LinearDivider(ContextCompat.getColor(this, R.color.color_DBDBDB), DisplayUtils.dp2px(this, 0.33f), LinearLayoutManager.VERTICAL);
        binding.rlvHomeworkTitle.addItemDecoration(divider);


        initWebView();
        setWebVisable(true);

        List<AnswerBean> answerBeanList = new ArrayList<>();
        // Each answer callback passes the answer bean and its question index q on to the
        // presenter, which keeps the answer state.
        homeWorkAdapter = new HomeWorkAdapter(this, answerBeanList, new HomeWorkAdapter.onClickListener() {

            @Override
            public void SingleSelect(AnswerBean answerBean, int q, String s) {
                presenter.SingleSelect(answerBean, q, s);
            }

            @Override
            public void MultiSelect(AnswerBean answerBean, int q, ArrayMap<String, Boolean> map) {
                presenter.MultiSelect(answerBean, q, map);
            }

            @Override
            public void Judgment(AnswerBean answerBean, int q, int postion) {
                presenter.Judgment(answerBean, q, postion);
            }

            @Override
            public void Blacks(AnswerBean answerBeans, int q, ArrayMap<Integer, String> list) {
                presenter.Blacks(answerBeans, q, list);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rlvWork.setLayoutManager(manager);
        binding.rlvWork.setAdapter(homeWorkAdapter);
        // Called last so every adapter and the web view exist before the presenter's callbacks
        // reach them.
        presenter.start(lessonBean);
    }

    private void initPlay(String url) {
        // With an empty URL only a toast is shown, and the player is not initialised.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.ToastStr(this, "请添加视频播放地址");
            return;
        }
        PlayerManager.getInstance().initPlay(this, binding.myVideo, AppUtils.getAppProcessName(this));
        PlayerManager.getInstance().playVidoe(url);
        binding.myVideo.setTitleVisiable(true);
    }


    /**
     * 视频或者文字，需要隐藏webview
     *
     * @param isVisiable
     */
    private void setWebVisable(boolean isVisiable) {
        if (isVisiable) {
            binding.webHomework.setVisibility(View.VISIBLE);
            binding.imgAdd.setVisibility(View.VISIBLE);
            binding.imgSubtract.setVisibility(View.VISIBLE);
        } else {
            binding.webHomework.setVisibility(View.GONE);
            binding.imgAdd.setVisibility(View.GONE);
            binding.imgSubtract.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化内容webview
     */

    private void initWebView() {
        webview = binding.webHomework;
        WebViewSettingUtil.homeWorkSetting(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded again in this same web view, and false is returned.
                webview.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                LogUtil.d("onScaleChanged==oldScale==" + oldScale + "===newScale===" + newScale);
            }

        });
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setJavaScriptEnabled(true);
        // Clicking the web view goes back in its history when it can, and otherwise closes the
        // activity.
        webview.setOnClickListener(v -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        });
        webview.getSettings().setTextZoom(txtScal);
    }


    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.imgAdd.setOnClickListener(v -> {
            initWeb = false;
            HomWorkBean homWorkBean = presenter.getSelectedBean();
            if (homWorkBean == null) {
                return;
            }
            // For text items (type 0), txtScal grows by 20 while it is below 320. The steps are
            // 160, 180 and so on up to 320, so 180 shows as (int)(180/1.6)=112% and 320 shows as
            // 200%. Other items grow scal by 20 while it is below 200, from 100 up to 200.
            if (homWorkBean.getHomeworkType() == 0) {//显示文本
                if (txtScal < 200 * ratio) {
                    txtScal = txtScal + 20;
                    webview.getSettings().setTextZoom(txtScal);
                    ToastUtils.showToast(HomeWorkActivity.this, "放大" + (int) (txtScal / ratio) + "%");
                } else {
                    ToastUtils.showToast(HomeWorkActivity.this, "只能放大200%");
                }
            } else {
                if (scal < 200 * imgratio) {
                    scal = scal + 20;
                    webview.setInitialScale(scal);
                    ToastUtils.showToast(HomeWorkActivity.this, "放大" + (int) (scal / imgratio) + "%");
                } else {
                    ToastUtils.showToast(HomeWorkActivity.this, "只能放大200%");
                }
            }
        });

        binding.imgSubtract.setOnClickListener(v -> {
            initWeb = false;
            HomWorkBean homWorkBean = presenter.getSelectedBean();
            if (homWorkBean == null) {
                return;
            }
            if (homWorkBean.getHomeworkType() == 0) {//显示文本
                // Text zoom shrinks while it is above 80 (50% of 160): 160, 140, 120, 100, 80, and
                // 80 shows as 50%. scal shrinks while it is above 50, so 60 steps down to 40,
                // which shows as 40%.
                if (txtScal > 50 * ratio) {
                    txtScal = txtScal - 20;
                    webview.getSettings().setTextZoom(txtScal);
                    ToastUtils.showToast(HomeWorkActivity.this, "缩小" + (int) (txtScal / ratio) + "%");
                } else {
                    ToastUtils.showToast(HomeWorkActivity.this, "只能缩小50%");
                }
            } else {
                if (scal > 50 * imgratio) {
                    scal = scal - 20;
                    webview.setInitialScale(scal);
                    ToastUtils.showToast(HomeWorkActivity.this, "缩小" + (int) (scal / imgratio) + "%");
                } else {
                    ToastUtils.showToast(HomeWorkActivity.this, "只能缩小50%");
                }
            }
        });

        //video播放监听
        PlayerManager.getInstance().setPlayerListener(new ExoPlayerListener() {
            @Override
            public void onPlayerError(String error) {
                ToastUtils.ToastStr(HomeWorkActivity.this, error);
            }

            @Override
            public void playCompleted() {
            }

            @Override
            public void playing() {
            }

            @Override
            public void loading() {

            }

            @Override
            public void onStop() {

            }
        });

        binding.tvCommitAnswer.setOnClickListener(v->{
            presenter.commitAnswer();
        });
    }



    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        PlayerManager.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and drops any pending delayed loadWeb, so it cannot run
        // against a destroyed activity.
        PlayerManager.getInstance().releasePlayer();

        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showUnfinishedDialog() {
        // Confirming either commit dialog, for unfinished or complete homework, calls
        // presenter.commit.
        new Common2DialogFragment().show(getSupportFragmentManager(), "您有题目未作答\n是否继续提交作业", "继续提交", new Common2DialogFragment.onConfrimClickListener() {
            @Override
            public void confrim() {
                presenter.commit();
            }
        });
    }

    @Override
    public void showCommitDialog() {
        new Common2DialogFragment().show(getSupportFragmentManager(), "是否确定提交作业", "确定提交", new Common2DialogFragment.onConfrimClickListener() {
            @Override
            public void confrim() {
                presenter.commit();
            }
        });
    }

    @Override
    public void showResult(HomeworkResultBean data) {

        // The answer list and commit button are hidden, and a new result adapter is built from the
        // answer list. getScore is passed to it as the correct count.
        binding.rlvWork.setVisibility(View.GONE);
        binding.tvCommitAnswer.setVisibility(View.GONE);
        binding.rlvResult.setVisibility(View.VISIBLE);
        List<AnswerResultBean> resultBeans = data.getAnswerList();
        homeWorkResultAdapter = new HomeWorkResultAdapter(this, resultBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rlvResult.setLayoutManager(manager);
        binding.rlvResult.setAdapter(homeWorkResultAdapter);
        int correctCount = data.getScore();
        homeWorkResultAdapter.setCorrect(correctCount);
    }

    @Override
    public void setCommitTimeOut(boolean isTimeOut) {
        // homeWorkResultAdapter is created only in showResult, so this call relies on showResult
        // having run first.
        homeWorkResultAdapter.setCommitTimeOut(isTimeOut);
    }

    @Override
    public void updateView(HomeworkBean data) {
        // Null data is ignored. The question list must not be empty, because its first item is
        // selected at once.
        if (data == null) return;
        List<HomWorkBean> mHomWorkBeanList = data.getQuestionList();

        homeWorkTitleAdapter.setNewData(mHomWorkBeanList);
        homeWorkTitleAdapter.selectedPostion(0);

        presenter.selectTitle(mHomWorkBeanList.get(0));

        List<AnswerBean> answerBeans = data.getAnswerList();
        homeWorkAdapter.setNewData(answerBeans);
    }

    @Override
    public void setTitleData(List<HomWorkBean> titles) {
        // Like updateView, this selects the first title, so titles must not be empty.
        homeWorkTitleAdapter.setNewData(titles);
        homeWorkTitleAdapter.selectedPostion(0);
        presenter.selectTitle(titles.get(0));
    }

    @Override
    public void showVideo(HomWorkBean bean) {
        // Any current player is released before a new one starts playing the item's content URL.
        // showAudio does the same.
        PlayerManager.getInstance().releasePlayer();
        initPlay(bean.getContentUrl());
    }

    @Override
    public void showAudio(HomWorkBean bean) {
        PlayerManager.getInstance().releasePlayer();
        initPlay(bean.getContentUrl());
    }

    @Override
    public void showWebView(HomWorkBean bean) {
        if (handler == null) {
            handler = new MyHandler(this);
        }

        initWeb = true;
        LogUtil.d("showWebView===scal==" + scal);
        // Both zoom levels go back to their baselines (scal 100, txtScal 160) for each new item,
        // and the view scrolls to the top.
        scal = (int) (100 * imgratio);
        txtScal = (int)(100 * ratio);
        LogUtil.d("showWebView1===scal==" + scal);
        webview.scrollTo(0, 0);
        // contentType 0 wraps the inline HTML content, and 6 embeds contentUrl in an iframe. Any
        // other type treats contentUrl as a comma-separated list of images, so "a.png,b.png"
        // becomes two escaped img tags.
        if (bean.getContentType() == 0) {
            String html = getHtmlData2(bean.getContent());
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if(bean.getContentType() == 6){
            String html = getHtmlData1(bean.getContentUrl());
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            String item[] = bean.getContentUrl().split(",");
            StringBuilder imgBudilder = new StringBuilder();
            for (String img:item){
                imgBudilder.append("<img src=\"" + TextUtils.htmlEncode(img) + "\" />\n");
            }
            String itemImg = imgBudilder.toString();
            String html = getHtmlData(itemImg);
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
         // The current zoom levels are applied 200 ms after loading starts.
         handler.postDelayed(new Runnable() {
             @Override
             public void run() {
                 loadWeb();
             }
         }, 200);
    }

    /**
     * Applies txtScal as text zoom and scal as the initial scale, with wide viewport and overview
     * mode switched off and then on again in between.
     */
    public void loadWeb() {
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setTextZoom(txtScal);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webview.setInitialScale(scal);
        LogUtil.d("loadWeb===scal==" + scal);
    }

    /**
     * Wraps image tags in a page whose viewport allows zoom from 0.5 to 2.0, with images sized to
     * the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, "
                + "maximum-scale=2.0,minimum-scale=0.5, user-scalable=yes\"> "
                + "<style>img{width: 100%; width:auto; height:auto;}html{width:100%}</style></head>"
                + "<body><div style='width:100%'>"
                + bodyHTML
                + "</div></body></html>";
        return head;
    }

    /**
     * The URL is HTML-escaped into the src of an iframe that fills the page, with an initial scale
     * of 2.0.
     */
    private String getHtmlData1(String bodyHTML) {

        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=2.0, minimum-scale=0.5, user-scalable=yes\"> " +
                "<div style='width:100%;height:100%'>" +
                "<iframe style='width:100%;height:100%' src=\"" +
                TextUtils.htmlEncode(bodyHTML) +
                "\" frameborder=\"0\" class=\"text\" >" +
                "<head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html\" charset=\"utf-8\" />" +
                "</head>" +
                "</iframe>" +
                "</div></head>";

        return "<html>" + head + "<body></body></html>";
    }

    /**
     * Wraps text content with paragraphs at 16px and images limited to the page width.
     */
    private String getHtmlData2(String bodyHTML) {
        String head = "<html><head>"
                + "<style>p{font-size:16px}</style>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=2.0, "
                + "minimum-scale=0.5, user-scalable=yes\"> "
                + "<div style='width:100%'>"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</div></head><body>"
                + bodyHTML
                + "</body></html>";
        return head;
    }


    @Override
    public void hindWebView() {
        // Hides the web view and both zoom buttons, and pauses the player.
        setWebVisable(false);
        PlayerManager.getInstance().pause();
    }

    @Override
    public void showPlayer() {
        binding.myVideo.setVisibility(View.VISIBLE);
        PlayerManager.getInstance().restart();
    }

    @Override
    public void hidePlayer() {
        binding.myVideo.setVisibility(View.GONE);
        PlayerManager.getInstance().pause();
    }

    @Override
    public void showWebView() {
        setWebVisable(true);
    }


    @Override
    public void onBackPressed() {
        // If the presenter reports no confirmed submission, leaving needs confirmation in a
        // dialog. Otherwise the activity closes at once.
        if (!presenter.hasConfirmResult()) {
            new Common2DialogFragment().show(getSupportFragmentManager(), "你的作业未提交，是否继续退出", "继续退出", new Common2DialogFragment.onConfrimClickListener() {
                @Override
                public void confrim() {
                    finish();
                }
            });
            return;
        }
        finish();
    }


    /**
     * 点击editext外部空白处关闭软键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts outside the focused EditText closes the keyboard. Normal
        // dispatch goes on either way. Other actions go to the window first and fall back to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                SoftKeyBoardUtil.closeKeybord((EditText) v, this);
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the view's window bounds using strict comparisons, so a touch
     * exactly on an edge counts as outside. For an EditText at left 100 with width 200, x=100
     * returns true. A view that is not an EditText, or null, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


}
