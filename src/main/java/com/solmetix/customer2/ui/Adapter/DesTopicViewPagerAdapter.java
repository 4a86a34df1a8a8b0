/*
 * Shows one pager page per special topic of the target city, each page a DestinationTopicListTemp
 * list view held in topicLists at the same index as its topic. setData resizes that view list to
 * the topic count, so it must run before pages are instantiated. The adapter is also the
 * controller's topic UI: the controller pushes loaded products and completion signals by page
 * index, while pull-to-refresh and load-more ask for products through destinationTopicCallback.
 * Refresh, load-more and item clicks all act on currentPosition, which only setItemData changes.
 * The context must be an LCMVPActivity, because the controller is reached through it.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.widget.DestinationTopicListTemp;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.utilib.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class DesTopicViewPagerAdapter extends PagerAdapter implements DestinationController.DestiTopicItemUi, AdapterView.OnItemClickListener {

    Context mContext;

    List<DestinationTopicListTemp> topicLists; //分类列表

    CityListEntity targetCity;

    /**
     * Private and set only in setItemData, so refresh, load-more, clicks and stopRefreshing follow
     * the last page given data, not page swipes.
     */
    private int currentPosition;

    /**
     * Stays null until setCallbacks runs; while null, refresh and load-more send no request and
     * leave the spinner running.
     */
    DestinationController.DestinationTopicItemCallback destinationTopicCallback;

    @Override
    public int getCount() {
        // Zero with no city; otherwise the topic count, which initUiElements keeps equal to
        // topicLists.size().
        return targetCity == null ? 0 :targetCity.getSpecial_topic_list().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the container but stays in topicLists, so instantiateItem later re-adds
        // the same instance with its loaded products.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.i("MaterialRefreshLayout","position  " + position);
        // Relies on setData having created a view for this index; calling it earlier throws
        // IndexOutOfBoundsException.
        container.addView(topicLists.get(position));
        return topicLists.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return targetCity.getSpecial_topic_list().get(position).getTitle();
    }

    public void setData(CityListEntity targetCity){
        this.targetCity = targetCity;
        // Views are resized before notifyDataSetChanged so the pager finds a view for every
        // counted page.
        initUiElements();
        notifyDataSetChanged();
    }

    private void initUiElements() {
        int size = targetCity.getSpecial_topic_list().size();
        // Positive means views must be added, negative means extras are trimmed from the end; for
        // 5 views and 3 topics, needMore is -2 and index 3 is removed twice.
        int needMore = size - topicLists.size();
        for (int i = 0 ; i < needMore ; i ++) {
            DestinationTopicListTemp temp = new DestinationTopicListTemp(mContext);
            // Every new page shares this adapter as click listener and the one refresh listener
            // below.
            temp.setOnItemClickListener(this);
            temp.setMaterialRefreshListener(materialRefreshListener);
            topicLists.add(temp);
        }
        if(needMore < 0) {
            while(topicLists.size() > size) {
                topicLists.remove(size);
            }
        }
    }

    public void attachUi(){
        getController().attachUi(this);
    }

    public void detachUi(){
        getController().detachUi(this);
        stopRefreshing();
    }

    public DesTopicViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
        topicLists = new ArrayList<>();
    }

    DestinationController getController(){
        // Throws ClassCastException unless the context is an LCMVPActivity.
        return ((LCMVPActivity) mContext).getMainController().getDestinationController();
    }

    /**
     * The controller calls these four with a page index, which must be below topicLists.size().
     */
    @Override
    public void updateTopicProducts(int index, List<CatProduct> products) {
        topicLists.get(index).setData(products);
    }

    @Override
    public void appendTopicProducts(int index, List<CatProduct> contacts) {
        topicLists.get(index).appendData(contacts);
    }

    @Override
    public void updateCompleted(int index) {
        topicLists.get(index).finishRefresh();
    }

    @Override
    public void appendCompleted(int index) {
        topicLists.get(index).forceLoadFinish();
    }

    @Override
    public void setCallbacks(DestinationController.DestinationUiCallback callbacks) {
        // Any callback type other than DestinationTopicItemCallback throws ClassCastException
        // here.
        this.destinationTopicCallback = (DestinationController.DestinationTopicItemCallback) callbacks;
    }

    MaterialRefreshListener materialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            if(isNetwork()) {
                if(destinationTopicCallback != null) {
                    // Refresh asks for the current topic from offset 0.
                    destinationTopicCallback.fetchTopicProducts(currentPosition,
                            targetCity.getId(),targetCity.getSpecial_topic_list().get(currentPosition).getId(),0);
                }
            }else {
                // Offline, the spinner is stopped and a toast shown instead of a request.
                materialRefreshLayout.finishRefresh();
                Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            if(isNetwork()) {
                if (destinationTopicCallback != null) {
                    // Load-more uses the page's item count as offset, so with 20 items loaded it
                    // asks from 20.
                    destinationTopicCallback.fetchTopicProducts(currentPosition,
                            targetCity.getId(),targetCity.getSpecial_topic_list().get(currentPosition).getId(),
                            topicLists.get(currentPosition).size());
                }
            }else {
                materialRefreshLayout.finishRefreshLoadMore();
                Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If no product is found, the detail screen still opens, with the selection left
        // unchanged.
        CatProduct product = topicLists.get(currentPosition).getProductbyIndex(position);
        if(product != null) {
            getController().setSelectedProduct(String.valueOf(product.id));
        }
        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class));
    }

    /**
     * 组件，填充数据
     * @param index
     * @param contacts
     */
    public void setItemData(int index, List<CatProduct> contacts) {
        // Indices without a view are ignored; an accepted index becomes currentPosition.
        if (index < topicLists.size()) {
            currentPosition = index;
            topicLists.get(index).setData(contacts);
        }
    }


    /**
     * 取消当前刷新
     */
    public void stopRefreshing() {
        // Stops both spinners of the current page only; stopAllRefreshing does every page.
        if(currentPosition < topicLists.size()) {
            topicLists.get(currentPosition).forceRefreshFinish();
            topicLists.get(currentPosition).forceLoadFinish();
        }
    }

    /**
     * 取消所有刷新
     */
    public void stopAllRefreshing() {
        if(topicLists != null) {
            for (int i = 0 ; i < topicLists.size() ; i ++) {
                topicLists.get(i).forceLoadFinish();
                topicLists.get(i).forceRefreshFinish();
            }
        }
    }

    private boolean isNetwork(){
        return NetWorkUtils.isNetworkConnected(mContext);
    }
}
