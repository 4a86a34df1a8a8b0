/*
 * Searches hotels by name as the user types and lists the results, with pull to refresh and load
 * more. Typed text goes through serche, which sends at most one search per 1500 ms and sends the
 * latest text once that window ends. Requests go to the callback handed over in setCallbacks;
 * replies come back through searchedHotels, which replaces the list, and appendHotels, which
 * extends it. This screen is attached to the UserController only between onResume and onPause.
 * Tapping a result stores it as the controller's selected hotel and opens HotelDetailsActivity
 * with TYPE 0.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.HoteSearchBinding;
import com.solmetix.customer.model.adapter.SearchHotePopupAdapter;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.lclib.catretro.bean.userJson.SearchHotelsBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.Hotel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 搜索酒店
 */
public class HoteSearchActivity extends BaseActivity implements UserController.UserSearchHotelUi {
    /**
     * Time in ms of the last search sent. 0 means no window is open, so the next edit is sent at
     * once.
     */
    private long lastTime = 0;
    /**
     * Offset for fresh searches; nothing here changes it, so they start at 0.
     */
    private int lastIndex = 0;
    private UserController userController;

    private HoteSearchBinding binding;
    private SearchHotePopupAdapter hoteAdapter;
    private List<Hotel> mList = new ArrayList<>();

    /**
     * Trimmed query from the latest edit, reused by refresh and load more.
     */
    private String inquireStr;
    private UserController.UserHotelSearchCallback userHotelSearchCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hote_search);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.hotel_search_activity_title));
        init();
    }

    private void init() {
        isShouldHideInput = true;
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        hoteAdapter = new SearchHotePopupAdapter(mList);
        binding.hotelSearchListInfo.setAdapter(hoteAdapter);
        binding.addHoteSearch.addTextChangedListener(textWatcher);
        binding.hotelSearchListInfo.setLoadMore(true);
        binding.hotelSearchListInfo.setMaterialRefreshListener(mMaterialRefreshListener);
        // throttleFirst lets the first click through and drops any others within 500 ms, so a
        // double tap opens AddHoteActivity once.
        RxView.clicks(binding.searchNoHote).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(HoteSearchActivity.this, AddHoteActivity.class));
            }
        });
        hoteAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // The hotel is passed through the controller, not the intent. HotelDetailsActivity
                // reads it back in onResume, and TYPE 0 makes that screen show its add button.
                userController.setSelectedHotel(mList.get(position));
                Intent intent = new Intent(HoteSearchActivity.this, HotelDetailsActivity.class);
                intent.putExtra("TYPE", 0);
                startActivity(intent);
            }
        });

    }

    @Override
    public void searchedHotels(SearchHotelsBean data) {
        parseData(data, true);
    }

    @Override
    public void appendHotels(SearchHotelsBean data) {
        parseData(data, false);
    }

    /**
     * Both spinners are stopped first so they end even on an error reply. When error_code is not
     * 0, the message is shown and the list is kept. Otherwise an empty result shows a hint, and
     * when clear is true the old rows are dropped, so an empty fresh search leaves an empty list.
     */
    private void parseData(SearchHotelsBean data, boolean clear) {
        binding.hotelSearchListInfo.finishRefresh();
        binding.hotelSearchListInfo.finishRefreshLoadMore();
        Log.i("lbxx", "size==" + data.data.hotel_list.size() + "===" + clear);
        if (data.error_code != 0) {
            showToastMsg(data.error_msg);
        } else {
            if (data.data.hotel_list.size() <= 0)
                showToastMsg(getString(R.string.hotel_search_no_data_hint));
            if (clear)
                mList.clear();
            for (Hotel hotel : data.data.hotel_list) {
                mList.add(hotel);
            }
            hoteAdapter.setList(mList);
        }
    }

    private void setlistviewShow(int listState, int hintState) {
        binding.hotelSearchListInfo.setVisibility(listState);
        binding.searchHoteTishi.setVisibility(hintState);
    }

    private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            if (userHotelSearchCallback != null) {
                // Refresh repeats the current query from offset lastIndex, and searchedHotels then
                // replaces the list.
                userHotelSearchCallback.searchHotels(inquireStr, lastIndex);
                hoteAdapter.setSame(inquireStr);
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Load more uses the number of rows already shown as the offset: with 20 hotels listed
            // it asks from 20, and appendHotels adds the reply.
            userHotelSearchCallback.searchHotels(inquireStr, mList.size());
            hoteAdapter.setSame(inquireStr);
        }
    };

    @Override
    public void updateComplete() {
        binding.hotelSearchListInfo.finishRefresh();
    }

    @Override
    public void appendComplete() {
        binding.hotelSearchListInfo.forceLoadFinish();
    }

    /**
     * 输入变化时搜索，1.5秒内最多搜索一次
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            serche(s);
        }
    };

    /**
     * Sends the text typed last once the 1.5 s after the previous search have passed.
     */
    private final Runnable lastSearch = new Runnable() {
        @Override
        public void run() {
            // Clearing lastTime makes serche treat the window as over and send at once.
            lastTime = 0;
            serche(binding.addHoteSearch.getText());
        }
    };

    /**
     * Example: a search sent at t = 10000 and an edit at t = 10400 give tempTime 400, so
     * lastSearch is posted for 1100 ms later. Further edits repost it for the rest of the same
     * window, and at t = 11500 it sends whatever text is then in the box.
     */
    private void serche(Editable s) {
        // Dropping any pending lastSearch keeps at most one queued, and empty text cancels it.
        binding.addHoteSearch.removeCallbacks(lastSearch);
        inquireStr = s.toString().trim();
        long time = System.currentTimeMillis();
        long tempTime = time - lastTime;
        // Empty text hides the list and the add-hotel button, shows the hint and sends nothing.
        boolean viewShow = StringTool.isEmpty(inquireStr);
        binding.searchNoHote.setVisibility(viewShow ? View.GONE : View.VISIBLE);
        setlistviewShow(viewShow ? View.GONE : View.VISIBLE, !viewShow ? View.GONE : View.VISIBLE);
        // Edits within 1500 ms of the last sent search are sent together, as the latest text, when
        // the 1500 ms end.
        if (!viewShow && tempTime > 1500) {
            lastTime = time;
            userHotelSearchCallback.searchHotels(inquireStr, lastIndex);
            hoteAdapter.setSame(inquireStr);
        } else if (!viewShow) {
            binding.addHoteSearch.postDelayed(lastSearch, 1500 - tempTime);
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The controller's callback is cast to the hotel search type; serche and the refresh
        // listener send their requests through it.
        userHotelSearchCallback = (UserController.UserHotelSearchCallback) callbacks;
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

}
