/*
 * Shows one pager page per DestinationGrid given to the constructor, taking each page's title and
 * city list from the country at the same index. Countries come from setData and must cover every
 * grid index before pages are instantiated. Grids get their cities when added and are cleared when
 * removed, and two lookups search the country list.
 */
package com.solmetix.customer2.ui.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer2.ui.widget.DestinationGrid;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;

import java.util.List;

public class DestinationViewPagerAdapter extends PagerAdapter {


    List<CountryListEntity> countries;

    List<DestinationGrid> grids;

    public DestinationViewPagerAdapter(List<DestinationGrid> _grids) {
        grids = _grids;
    }

    @Override
    public int getCount() {
        // The page count follows grids, not countries.
        return grids.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(grids.get(position));
        // Clears the grid's data once it is off screen; instantiateItem refills it.
        grids.get(position).clearData();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return countries.get(position).getCountry_name();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(grids.get(position));
        grids.get(position).setData(countries.get(position).getCity_list());
        return grids.get(position);
    }

    public void setData(List<CountryListEntity> _countries){
        this.countries = _countries;
        notifyDataSetChanged();
    }


    /**
     * 获取指定的城市在国家列表中的位置
     * @param cityId
     * @return
     */
    public int getCityPostion(int cityId){
        int index = -1;
        if(countries != null) {
            int i = 0;
            for(CountryListEntity item : countries) {
                if(cityId == item.getId()) {
                    return i;
                }
                i ++;
            }
        }
        return index;
    }

    /**
     * 根据position获取国家
     * @param position
     * @return
     */
    public CountryListEntity getItem(int position){
        // Out-of-range positions or an unset list give null instead of throwing.
        if(countries != null && position >= 0 && position < countries.size()) {
            return countries.get(position);
        }
        return null;
    }
}
