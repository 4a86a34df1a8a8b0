/*
 * Month grid for ProSkuPriceStock data. The constructor sets scaled 12-unit paddings and installs
 * ProductDPCManager as the shared day-data manager. Ordinary cells get the price right-aligned at
 * the bottom. Circle cells draw the day at the top left and the price at the bottom right.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.solmetix.utilib.displayUtil.MetricsUtil;
import com.gallera.datepicker.views.MonthView;

/**
 * <b>ProductMonthView</b><br/>
 * 月显示模式,在天的单元格中显示日期与日期当天的价格
 *
 */
public class ProductMonthView extends MonthView<ProSkuPriceStock> {
    public ProductMonthView(Context context) {
        super(context);

        paddingLeft = MetricsUtil.getCurrentXWithDesign(12);
        paddingTop = MetricsUtil.getCurrentYWithDesign(12);
        paddingRight = MetricsUtil.getCurrentXWithDesign(12);
        paddingBottom = MetricsUtil.getCurrentYWithDesign(12);
        // Replaces an AliOrderDPCManager held in the shared slot, so whichever month view was
        // created last decides the current manager.
        mCManager = ProductDPCManager.getInstance();
    }

    //抽象方法,从业务数据对象中获取日期信息
    @Override
    protected String getDate(ProSkuPriceStock data) {
        return data.getDate();
    }

    //抽象方法:根据业务数据对象绘制单元格底部显示信息,无库存时使用背景色
    @Override
    protected void drawPriceWithT(Canvas canvas, Rect rect, ProSkuPriceStock data) {
        mPaint.setTextSize(sizeTextPrice);
        if (data.getStock() == 0)
            mPaint.setColor(mTManager.colorBG());
        else
            mPaint.setColor(mTManager.colorPrice());
        // With rect.right 200, a price 40 px wide and paddingRight 12, the text starts at x 148;
        // the baseline sits descent plus paddingBottom above rect.bottom.
        canvas.drawText(data.getPrice(), rect.right - mPaint.measureText(data.getPrice()) - paddingRight, rect.bottom - mPaint.descent() - paddingBottom, mPaint);
    }

    //抽象方法:根据业务数据对象绘制Cicle类型的单元格
    @Override
    protected void drawCicleCell(Canvas canvas, Rect rect, ProSkuPriceStock data) {

        // Circle cells ignore stock: the day and the price are both drawn in white.
        mPaint.setTextSize(sizeTextGregorian);
        mPaint.setColor(Color.WHITE);
        float day_y = (rect.top + mPaint.descent()) + ((mPaint.descent() - mPaint.ascent()) / 2) + paddingTop;
        canvas.drawText(data.getDate(), rect.left + paddingLeft, day_y, mPaint);


        //价格靠右绘制在单元格底部
        mPaint.setTextSize(sizeTextPrice);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(data.getPrice(), rect.right - mPaint.measureText(data.getPrice()) - paddingRight, rect.bottom - mPaint.descent() - paddingBottom, mPaint);
    }
}
