/*
 * Builds a search screen with three ListViews: grouped search entries, results and history. All
 * three are filled from fixed strings generated in loops. init finds the views, creates the three
 * data lists, builds an adapter for each list and registers the listeners. The activity itself is
 * the click and focus listener, and only the cancel button acts, by finishing the activity.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.adapter.SearchAdapter;
import com.solmetix.customer.model.adapter.SearchResultAdapter;
import com.solmetix.customer.model.bean.SearchBean;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ArrayList<SearchBean> mArrayList;
    private List<String> mList;
    private List<String> historList;
    private LinearLayout history_ll, result_ll;
    private TextView search_cancel, clear_search_history;
    private ClearEditText search_input;
    private ListView search_list, search_history_list, search_result_list;
    private SearchAdapter mAdapter;
    private SearchResultAdapter resultAdapter;
    private SearchResultAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        init();
    }

    private void init() {
        isShouldHideInput = true;
        history_ll = (LinearLayout) findViewById(R.id.history_ll);
        result_ll = (LinearLayout) findViewById(R.id.result_ll);
        search_cancel = (TextView) findViewById(R.id.search_cancel);
        search_input = (ClearEditText) findViewById(R.id.search_input);
        search_list = (ListView) findViewById(R.id.search_list);
        search_history_list = (ListView) findViewById(R.id.search_history_list);
        search_result_list = (ListView) findViewById(R.id.search_result_list);
        // The three builders must run before the adapters are constructed, because they create the
        // lists the adapters are given. Reordering them would hand the adapters null lists.
        initData();
        getData();
        getdata2();
        mAdapter = new SearchAdapter(mArrayList, this);
        // resultAdapter and historyAdapter are the same adapter class. They differ only in their
        // list and in the third argument, 1 versus 2.
        resultAdapter = new SearchResultAdapter(this, mList, 1);
        historyAdapter = new SearchResultAdapter(this, historList, 2);
        search_list.setAdapter(mAdapter);
        search_result_list.setAdapter(resultAdapter);
        search_history_list.setAdapter(historyAdapter);


        search_cancel.setOnClickListener(this);
        // The listener is attached only when the field holds a view.
        if (clear_search_history != null) {
            clear_search_history.setOnClickListener(this);
        }
        search_input.setOnFocusChangeListener(this);
    }

    private void getdata2() {
        historList = new ArrayList<String>();
        // Produces five history strings with suffixes 0 to 4.
        for (int i = 0; i < 5; i++) {
            historList.add("巴厘岛" + i);
        }
    }

    private void getData() {
        mList = new ArrayList<String>();
        // Produces five result strings with suffixes 0 to 4.
        for (int i = 0; i < 5; i++) {
            mList.add("巴厘岛，印度尼西亚" + i);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Creates ten SearchBean groups, and each group holds five maps keyed "text", for 50 maps
        // in all.
        mArrayList = new ArrayList<SearchBean>();
        for (int i = 0; i < 10; i++) {
            SearchBean bean = new SearchBean();
            bean.setSearchName("最近搜索" + i);

            ArrayList<HashMap<String, Object>> arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
            for (int j = 0; j < 5; j++) {
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("text", "美食" + j);
                arrayListForEveryGridView.add(hashMap);
            }
            bean.setList(arrayListForEveryGridView);
            mArrayList.add(bean);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled. Clicks on any other id fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

}
