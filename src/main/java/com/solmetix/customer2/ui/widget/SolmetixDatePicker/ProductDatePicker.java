/*
 * Date picker for ProSkuPriceStock data whose days, prices and stock are drawn by
 * ProductMonthView.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.gallera.datepicker.views.DatePicker;

/**
 * ProductDatePicker
 * 产品的时间选择控件,主要用于价格,库存的展示
 *
 */
public class ProductDatePicker extends DatePicker<ProSkuPriceStock> {
    public ProductDatePicker(Context context) {
        super(context);
    }

    public ProductDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overrides the base hook that creates monthView; the ProductMonthView built here also
     * installs ProductDPCManager as the shared manager.
     */
    @Override
    protected void initMonthViewInstance() {
        monthView = new ProductMonthView(getContext());
    }
}
