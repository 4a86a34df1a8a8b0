/*
 * Shows destinations as tabs with one grid page per country, filled from DestinationController.
 * Each resume attaches to the controller and calls fetchDestiList. The controller answers with
 * loadListData, which resizes the pool of DestinationGrid views to the country count, passes the
 * data to the pager adapter and rebinds the tab menu. Tapping a grid cell opens the city's special
 * topic for the current tab. MainActivity calls showSelectedItem to jump to a tab and
 * getNewMessage to refresh the unread marker. currentPosition records the last selected page so it
 * can be restored.
 */
package com.solmetix.customer2.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.easemob.EMNotifierEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ActivityDestinationBinding;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.customer2.ui.Adapter.DestinationViewPagerAdapter;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.OverallSearchActivity;
import com.solmetix.customer2.ui.widget.DestinationGrid;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DestinationFragment extends MainItemFragment implements DestinationController.DestiListUi, AdapterView.OnItemClickListener, MainActivity.MainActInterface {
    ActivityDestinationBinding destinationBinding;
    DestinationViewPagerAdapter destinationViewPagerAdapter;
    DestinationController.DestiListCallback destiListCallback;
    List<DestinationGrid> destinationGrids;
    private boolean notFromAdd = false;
    private int initTabIndex = -1;
    /**
     * -1 means no page has been selected since creation; onDestroy resets it.
     */
    private int currentPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding, grid list, adapter and tab menu are built only on the first view creation and
        // reused after that.
        if (destinationBinding == null) {
            destinationBinding = DataBindingUtil.inflate(inflater, R.layout.activity_destination, null, false);
            // initItems later resizes this same list instance that was handed to the adapter.
            destinationGrids = new ArrayList<>();
            destinationViewPagerAdapter = new DestinationViewPagerAdapter(destinationGrids);
            destinationBinding.desContentPager.setAdapter(destinationViewPagerAdapter);
            destinationBinding.desMenu.setViewPager(destinationBinding.desContentPager);
            initClick();
            ((MainActivity) getActivity()).attachMainActInterface(this);
        }
        // This runs on every onCreateView, and each listener it registers only records the
        // selected page.
        destinationBinding.desContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return destinationBinding.getRoot();
    }

    private void initClick() {
        // The search and customer-service buttons ignore further clicks for 500 ms after one gets
        // through.
        RxView.clicks(destinationBinding.desSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(getContext(), OverallSearchActivity.class));
                    }
                });
        RxView.clicks(destinationBinding.destinationCustomerServer)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(getContext(), CustomerServerChatActivity.class));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getController().attachUi(this);
        // The list is requested again on every resume; the result comes back through loadListData.
        destiListCallback.fetchDestiList();
        ((MainActivity) getActivity()).attachMainActInterface(this);
        // The unread marker reads the application-wide flag each time the fragment resumes.
        destinationBinding.destinationNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPause() {
        // Detached before super.onPause so no controller results or MainActivity events arrive
        // while paused.
        getController().detachUi(this);
        ((MainActivity) getActivity()).detachMainActInterface(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentPosition = -1;
    }

    DestinationController getController() {
        return getMainController().getDestinationController();
    }

    @Override
    public void loadListData(List<CountryListEntity> data) {
        Log.v("destinationctro", "DestinationActivity loadListData  " + data.size());
        // Grids are resized before the adapter gets the data so each country has a page view, and
        // the menu is rebound afterward so its tabs match the new pages.
        initItems(data);
        destinationViewPagerAdapter.setData(data);
        destinationBinding.desMenu.setViewPager(destinationBinding.desContentPager);
        getDisplay().showDestination();
    }

    private void initItems(List<CountryListEntity> data) {
        int size = data.size();
        // Example: with 5 grids and 3 countries needMore is -2, and index 3 is removed twice,
        // leaving 3. With 3 grids and 5 countries, 2 grids are added.
        int needMore = size - destinationGrids.size();
        if (needMore < 0) {
            while (destinationGrids.size() > size) {
                destinationGrids.remove(size);
            }
        } else {
            for (int i = 0; i < needMore; i++) {
                // Each new grid has two columns, a vertical spacing scaled from a design value of
                // 18, and this fragment as its item-click listener.
                DestinationGrid grid = new DestinationGrid(getContext());
                grid.setOnItemClickListener(this);
                grid.setNumColumns(2);
                grid.setVerticalSpacing(MetricsUtil.getCurrentXWithDesign(18));
                destinationGrids.add(grid);
            }
        }
    }

    /**
     * Does nothing until the view exists. For advertise or search jumps it selects the tab holding
     * city id, or tab 0 when the lookup is negative; other jump types return to the last selected
     * page.
     */
    public void showSelectedItem(int id, int jumpType) {
        if (destinationViewPagerAdapter != null) {
            if (jumpType == BusinessState.FROM_ADVERTISE || jumpType == BusinessState.FROM_SEARCH) {
                // This local hides the field of the same name, so the field is not changed here.
                int currentPosition = destinationViewPagerAdapter.getCityPostion(id);
                destinationBinding.desMenu.setCurrentTab(currentPosition < 0 ? 0 : currentPosition);
            } else {
                freshAccordingType();
            }
        }
    }

    private void freshAccordingType() {
        // With no page recorded yet, the pager keeps its current item.
        if (currentPosition != -1) {
            destinationBinding.desContentPager.setCurrentItem(currentPosition);
        }
    }

    @Override
    public void setCallbacks(DestinationController.DestinationUiCallback callbacks) {
        // The cast throws ClassCastException unless the controller passes a DestiListCallback.
        destiListCallback = (DestinationController.DestiListCallback) callbacks;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The city list is taken from the country on the currently selected tab; positions at or
        // beyond its size are ignored.
        List<CityListEntity> list = destinationViewPagerAdapter.getItem(destinationBinding.desMenu.getCurrentTab()).getCity_list();
        final int itemSize = list.size();
        if (position < itemSize) {
            getDisplay().showSpecialTopic(list.get(position));
        }
    }

    @Override
    public void getNewMessage(EMNotifierEvent emNotifierEvent) {
        destinationBinding.destinationNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }
}
