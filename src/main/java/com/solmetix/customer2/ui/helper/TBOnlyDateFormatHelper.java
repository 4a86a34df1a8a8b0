/*
 * Drives the format selection panel for formats with a fixed date through the shared data binding.
 * show with a name and values makes the panel visible and fills the tag group. show with a stock
 * list and resetStock both push per-date stock into the shared AliOrderDPCManager instance and
 * redraw the month. canChangeDate toggles the date line and picker together.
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

public class TBOnlyDateFormatHelper {

    private ActivityTbFormatSelectBinding dataBinding;

    public TBOnlyDateFormatHelper(ActivityTbFormatSelectBinding dataBinding) {
        this.dataBinding = dataBinding;
    }

    public void show(List<AliFormatStock> formatsStocks) {
        AliOrderDPCManager.getInstance().setDecorPrice(formatsStocks);
        dataBinding.tbOrderFormatDatePicker.refreshMonthUI();
    }

    public void show(String name, List<AliFormatValue> formatValues) {
        dataBinding.tbFormatSelectLayout.setVisibility(View.VISIBLE);
        dataBinding.taFormatName.setText(name);
        // A null list keeps whatever tags were shown before.
        if (formatValues != null) {
            List<SelectTagView.TagViewInterface> tagViewInterfaces = new ArrayList<>();
            for (AliFormatValue item : formatValues) {
                tagViewInterfaces.add(item);
            }
            dataBinding.tbFormatTags.setTags(tagViewInterfaces);
        }
    }

    public void resetStock(List<AliFormatStock> formatsStocks) {
        AliOrderDPCManager.getInstance().setDecorPrice(formatsStocks);
        dataBinding.tbOrderFormatDatePicker.refreshMonthUI();
    }

    public void canChangeDate(boolean canChangeDate) {
        dataBinding.dateLine.setVisibility(canChangeDate ? View.VISIBLE : View.GONE);
        // Both views use the same flag, so the date line never shows without the picker.
        dataBinding.tbOrderFormatDatePicker.setVisibility(canChangeDate ? View.VISIBLE : View.GONE);
    }
}
