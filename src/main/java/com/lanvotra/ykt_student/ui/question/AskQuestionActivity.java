/*
 * Hosts two tabs, one for asking a teacher and one for a shared question area, in a ViewPager
 * whose page and tab strip follow each other in both directions. The class picker and the search
 * bar are visible only on the second tab. Picking a class saves it and posts its id on the
 * "share_gradle" bus, and a "save_draft" message closes the screen. One second after setup, a
 * background thread messages a weak-reference Handler to show a dialog asking for portrait mode;
 * onDestroy clears that handler. A touch outside the focused EditText closes the keyboard.
 */
package com.lanvotra.ykt_student.ui.question;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.ActivityAskQuestionBinding;
import com.lanvotra.ykt_student.ui.askteacher.AskTeacherFragment;
import com.lanvotra.ykt_student.ui.selectclass.SelectClassDialogFragment;
import com.lanvotra.ykt_student.ui.sharequestion.ShareQuestionFragment;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.view.CommonDialog3Fragment;
import com.lanvotra.ykt_student.view.CommonDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends BaseMvpActivity<ActivityAskQuestionBinding, AskQuestionPersenter> implements IAskQuestionView {
    CommonDialog3Fragment commonDialog3Fragment;
    private MyHandler handler;
    /**
     * Built on the first call and reused, so repeated calls show the same dialog instance.
     */
    CommonDialogFragment commonDialogFragment;
    /**
     * Titles are looked up by page position, so their order must match the order in which initData
     * adds the fragments.
     */
    private String[] tabs = {"问老师", "分享区"};

    private List<Fragment> tabFragmentList = new ArrayList<>();
    @Override
    protected AskQuestionPersenter createPresenter() {
        return new AskQuestionPersenter();
    }

    @Override
    public void onBackPressed() {
        // The on-screen back button routes here as well, so both paths close the keyboard before
        // finishing.
        SoftKeyBoardUtil.closeKeyboard(this);
        finish();



    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard closes if the touch lands outside the focused EditText, and
        // then the event is dispatched normally. Other actions go to the window first and fall
        // back to onTouchEvent when the window does not consume them.
        if(ev.getAction()== MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            // isShouldHideInput returns true only for an EditText, so the cast below holds.
            if(isShouldHideInput(view,ev))
                SoftKeyBoardUtil.closeKeybord((EditText) view,this);
            return super.dispatchTouchEvent(ev);
        }
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);

    }

    /**
     * Compares the touch point with the view's bounds in window coordinates. The comparisons are
     * strict, so edges count as outside. Example: left 100 and width 200 give right 300, so a
     * touch at x=300 returns true. A null view or a view that is not an EditText returns false.
     */
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        if(view!=null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if(ev.getX()>left && ev.getX()<right
                    && ev.getY()>top && ev.getY()<bottom){
                return false;

            }else{
                return true;
            }
        }
        return false;
    }


    @Override
    public void initData() {
        // Drops any class that the picker's select callback saved on an earlier visit.
        SettingConfig.deleteShareGrade();
        tabFragmentList.add(AskTeacherFragment.newInstance());
        tabFragmentList.add(ShareQuestionFragment.newInstance());
        binding.tabSt.setTabData(tabs);
        // Both fragments are added first, so getCount already reports two when the adapter is
        // attached.
        binding.vp2.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.tabSt.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vp2.setCurrentItem(position);
                // Position 1 is the second tab, the shared area, which needs the class and search
                // bars.
                if(position==1){
                    setTitleView(true);
                }else {
                    setTitleView(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vp2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabSt.setCurrentTab(position);
                if(position==1){
                    setTitleView(true);
                }else {
                    setTitleView(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.vp2.setCurrentItem(0);
        binding.vp2.setNoScroll(true);
        setTitleView(false);
        GradeBean gradeBean=SettingConfig.getGrade();
        // The label starts with the saved grade's name; the picker overwrites it later.
        binding.tvClassName.setText(gradeBean.getGradeName());

        handler = new MyHandler(this);
        // Waits one second and then reads the handler field once into a local, so the null check
        // and the send use the same reference even if onDestroy clears the field in between.
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(1000);
                // handler is cleared in onDestroy
                MyHandler myHandler = handler;
                if (myHandler != null) {
                    myHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        thread.start();

    }

    private void setTitleView(boolean show) {
        if(show){
            binding.llClass.setVisibility(View.VISIBLE);
            binding.llSearch.setVisibility(View.VISIBLE);
        }else {
            binding.llClass.setVisibility(View.GONE);
            binding.llSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.llClass.setOnClickListener(view -> {
            SelectClassDialogFragment.newInstance().show(getSupportFragmentManager(), "selectclass", new SelectClassDialogFragment.onClickListener() {
                @Override
                public void select(GradeBean gradeBean) {
                    binding.tvClassName.setText(gradeBean.getGradeName());
                    SettingConfig.saveShareGrade(gradeBean);
                    // Listeners on this channel receive the picked grade id; the grade itself was
                    // already saved just above.
                    LiveDataBus.getInstance().with("share_gradle", String.class).postValue(gradeBean.getGradeId());
                }
            });
        });

        // The observer is bound to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        LiveDataBus.getInstance().with("save_draft", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }
    /**
     * Removes pending messages and nulls the field, so the delayed thread finds null and sends
     * nothing.
     */
    public void remoeHandle(){
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }

    public void showSwitchPortraitScreenDialog() {
        if (commonDialogFragment == null) {
            commonDialogFragment = CommonDialogFragment.newInstance(null, "为了更好的阅读体验，请将屏幕切换至竖屏进行使用。\n\n");
        }
        commonDialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
    }

    @Override
    protected void onDestroy() {
        remoeHandle();
        super.onDestroy();
    }

    /**
     * Serves pages straight from tabFragmentList by index, with titles from tabs.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragmentList.get(position);
        }
    }

    /**
     * 静态内部类Handler
     */
    private static class MyHandler extends Handler {
        //弱引用持有AskQuestionActivity
        private WeakReference<AskQuestionActivity> activityWeakReference;

        /**
         * A weak reference keeps a pending message from holding a finished activity in memory.
         */
        public MyHandler(AskQuestionActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message content is never read, so any message shows the dialog while the
            // activity is still reachable.
            if (null == activityWeakReference.get()) {
                return;
            }
            activityWeakReference.get().showSwitchPortraitScreenDialog();
        }
    }

}
