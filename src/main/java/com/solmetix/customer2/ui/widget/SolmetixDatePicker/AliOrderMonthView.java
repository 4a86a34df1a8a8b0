/*
 * Month grid for AliFormatStock data. The constructor switches the shared day-data manager to
 * AliOrderDPCManager and sets 12-unit design paddings scaled by MetricsUtil. Circle cells show
 * only the day number, in white.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.solmetix.utilib.displayUtil.MetricsUtil;
import com.gallera.datepicker.views.MonthView;

/**
 * <b>AliOrderMonthView</b><br/>
 * 月显示模式,在天的单元格中显示日期
 *
 */
public class AliOrderMonthView extends MonthView<AliFormatStock> {
    public AliOrderMonthView(Context context) {
        super(context);

        // This replaces a ProductDPCManager left in the shared slot, so the month view constructed
        // last decides which manager is current.
        mCManager = AliOrderDPCManager.getInstance();


        paddingLeft = MetricsUtil.getCurrentXWithDesign(12);
        paddingTop = MetricsUtil.getCurrentYWithDesign(12);
        paddingRight = MetricsUtil.getCurrentXWithDesign(12);
        paddingBottom = MetricsUtil.getCurrentYWithDesign(12);
    }

    //抽象方法,从业务数据对象中获取日期信息
    @Override
    protected String getDate(AliFormatStock data) {
        return data.getDate();
    }

    //抽象方法:根据业务数据对象绘制单元格底部显示信息
    @Override
    protected void drawPriceWithT(Canvas canvas, Rect rect, AliFormatStock data) {

    }


    //抽象方法:根据业务数据对象绘制Cicle类型的单元格
    @Override
    protected void drawCicleCell(Canvas canvas, Rect rect, AliFormatStock data) {

        mPaint.setTextSize(sizeTextGregorian);
        mPaint.setColor(Color.WHITE);
        // ascent is negative, so descent minus ascent is the line height: with descent 5, ascent
        // -20 and paddingTop 12, the baseline is rect.top + 29.5.
        float day_y = (rect.top + mPaint.descent()) + ((mPaint.descent() - mPaint.ascent()) / 2) + paddingTop;
        // Shows the day string as stored by AliOrderDPCManager, without a leading zero.
        canvas.drawText(data.getDate(), rect.left + paddingLeft, day_y, mPaint);
    }
}
