/*
 * Draws one month as a grid of square cells and turns taps into a picked day. year and month give
 * the first-day offset and the day count: onMeasure uses them for the height, onDraw for cell
 * positions, and dayAt to map a touch back to a day. Each day asks mCManager for its entry. Days
 * without one get the no-info colour and cannot be picked, and the others get the subclass's
 * bottom text. The picked day with an entry is drawn by drawCicleCell on a rounded filled square.
 * The pick is kept as year, month and day, so it shows only in that month.
 */
package com.gallera.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.gallera.datepicker.bizs.calendars.DPCManager;
import com.gallera.datepicker.bizs.themes.DPTManager;
import com.gallera.datepicker.cons.DPMode;

import java.util.Calendar;
import java.util.HashMap;

/**
 * <b>MonthView</b><br/>
 * 月视图: one month as a grid of 7 columns (Sunday first), one row per week. A day cell with an
 * entry in mCManager shows it through drawPriceWithT; the picked day is drawn on a filled
 * background through drawCicleCell. Only days with an entry can be picked.
 */
public abstract class MonthView<T> extends View {
    /**
     * Keys are "month-day" without leading zeros, matching the lookup in onDraw; month 5, day 4
     * looks up "5-4".
     */
    private static final HashMap<String, String> FESTIVALS = new HashMap<String, String>();

    static {
        FESTIVALS.put("1-1", "元旦");
        FESTIVALS.put("2-14", "情人节");
        FESTIVALS.put("3-8", "妇女节");
        FESTIVALS.put("3-12", "植树节");
        FESTIVALS.put("4-1", "愚人节");
        FESTIVALS.put("5-1", "劳动节");
        FESTIVALS.put("5-4", "青年节");
        FESTIVALS.put("6-1", "儿童节");
        FESTIVALS.put("7-1", "建党节");
        FESTIVALS.put("8-1", "建军节");
        FESTIVALS.put("9-10", "教师节");
        FESTIVALS.put("10-1", "国庆节");
        FESTIVALS.put("12-24", "平安夜");
        FESTIVALS.put("12-25", "圣诞节");
    }

    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * While this is null, no day has an entry, so every day uses the no-info colour and taps pick
     * nothing.
     */
    protected DPCManager<T> mCManager;
    protected DPTManager mTManager = DPTManager.getInstance();

    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected float sizeTextGregorian, sizeTextPrice;
    private float sizeTextFestival;

    private int year, month;
    /**
     * The picked day. All zeros means none, which never matches a drawn day because drawn days
     * start at 1.
     */
    private int selYear, selMonth, selDay;
    private DPMode mode;
    private boolean festivalDisplay = true, holidayDisplay = true;
    private DatePicker.OnDatePickedListener<T> onDatePickedListener;

    private final Rect cellRect = new Rect();
    private final RectF circleRect = new RectF();

