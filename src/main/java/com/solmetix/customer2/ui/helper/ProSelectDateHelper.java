package com.solmetix.customer2.ui.helper;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.ProductDatePicker;
import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.solmetix.utilib.utils.CalendarUtil;
import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;
import com.gallera.datepicker.cons.DPMode;
import com.gallera.datepicker.views.DatePicker;

/**
 * The product's date choice: an ExpandableLayout whose content holds the ProductDatePicker
 * (pro_select_date_picker). One date can be picked; festivals and holidays are not marked.
 */
public class ProSelectDateHelper {
    private ExpandableLayout expandableLayout;
    private ProductDatePicker datePicker;

    public ProSelectDateHelper(ExpandableLayout expandableLayout) {
        this.expandableLayout = expandableLayout;
        datePicker = (ProductDatePicker) expandableLayout.findViewById(R.id.pro_select_date_picker);
        datePicker.setFestivalDisplay(false);
        datePicker.setHolidayDisplay(false);
        datePicker.setMode(DPMode.SINGLE);
    }

    public void setOnMonthSelectedListener(DatePicker.OnMonthPickedListener onMonthPickedListener) {
        datePicker.setOnMonthSelectedListener(onMonthPickedListener);
    }

    public void setLayoutOpenCloseListener(ExpandableLayout.LayoutOpenCloseListener layoutOpenCloseListener) {
        expandableLayout.setLayoutOpenCloseListener(layoutOpenCloseListener);
    }

    public void setOnDatePickedListener(DatePicker.OnDatePickedListener<ProSkuPriceStock> onDatePickedListener) {
        datePicker.setOnDatePickedListener(onDatePickedListener);
    }

    /**
     * The shown month's title, "yyyy年MM月".
     */
    public String getCurrentMonth() {
        return datePicker.getCurrentMonth();
    }

    public void refreshMonthUI() {
        datePicker.refreshMonthUI();
    }

    //清除已选日期
    public void clearFocus() {
        datePicker.clearSelectedDate();
    }

    /**
     * Goes back to the current month, which tells the month listener, and opens the layout.
     */
    public void showDatePicker() {
        datePicker.setDate(CalendarUtil.getCurrentYear(), CalendarUtil.getCurrentMonth() + 1);
        expandableLayout.show();
    }
}
