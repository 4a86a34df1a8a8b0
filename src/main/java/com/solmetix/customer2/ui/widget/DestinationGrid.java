/*
 * Grid with header and footer support that builds its own DestinationItemAdapter in either
 * constructor and forwards setData and clearData to it, so callers pass CityListEntity lists
 * without touching the adapter.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.adapter.DestinationItemAdapter;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.List;

public class DestinationGrid extends GridViewWithHeaderAndFooter {

    private DestinationItemAdapter adapter;

    public DestinationGrid(Context context) {
        super(context);
        init();
    }

    public DestinationGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        adapter = new DestinationItemAdapter(getContext());
        setAdapter(adapter);
    }

    /**
     * Inflates widget_des_grid_footer without a parent and adds it as the grid's footer view.
     */
    private void initFooter() {
        View view = View.inflate(getContext(), R.layout.widget_des_grid_footer, null);
        addFooterView(view);
    }


    /**
     * The list goes straight to the adapter; the grid keeps no field holding it.
     */
    public void setData(List<CityListEntity> _cities) {
        adapter.setData(_cities);
    }

    public void clearData() {
        adapter.clear();
    }
}