    public MonthView(Context context) {
        super(context);
        paddingLeft = paddingTop = paddingRight = paddingBottom = (int) dp(4);
        sizeTextGregorian = sp(14);
        sizeTextPrice = sp(11);
        sizeTextFestival = sp(9);

        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    //抽象方法,从业务数据对象中获取日期信息
    protected abstract String getDate(T data);

    //抽象方法:根据业务数据对象绘制单元格底部显示信息
    protected abstract void drawPriceWithT(Canvas canvas, Rect rect, T data);

    //抽象方法:根据业务数据对象绘制Cicle类型(选中)的单元格
    protected abstract void drawCicleCell(Canvas canvas, Rect rect, T data);

    /**
     * month counts from 1.
     */
    void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        requestLayout();
        invalidate();
    }

    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }

    void setMode(DPMode mode) {
        this.mode = mode;
    }

    void setFestivalDisplay(boolean festivalDisplay) {
        this.festivalDisplay = festivalDisplay;
        invalidate();
    }

    void setHolidayDisplay(boolean holidayDisplay) {
        this.holidayDisplay = holidayDisplay;
        invalidate();
    }

    void setOnDatePickedListener(DatePicker.OnDatePickedListener<T> onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    void clearSelectedDate() {
        selYear = selMonth = selDay = 0;
        invalidate();
    }

    //本月第一天是星期几, 0 为星期日
    private int firstDayOffset() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting SUNDAY gives 0 for Sunday through 6 for
        // Saturday, which is the grid column of day 1.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rowCount() {
        // The number of cells used, divided by 7 and rounded up. Offset 3 with 31 days needs (3 +
        // 31 + 6) / 7 = 5 rows; offset 6 with 31 days needs 6.
        return (firstDayOffset() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the parent sets no width limit, the screen width is used.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
            width = getResources().getDisplayMetrics().widthPixels;
        // Cells are square, with the same integer width / 7 that onDraw uses. A width of 1080
        // gives 154 per cell and a height of 770 for 5 rows.
        setMeasuredDimension(width, width / 7 * rowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mTManager.colorBG());
        int cellW = getWidth() / 7;
        if (cellW <= 0) return;
        int offset = firstDayOffset();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            // Indexes count from the top-left cell. With offset 3, day 1 is index 3 (row 0, column
            // 3), and day 5 is index 7 (row 1, column 0, a Sunday).
            int index = offset + day - 1;
            int column = index % 7;
            int left = column * cellW, top = index / 7 * cellW;
            cellRect.set(left, top, left + cellW, top + cellW);

            T data = mCManager == null ? null : mCManager.obtainDecorInfo(year, month, day);
            // The picked look also needs an entry. The continue skips the number, the festival and
            // the bottom text, leaving the cell's contents to drawCicleCell.
            if (data != null && year == selYear && month == selMonth && day == selDay) {
                mPaint.setColor(mTManager.colorSelected());
                circleRect.set(cellRect);
                circleRect.inset(2, 2);
                canvas.drawRoundRect(circleRect, cellW / 6f, cellW / 6f, mPaint);
                drawCicleCell(canvas, cellRect, data);
                continue;
            }

            mPaint.setTextSize(sizeTextGregorian);
            // Colour order: a missing entry wins, then weekend columns 0 and 6 when holidayDisplay
            // is on, then the normal colour.
            if (data == null)
                mPaint.setColor(mTManager.colorNoInfo());
            else if (holidayDisplay && (column == 0 || column == 6))
                mPaint.setColor(mTManager.colorHoliday());
            else
                mPaint.setColor(mTManager.colorG());
            // Baseline of the day number: the cell top plus paddingTop, plus the descent and half
            // the text height.
            float day_y = (cellRect.top + mPaint.descent()) + ((mPaint.descent() - mPaint.ascent()) / 2) + paddingTop;
            canvas.drawText(String.valueOf(day), cellRect.left + paddingLeft, day_y, mPaint);

            String festival = FESTIVALS.get(month + "-" + day);
            if (festivalDisplay && festival != null) {
                // The festival line starts just below the day number's descent. Subtracting the
                // smaller font's ascent turns that top into a baseline.
                float festival_y = day_y + mPaint.descent();
                mPaint.setTextSize(sizeTextFestival);
                mPaint.setColor(mTManager.colorFestival());
                canvas.drawText(festival, cellRect.left + paddingLeft, festival_y - mPaint.ascent(), mPaint);
            }

            if (data != null)
                drawPriceWithT(canvas, cellRect, data);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event is what lets the view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                int day = dayAt(event.getX(), event.getY());
                if (day > 0) pick(day);
                return true;
        }
        return super.onTouchEvent(event);
    }

    //坐标所在的日期, 不在日期上时为 0
    private int dayAt(float x, float y) {
        int cellW = getWidth() / 7;
        if (cellW <= 0 || x < 0 || y < 0) return 0;
        // Cells are square, so the cell width divides both axes. Pixels left over past the seventh
        // column give column 7, which is refused.
        int column = (int) (x / cellW), row = (int) (y / cellW);
        if (column > 6) return 0;
        // The reverse of onDraw's index. With offset 3, row 1 and column 2 give 7 + 2 - 3 + 1 =
        // day 7. Blank cells before day 1 or after the last day give 0.
        int day = row * 7 + column - firstDayOffset() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    /**
     * The picked date is given as "yyyy-M-" plus the entry's own date text. The day becomes the
     * picked one unless the listener refuses it.
     */
    private void pick(int day) {
        // Taps do nothing unless the mode is SINGLE and a manager is set. Days without an entry
        // are dropped just below.
        if (mode != DPMode.SINGLE || mCManager == null) return;
        T data = mCManager.obtainDecorInfo(year, month, day);
        if (data == null) return;
        // The month has no leading zero, so month 5 gives "Y-5-" followed by getDate's text.
        String date = year + "-" + month + "-" + getDate(data);
        // With no listener, every pick is accepted. A listener that returns false leaves the
        // previous pick in place.
        if (onDatePickedListener == null || onDatePickedListener.onDatePicked(date, data)) {
            selYear = year;
            selMonth = month;
            selDay = day;
            invalidate();
        }
    }
}
