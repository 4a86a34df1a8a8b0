/*
 * Shows the products found for one keyword in a refreshable, pageable list, opening a product's
 * detail page when a row is tapped. The controller's callback runs each search and returns the
 * results through updateSearchedProduct or appendSearchedProduct, which replace or extend the
 * list. Each resume reattaches the screen and reloads the first ten results, and it also registers
 * with MainActivity so the unread-message badge is kept current. Pausing undoes both
 * registrations.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.easemob.EMNotifierEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ActivitySearchProductBinding;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.controller.SearchController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SearchProductActivity extends LCMVPActivity
        implements SearchController.SearchProductUi,
        AdapterView.OnItemClickListener,
        MainActivity.MainActInterface {
    ActivitySearchProductBinding searchProductBinding;
    SearchController.SearchProductCallback searchProductCallback;
    /**
     * The keyword every search sends; it is set only by initUI.
     */
    private String keyStr;

    MaterialRefreshListener materialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // A pull-to-refresh reloads the first page: offset 0, ten items.
            searchProductCallback.searchProduct(keyStr, 0, 10);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // Loading more uses the number of items already listed as the offset, e.g. with 20
            // shown it asks for items 20 to 29.
            searchProductCallback.searchProduct(keyStr, searchProductBinding.searchProducts.size(), 10);
        }
    };

    /**
     * Must run before the first search, since the refresh listener and onResume both send keyStr;
     * it also wires the list's refresh and item-click handling.
     */
    public void initUI(String keyStr) {
        this.keyStr = keyStr;
        searchProductBinding.searchProBarTitle.setText(keyStr);
        searchProductBinding.searchProducts.setMaterialRefreshListener(materialRefreshListener);
        searchProductBinding.searchProducts.setOnItemClickListener(this);
    }

    @Override
    protected void handleIntent(Intent intent, Display display) {
        searchProductBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_search_product);
        getDisplay_2().showSearchedProducts();

        initClicks();
    }

    private void initClicks() {
        // Each button ignores taps within 500 ms of an accepted one, so a double tap cannot open
        // two screens.
        RxView.clicks(searchProductBinding.barBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(searchProductBinding.cusServiceIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //客服提示
                        startActivity(new Intent(SearchProductActivity.this,
                                CustomerServerChatActivity.class));
                    }
                });
        RxView.clicks(searchProductBinding.searchIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //搜索
                        startActivity(new Intent(SearchProductActivity.this,
                                OverallSearchActivity.class));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getController().attachUi(this);
        // Searching on every resume resets the list to the first page whenever the user comes back
        // to this screen.
        searchProductCallback.searchProduct(keyStr, 0, 10);
        // Registering here and detaching in onPause means getNewMessage updates the badge only
        // while this screen is in the foreground.
        MainActivity.getInstance().attachMainActInterface(this);
        // The badge is INVISIBLE rather than GONE, so the toolbar layout does not shift when it
        // toggles.
        findViewById(R.id.cus_pro_newmes)
                .setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getController().detachUi(this);
        MainActivity.getInstance().detachMainActInterface(this);
    }

    SearchController getController() {
        return getMainController().getSearchController();
    }

    @Override
    public void updateSearchedProduct(SpecialTopicList data, String keyWord) {
        searchProductBinding.searchProducts.setData(data.product_list);
    }

    @Override
    public void appendSearchedProduct(SpecialTopicList data, String keyWord) {
        searchProductBinding.searchProducts.appendData(data.product_list);
    }

    @Override
    public void updateComplete() {
        searchProductBinding.searchProducts.finishRefresh();
    }

    @Override
    public void appendComplete() {
        // Ends the load-more indicator after a page has been appended.
        searchProductBinding.searchProducts.forceLoadFinish();
    }

    @Override
    public void setCallbacks(SearchController.SearchUiCallback searchUiCallback) {
        // The cast fails with ClassCastException if a callback of another type is passed.
        searchProductCallback = (SearchController.SearchProductCallback) searchUiCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CatProduct catProduct = searchProductBinding.searchProducts.getItem(position);
        // A null item at the tapped position is ignored; otherwise the detail screen gets the
        // product id as a string.
        if (null != catProduct) {
            getDisplay_2().showProductDetail(String.valueOf(catProduct.id));
        }
    }

    @Override
    public void getNewMessage(EMNotifierEvent event) {
        findViewById(R.id.cus_pro_newmes)
                .setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }
}
