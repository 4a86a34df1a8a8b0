/*
 * Shows destinations grouped by country: a tab strip over a view pager, with one two-column grid
 * of cities per country. On resume the screen attaches to the destination controller and asks for
 * the list; on pause it detaches. loadListData receives the countries, resizes the pool of grids
 * to match, refreshes the pager and then applies any tab requested by the intent. Tapping a city
 * stores it as the selected city and opens the special topic detail screen.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityDestinationBinding;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.Adapter.DestinationViewPagerAdapter;
import com.solmetix.customer2.ui.widget.DestinationGrid;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DestinationActivity extends LCMVPActivity implements DestinationController.DestiListUi {
    ActivityDestinationBinding destinationBinding;

    DestinationController.DestiListCallback destiListCallback;
    DestinationViewPagerAdapter destinationViewPagerAdapter;
    List<DestinationGrid> destinationGrids;
    /**
     * Intent extra key; its int value is turned into a tab index by the pager adapter once data
     * has arrived.
     */
    public static final String initTabIndexTag="initTabIndexTag";//切换到指定城市
    /**
     * -1 means no tab was requested.
     */
    private int initTabIndex=-1;
    private List<CountryListEntity> countryList;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        destinationBinding = DataBindingUtil.setContentView(this, R.layout.activity_destination);
        destinationGrids = new ArrayList<>();
        destinationViewPagerAdapter = new DestinationViewPagerAdapter(destinationGrids);
        destinationBinding.desContentPager.setAdapter(destinationViewPagerAdapter);
        destinationBinding.desMenu.setViewPager(destinationBinding.desContentPager);

        initTabIndex=intent.getIntExtra(initTabIndexTag,-1);
        initClick();

    }

    private void initClick() {
        RxView.clicks(destinationBinding.desSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(DestinationActivity.this, OverallSearchActivity.class));
                    }
                });

        // 客服
        RxView.clicks(destinationBinding.destinationCustomerServer).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(DestinationActivity.this, CustomerServerChatActivity.class));

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onResumeWithCreate() {
        // The attach comes first; destiListCallback is assigned only in setCallbacks, so it must
        // be set by the time fetchDestiList runs.
        getController().attachUi(this);
        destiListCallback.fetchDestiList();
    }

    @Override
    public void onPause() {
        // Undoes the attach made on resume.
        getController().detachUi(this);
        super.onPause();
    }

    DestinationController getController() {
        return getMainController().getDestinationController();
    }

    @Override
    public void loadListData(final List<CountryListEntity> data) {
        Log.v("destinationctro", "DestinationActivity loadListData  " + data.size());
        int size = data.size();
        countryList = data;
        // Grids are pooled and reused across loads: with 3 grids and 5 countries needMore is 2 and
        // two grids are added; with 5 grids and 3 countries it is -2 and the extras are removed
        // below.
        int needMore = size - destinationGrids.size();

        for (int i = 0; i < needMore; i++) {
            DestinationGrid destinationGrid = new DestinationGrid(this);
            destinationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The current tab and the latest countryList are read at click time, so a grid
                    // reused after a reload still maps to fresh data.
                    int itemSize = countryList.get(destinationBinding.desMenu.getCurrentTab()).getCity_list().size();
                    // Clicks at positions past the end of the city list are ignored.
                    if (position < itemSize) {
                        getController().setSelectedCity(countryList.get(destinationBinding.desMenu.getCurrentTab()).getCity_list().get(position));
                        startActivity(new Intent(DestinationActivity.this, SpecialTopicDetailActivity.class));
                    }

                }
            });

            destinationGrid.setNumColumns(2);
            destinationGrid.setVerticalSpacing(MetricsUtil.getCurrentXWithDesign(18));
            destinationGrids.add(destinationGrid);
        }
        if (needMore < 0) {
            while (destinationGrids.size() > size) {
                // Removing index size repeatedly drops the trailing grids: with size 3, the grid
                // at index 3 goes, then the one shifted into index 3.
                destinationGrids.remove(size);
            }
        }
        destinationViewPagerAdapter.setData(data);
        // The tab strip is bound again after the data change so it follows the new country count.
        destinationBinding.desMenu.setViewPager(destinationBinding.desContentPager);

        // Runs only after the grids and pager hold the new data, so the requested tab exists when
        // it is selected.
        setSelectCity();
    }

    /**
     * 都加载好后再跳转
     */
    private void setSelectCity(){
        // initTabIndex is never reset, so each later load moves back to the requested tab; when
        // the adapter cannot find it, -1 comes back and the tab is left as it is.
        if(-1!=initTabIndex&&null!=destinationViewPagerAdapter){
            int tabIndex= destinationViewPagerAdapter.getCityPostion(initTabIndex);
            if(-1!=tabIndex){
                destinationBinding.desMenu.setCurrentTab(tabIndex);
            }
        }

    }


    @Override
    public void setCallbacks(DestinationController.DestinationUiCallback callbacks) {
        // The cast requires the controller to pass a DestiListCallback; any other callback type
        // throws ClassCastException.
        this.destiListCallback = (DestinationController.DestiListCallback) callbacks;
    }
}
