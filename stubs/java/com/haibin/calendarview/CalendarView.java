// Stand-in for com.haibin.calendarview.CalendarView (the library is not on Maven Central).
// A working replacement in a small way: a month grid of clickable day cells with month paging and
// the listeners the app registers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;

/**
 * Shows one month, Sunday first. A click on a day asks the intercept listener first: a blocked day
 * goes to onCalendarInterceptClick, any other day becomes the selection and goes to
 * onCalendarSelect with isClick true.
 */
public class CalendarView extends LinearLayout {
    private static final String WEEK = "日一二三四五六";
    private static final int ROWS = 6;

    private final TextView[] cells = new TextView[ROWS * 7];
    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = newRow();
        for (int i = 0; i < 7; i++) {
            header.addView(newCell(String.valueOf(WEEK.charAt(i))));
        }
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = newRow();
            for (int c = 0; c < 7; c++) {
                TextView cell = newCell("");
                cell.setOnClickListener(v -> {
                    // Cells outside the shown month hold no day.
                    if (v.getTag() != null) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                cells[r * 7 + c] = cell;
                row.addView(cell);
            }
        }
        shownYear = getCurYear();
        shownMonth = getCurMonth();
        update();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setText(text);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    /** Today's year. */
    public int getCurYear() {
        return new GregorianCalendar().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return new GregorianCalendar().get(java.util.Calendar.MONTH) + 1;
    }

    /**
     * smoothScroll is ignored in both scroll methods and the grid redraws at once, whereas the
     * library's CalendarView animates the page change when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth % 12 + 1);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        update();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Redraws the shown month, asking the intercept listener again which days are blocked.
     */
    public void update() {
        GregorianCalendar first = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(shownYear);
            calendar.setMonth(shownMonth);
            calendar.setDay(day);
            boolean blocked = interceptListener != null && interceptListener.onCalendarIntercept(calendar);
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            cell.setText(String.valueOf(day));
            cell.setTag(calendar);
            cell.setClickable(true);
            cell.setSelected(isSelected);
            cell.setTextColor(blocked ? Color.LTGRAY : isSelected ? Color.WHITE : Color.DKGRAY);
            cell.setBackgroundColor(isSelected ? 0xFF3F8CFF : Color.TRANSPARENT);
        }
    }

    private void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        update();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
        update();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /** Part of the listener the app implements; this grid has no range, so it is never called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** @return true if the day may not be picked */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month runs 1 to 12 */
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
