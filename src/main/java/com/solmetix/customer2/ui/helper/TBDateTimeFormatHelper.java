/*
 * Drives the format selection panel for formats whose date can be changed, all through one data
 * binding. show makes the panel visible and fills the name and tag group; showDateStock pushes
 * per-date stock into the shared AliOrderDPCManager instance and redraws the month; canChangeDate
 * shows or hides the date line and date picker together.
 */
package com.solmetix.customer2.ui.helper;

import android.view.View;

import com.solmetix.customer.databinding.ActivityTbFormatSelectBinding;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.AliOrderDPCManager;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatValue;
import com.solmetix.utilib.widget.TagLayout.SelectTagView;

import java.util.ArrayList;
import java.util.List;

public class TBDateTimeFormatHelper {

    private ActivityTbFormatSelectBinding dataBinding;

    public TBDateTimeFormatHelper(ActivityTbFormatSelectBinding dataBinding) {
        this.dataBinding = dataBinding;
    }

    public void show(String name, List<AliFormatValue> formatValues) {
        dataBinding.tbFormatSelectLayout.setVisibility(View.VISIBLE);
        dataBinding.taFormatName.setText(name);
        // A null list leaves the tags shown earlier in place.
        if (formatValues != null) {
            List<SelectTagView.TagViewInterface> tagViewInterfaces = new ArrayList<>();
            for (AliFormatValue item : formatValues) {
                tagViewInterfaces.add(item);
            }
            dataBinding.tbFormatTags.setTags(tagViewInterfaces);
        }

    }

    public void showDateStock(List<AliFormatStock> formatsStocks) {
        // The picker reads from the shared manager, so the month must be refreshed after the stock
        // is replaced.
        AliOrderDPCManager.getInstance().setDecorPrice(formatsStocks);
        dataBinding.tbOrderFormatDatePicker.refreshMonthUI();
    }

    public void canChangeDate(boolean canChangeDate) {
        dataBinding.dateLine.setVisibility(canChangeDate ? View.VISIBLE : View.GONE);
        dataBinding.tbOrderFormatDatePicker.setVisibility(canChangeDate ? View.VISIBLE : View.GONE);
    }

}
