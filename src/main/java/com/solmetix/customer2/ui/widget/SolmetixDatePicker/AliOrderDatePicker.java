/*
 * Date picker for AliFormatStock data whose days are drawn by AliOrderMonthView.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.gallera.datepicker.views.DatePicker;

/**
 * AliOrderDatePicker
 * 时间选择控件,按日期展示AliFormatStock数据
 *
 */
public class AliOrderDatePicker extends DatePicker<AliFormatStock> {
    public AliOrderDatePicker(Context context) {
        super(context);
    }

    public AliOrderDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overrides the base hook that creates monthView; the AliOrderMonthView built here also
     * installs AliOrderDPCManager as the shared manager.
     */
    @Override
    protected void initMonthViewInstance() {
        monthView = new AliOrderMonthView(getContext());
    }
}
