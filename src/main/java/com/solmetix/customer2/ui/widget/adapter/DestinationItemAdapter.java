/*
 * Feeds CityListEntity rows (name, title, image) to an AdapterView through ViewHolderHelper, which
 * reuses convertView where it can. The list is held by reference from setData, and getCount
 * reports 0 while it is null, so getItem and getView are not reached before data arrives. Every
 * item id is 0.
 */
package com.solmetix.customer2.ui.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.utilib.utils.widget.ViewHolderHelper;

import java.util.List;

public class DestinationItemAdapter extends BaseAdapter {
    List<CityListEntity> cities;
    private Context mContext;

    public DestinationItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * get item by position
     */
    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * get view by position
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityListEntity city = cities.get(position);
        ViewHolderHelper vb = ViewHolderHelper.get(mContext, convertView, parent, position, R.layout.list_des_city_item);
        // A null entry still returns a view but leaves its fields untouched, so a recycled view
        // keeps the previous city's text and image.
        if(city != null) {
            vb.setText(R.id.des_grid_item_name , city.getCity_name());
            vb.setText(R.id.des_grid_item_title, city.getTitle());
            vb.setImageURI(R.id.des_grid_item_post, city.getImageUri());
        }
        return vb.mConvertView;
    }

    public void clear() {
    }

    public void setData(List<CityListEntity> cities) {
        this.cities = cities;
        // Invalidating, rather than notifying a change, makes the attached view treat the data as
        // no longer valid and rebuild from getCount.
        notifyDataSetInvalidated();
    }
}
