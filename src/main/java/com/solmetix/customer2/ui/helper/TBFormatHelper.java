/*
 * Chooses between two panel helpers that share one data binding, based on whether the format's
 * date can be changed. show with change_date 1 uses the date-time helper and shows the date
 * picker. Any other value stores the SKU sale id and the fixed go time, shows that date as text
 * and hides the picker. Stock for the picker lives in the shared AliOrderDPCManager instance,
 * which resetStock replaces and clearDateData empties.
 */
package com.solmetix.customer2.ui.helper;

import com.solmetix.customer.databinding.ActivityTbFormatSelectBinding;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.AliOrderDPCManager;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.solmetix.lclib.catretro.bean.aliOrder.AliProFormatBean;
import com.solmetix.utilib.utils.CalendarUtil;

import java.util.List;

public class TBFormatHelper {
    private TBOnlyDateFormatHelper tbOnlyDateFormatHelper;
    private TBDateTimeFormatHelper tbDateTimeFormatHelper;

    private ActivityTbFormatSelectBinding dataBinding;

    final private String YEAR = "年";
    final private String MONTH = "月";
    final private String DAY = "日";
    final private String tag = "-";
    private String skuSaleId;

    public String getSkuSaleId() {
        return skuSaleId;
    }

    public void setSkuSaleId(String skuSaleId) {
        this.skuSaleId = skuSaleId;
    }

    private String goTime;
    private int type = -1;//-1 date changeable, -2 fixed date

    public String getGoTime() {
        return goTime;
    }

    public void setGoTime(String goTime) {
        // Normalised to yyyy-MM-dd, then the first two dashes become the year and month characters
        // and the day character is appended, so yyyy-MM-dd shows as yyyy年MM月dd日.
        this.goTime = CalendarUtil.getFormatDate(goTime, "yyyy-MM-dd");
        dataBinding.tbFormatDateValue.setText(this.goTime.replaceFirst(tag, YEAR).replaceFirst(tag, MONTH) + DAY);
    }

    public TBFormatHelper(ActivityTbFormatSelectBinding dataBinding) {
        this.dataBinding = dataBinding;

        this.tbDateTimeFormatHelper = new TBDateTimeFormatHelper(dataBinding);
        this.tbOnlyDateFormatHelper = new TBOnlyDateFormatHelper(dataBinding);
    }

    public void resetStock(List<AliFormatStock> formatsStocks) {
        AliOrderDPCManager.getInstance().setDecorPrice(formatsStocks);
        dataBinding.tbOrderFormatDatePicker.refreshMonthUI();
    }

    public void show(AliProFormatBean aliProFormatBean) {
        // Only exactly 1 counts as changeable; any other value is handled as a fixed date.
        boolean b = aliProFormatBean.getChange_date() == 1;
        if (b) {
            type = -1;
            tbDateTimeFormatHelper.show(aliProFormatBean.getName(), aliProFormatBean.getFormat_val_list());
            tbDateTimeFormatHelper.canChangeDate(b);
        } else {
            type = -2;
            setSkuSaleId(aliProFormatBean.getSku_sale_id());
            setGoTime(aliProFormatBean.getGo_time());
            tbOnlyDateFormatHelper.show(aliProFormatBean.getName(), aliProFormatBean.getFormat_val_list());
            tbOnlyDateFormatHelper.canChangeDate(b);
        }
    }

    public void clearDateData() {
        AliOrderDPCManager.getInstance().clear();
    }


}
