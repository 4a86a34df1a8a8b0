package com.solmetix.customer2.ui.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView holder for an item built through data binding; the item view is the binding's root.
 */
public class BindingRecyclerViewHold extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindingRecyclerViewHold(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
