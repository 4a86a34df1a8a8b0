/*
 * Home-list row that shows HomeDestination items in a grid. The row's whole item view is the
 * SearchGridView, its adapter is attached once, and each responseData call swaps the adapter's
 * data.
 */
package com.solmetix.customer2.ui.holder.main;

import android.view.View;

import com.solmetix.customer.model.adapter.HomeListHeadDestinationAdapter;
import com.solmetix.customer.view.widget.SearchGridView;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDestination;

import java.util.List;

public class HomeDestinationHolder extends HomeHolder {

    private SearchGridView destiGridView;
    private HomeListHeadDestinationAdapter destinationAdapter;

    public HomeDestinationHolder(View itemView, LCMVPActivity activity) {
        super(itemView);
        // The cast assumes the row layout's root view is a SearchGridView; any other root throws
        // ClassCastException here.
        destiGridView = (SearchGridView) itemView;
        destinationAdapter = new HomeListHeadDestinationAdapter(activity);
        destiGridView.setAdapter(destinationAdapter);
    }

    public void responseData(List<HomeDestination> data) {
        destinationAdapter.setData(data);
    }

}
