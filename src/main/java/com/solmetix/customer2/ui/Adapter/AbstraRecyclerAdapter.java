package com.solmetix.customer2.ui.Adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer2.ui.holder.BindingRecyclerViewHold;
import com.solmetix.lclib.controller.BaseUiController;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose item views are data-bound layouts. Subclasses inflate the layout
 * for a view type and may set up each new item once in firstInitItem.
 */
public abstract class AbstraRecyclerAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewHold> {

    protected List<T> data = new ArrayList<>();

    @Override
    public BindingRecyclerViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflateView(parent, viewType));
        firstInitItem(binding);
        return new BindingRecyclerViewHold(binding);
    }

    /**
     * The view must come from a data-bound layout, so that DataBindingUtil can bind it.
     */
    protected abstract View inflateView(ViewGroup parent, int viewType);

    /**
     * Called once for each new item, before it is first bound.
     */
    protected void firstInitItem(ViewDataBinding binding) {
    }

    public T getItemData(int position) {
        return data.get(position);
    }

    public void setData(List<T> _data) {
        data = _data;
        notifyDataSetChanged();
    }

    /**
     * The controller behind the destination screens these lists belong to.
     */
    protected BaseUiController getMyController() {
        return SolmeTixApplication.getApplicationHelper().getMainController().getDestinationController();
    }
}
