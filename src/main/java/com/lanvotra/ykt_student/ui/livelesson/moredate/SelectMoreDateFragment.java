/*
 * A dialog that shows a month calendar in which only dates with lessons from the server can be
 * picked. initData fills the header with the calendar's current year and month and requests that
 * month's lesson dates, and every later month change does the same. getMoreData stores the reply
 * in dataBeanList and redraws the calendar. The intercept callback checks each date against that
 * list, so any other date is blocked and tapping it shows a toast. Tapping an allowed date posts
 * it on the LiveDataBus key "selected_data" and closes the dialog, while a request counter drops
 * replies that arrive for months the user has already left.
 */
package com.lanvotra.ykt_student.ui.livelesson.moredate;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Toast;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.FragmentSelectMoreDateBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.MoreDataBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

import java.util.List;

public class SelectMoreDateFragment
        extends BaseDialogFragment<FragmentSelectMoreDateBinding>
        implements CalendarView.OnYearChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener {


    /**
     * Factory that attaches an empty argument Bundle; callers rely on no arguments.
     */
    public static SelectMoreDateFragment newInstance() {
        Bundle args = new Bundle();
        SelectMoreDateFragment fragment = new SelectMoreDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog is null when the fragment is not shown as a dialog, and then the window keeps
        // its default size.
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            // Fixed dialog size of 267 by 263 dp, converted to pixels for the current screen
            // density.
            params.width = DisplayUtils.dp2px(getContext(), 267);
            params.height = DisplayUtils.dp2px(getContext(), 263);
            getDialog().getWindow().setLayout(params.width, params.height);
        }
    }

    @Override
    public void initData() {
        String monthstr = "";
        // Zero-pads single-digit months, so month 3 becomes "03" and the header reads year +
        // "年03月".
        if (binding.calendarView.getCurMonth() < 10) {
            monthstr = "0" + binding.calendarView.getCurMonth();
        } else {
            monthstr = binding.calendarView.getCurMonth() + "";
        }
        String dateStr = binding.calendarView.getCurYear() + "年" + monthstr + "月";
        binding.tvDate.setText(dateStr);
        binding.tvMonth.setText(monthstr);
        // Loads the first month; after this, onMonthChange reloads whenever the user pages.
        getMoreData(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
    }

    @Override
    public void initListener() {
        binding.llDateAfter.setOnClickListener(v -> {
            // scrollToNext and scrollToPre only move the view; the header and data refresh through
            // onMonthChange.
            binding.calendarView.scrollToNext(true);
            LogUtil.d("binding.calendarView==" + binding.calendarView.getCurMonth() + "====" + binding.calendarView.getCurYear());
        });
        binding.llDateBefore.setOnClickListener(v -> {
            binding.calendarView.scrollToPre(true);
            LogUtil.d("binding.calendarView==" + binding.calendarView.getCurMonth() + "====" + binding.calendarView.getCurYear());
        });
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnCalendarInterceptListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
    }

    public void getMoreData(int year, int month) {
        // Each call takes a new number and the callback keeps its own copy. If the user pages to
        // March and then April, March's reply carries 1 while the counter is 2, so that reply is
        // dropped.
        final int requestSeq = ++moreDataRequestSeq;
        MoreDataBody body = new MoreDataBody();
        body.setMonth(month);
        body.setYear(year);
        // The grade id is sent only once a grade has been saved, which the login flows do on
        // success.
        GradeBean gradeBean = SettingConfig.getGrade();
        if (gradeBean != null) {
            body.setGradeId(gradeBean.getGradeId());
        }
        HttpHelper.getInstance().getMoreData(new LiveCallBack<List<MoreDataBean>>() {
            @Override
            public void success(List<MoreDataBean> moreDataBeans) {
                // A null list keeps the previous month's data. update() redraws the calendar,
                // which runs the intercept check again against the new list.
                if (moreDataBeans != null && requestSeq == moreDataRequestSeq) {
                    dataBeanList = moreDataBeans;
                    binding.calendarView.update();
                }
            }

            @Override
            public void error(int errorCode, String message) {
                // Errors go to RequestCodeUtil without a sequence check, and dataBeanList stays as
                // it was.
                RequestCodeUtil.code(getContext(), errorCode);
            }
        }, body);
    }


    /**
     * Builds a Calendar for one day that carries a scheme colour and text, the library's way of
     * marking a day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onYearChange(int year) {
        LogUtil.d("onYearChange===year===" + year);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogUtil.d("onCalendarOutOfRange");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtil.d("onCalendarSelect===" + calendar.getYear() + "===" + calendar.getMonth() + "===" + calendar.getDay());
        LogUtil.e("onDateSelected  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme());
        // isClick is false when selection changes without a tap, so only a real tap publishes the
        // date and closes the dialog.
        if (isClick) {
            LiveDataBus.getInstance()
                    .with("selected_data", Calendar.class)
                    .postValue(calendar);
            dismiss();
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {

        LogUtil.d("onCalendarIntercept");
        // Returning true blocks the date; the library then reports the tap through
        // onCalendarInterceptClick.
        return getaBoolean(calendar);
    }

    private Boolean getaBoolean(Calendar calendar) {
        /*只能点击有课的日期*/
        LogUtil.d("calendar.toString()==" + calendar.toString());
        // Before the first reply arrives the list is null, so every date is blocked. A date
        // matches only when Calendar.toString() equals getDateTime() exactly, so both sides must
        // use the same format.
        if (dataBeanList != null) {
            for (MoreDataBean dataBean : dataBeanList) {
                if (calendar.toString().equals(dataBean.getDateTime())) {

                    LogUtil.d("calendar.toString()==可点击===" + calendar.toString());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        LogUtil.d("onCalendarInterceptClick");
        // isClick selects the message: a blocked tap on a date shows "无课", any other case "无效日期".
        Toast.makeText(getContext(), calendar.toString() + (isClick ? "无课" : "无效日期"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaced as a whole by the latest accepted reply; it is never merged.
     */
    List<MoreDataBean> dataBeanList;

    /**
     * Increases on every request; only a reply whose number matches it is applied.
     */
    private int moreDataRequestSeq;

    // 月切换
    @Override
    public void onMonthChange(int year, int month) {
        LogUtil.d("onCalendarInterceptClick====year===" + year + "=====" + month);
        // Uses the same zero-padding as initData so the header looks the same after paging.
        String dateStr = year + "年" + (month < 10 ? ("0" + month) : month) + "月";
        binding.tvDate.setText(dateStr);
        binding.tvMonth.setText(month < 10 ? ("0" + month) : ("" + month));
        getMoreData(year, month);
    }

    public interface onCilicListener {

        void selectCalendar();
    }
}
