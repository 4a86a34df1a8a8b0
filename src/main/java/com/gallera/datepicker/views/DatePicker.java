/*
 * Builds a vertical picker: a row with previous and next buttons around the month title, a row of
 * seven week-day labels, and the month grid the subclass supplies. The buttons and setDate move
 * the grid to a month, rebuild the title from the grid's own year and month, and report the month
 * to the month listener. The other setters pass straight through to the grid, which keeps the
 * picked day and the date listener. initMonthViewInstance runs inside the constructor, so it must
 * assign monthView there before anything reads it.
 */
package com.gallera.datepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.datepicker.bizs.themes.DPTManager;
import com.gallera.datepicker.cons.DPMode;

import java.util.Calendar;

/**
 * DatePicker
 * 日期选择控件: a title "yyyy年MM月" between previous / next month buttons, the week days, then
 * the month view that the subclass supplies in initMonthViewInstance. It starts on the current
 * month.
 */
public abstract class DatePicker<T> extends LinearLayout {
    /**
     * Sunday comes first, matching the grid, whose column 0 is Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Assigned by the subclass in initMonthViewInstance; every method here reads it, so it must
     * not stay null.
     */
    protected MonthView<T> monthView;

    private TextView tvTitle;
    private OnMonthPickedListener onMonthPickedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        DPTManager tManager = DPTManager.getInstance();
        setBackgroundColor(tManager.colorBG());

        // 12 dp in pixels: the title cells use it on every side, and the week labels use half of
        // it above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout llTitle = new LinearLayout(context);
        llTitle.setOrientation(HORIZONTAL);
        llTitle.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvPrev = createTitleText("<", padding);
        tvTitle = createTitleText("", padding);
        TextView tvNext = createTitleText(">", padding);
        llTitle.addView(tvPrev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the title all the room the two buttons leave.
        llTitle.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        llTitle.addView(tvNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(llTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout llWeek = new LinearLayout(context);
        llWeek.setOrientation(HORIZONTAL);
        for (String week : WEEK) {
            TextView tvWeek = new TextView(context);
            tvWeek.setText(week);
            tvWeek.setGravity(Gravity.CENTER);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvWeek.setTextColor(tManager.colorWeek());
            tvWeek.setPadding(0, padding / 2, 0, padding / 2);
            llWeek.addView(tvWeek, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(llWeek, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Has to run before the addView below, which adds the grid the subclass assigns here.
        initMonthViewInstance();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one month from the grid's month, so month 1 of year Y becomes month
                // 12 of Y-1.
                int year = monthView.getYear(), month = monthView.getMonth() - 1;
                if (month < 1) {
                    month = 12;
                    year--;
                }
                setDate(year, month);
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward, so month 12 of year Y becomes month 1 of Y+1. Going through
                // setDate also tells the month listener.
                int year = monthView.getYear(), month = monthView.getMonth() + 1;
                if (month > 12) {
                    month = 1;
                    year++;
                }
                setDate(year, month);
            }
        });

        Calendar today = Calendar.getInstance();
        // Sets the grid directly instead of calling setDate, so the month listener is not told
        // about the starting month. Calendar months count from 0, hence the +1.
        monthView.setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        tvTitle.setText(getCurrentMonth());
    }

    private TextView createTitleText(String text, int padding) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(DPTManager.getInstance().colorTitle());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * 子类提供月视图, assigning monthView. Called from the constructor.
     */
    protected abstract void initMonthViewInstance();

    /**
     * Pads to two digits: 7 gives "07", and 12 stays "12".
     */
    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Shows the given month (counting from 1) and tells the month listener, as "yyyy-MM".
     */
    public void setDate(int year, int month) {
        // Months are not range-checked here. The buttons keep them within 1 to 12, and other
        // callers must do the same.
        monthView.setDate(year, month);
        tvTitle.setText(getCurrentMonth());
        // For example, year Y and month 3 are reported as "Y-03".
        if (onMonthPickedListener != null)
            onMonthPickedListener.onMonthPicked(year + "-" + twoDigits(month));
    }

    /**
     * The shown month as its title, "yyyy年MM月".
     */
    public String getCurrentMonth() {
        return monthView.getYear() + "年" + twoDigits(monthView.getMonth()) + "月";
    }

    /**
     * Only DPMode.SINGLE lets taps pick a day. This call does not redraw the grid.
     */
    public void setMode(DPMode mode) {
        monthView.setMode(mode);
    }

    public void setFestivalDisplay(boolean festivalDisplay) {
        monthView.setFestivalDisplay(festivalDisplay);
    }

    public void setHolidayDisplay(boolean holidayDisplay) {
        monthView.setHolidayDisplay(holidayDisplay);
    }

    public void setOnDatePickedListener(OnDatePickedListener<T> onDatePickedListener) {
        monthView.setOnDatePickedListener(onDatePickedListener);
    }

    public void setOnMonthSelectedListener(OnMonthPickedListener onMonthPickedListener) {
        this.onMonthPickedListener = onMonthPickedListener;
    }

    //重绘月视图, e.g. after the manager's data changed
    public void refreshMonthUI() {
        // The grid reads the manager's entries only while it draws, so a redraw is enough to show
        // changed data.
        monthView.invalidate();
    }

    public void clearSelectedDate() {
        monthView.clearSelectedDate();
    }

    public interface OnDatePickedListener<T> {
        /**
         * @param date "yyyy-M-d"
         * @return false to refuse the day, which then is not shown as picked
         */
        boolean onDatePicked(String date, T data);
    }

    public interface OnMonthPickedListener {
        /**
         * @param month "yyyy-MM"
         */
        void onMonthPicked(String month);
    }
}
