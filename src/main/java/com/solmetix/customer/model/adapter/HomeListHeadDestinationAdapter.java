/*
 * Shows a grid of home destinations, each cell with an image and a name, and turns a tap on a cell
 * into navigation. getView binds a HomeDestination and subscribes a throttled click stream on the
 * cell. A tap on a destination with an app_url hands its page code and parameters to toAddress,
 * which picks a screen through the activity's getDisplay_2() or AppJump. Destination pages of a
 * type other than "0" go through toDestination, which rebuilds a city entity with its topic list
 * before opening it. The row count comes from the cached size field, so the list must be set
 * through the second constructor, setData or setDestinationsList.
 */
package com.solmetix.customer.model.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.model.util.AppJump;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CitySpecialTopicItem;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicListEntity;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppUrl;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDestination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class HomeListHeadDestinationAdapter extends BaseAdapter {
    private List<HomeDestination> destinationsList;
    private LayoutInflater inflater;
    /**
     * Cached row count. getCount returns it, and every place that sets the list updates it.
     */
    private int size = 0;

    /**
     * The hosting activity, used both to inflate cells and to reach its navigation methods.
     */
    private LCMVPActivity mContext;

    /**
     * Leaves the list null and size at zero, so the grid shows no cells until data is set.
     */
    public HomeListHeadDestinationAdapter(LCMVPActivity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public HomeListHeadDestinationAdapter(LCMVPActivity mContext, List<HomeDestination> destinationsList) {
        this.mContext = mContext;
        this.destinationsList = destinationsList;
        this.size = destinationsList == null ? 0 : destinationsList.size();
        this.inflater = LayoutInflater.from(mContext);
    }

    // 设置value
    public void setData(List<HomeDestination> data) {
        // Unlike setDestinationsList, this reports the data as invalidated rather than changed.
        this.destinationsList = data;
        this.size = destinationsList == null ? 0 : destinationsList.size();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return destinationsList == null ? null : destinationsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_list_head_destination_gridview_item, null);

            viewHold = new ViewHold(convertView);
            convertView.setTag(viewHold);

        } else
            viewHold = (ViewHold) convertView.getTag();

        // The click handler below captures this bean, so each tap acts on the destination bound at
        // that moment.
        final HomeDestination bean = destinationsList.get(position);


        viewHold.head_destination_gv_img.setImageURI(bean.imageUri);
        viewHold.head_destination_gv_text.setText(bean.name);

        // throttleFirst passes the first click and drops further clicks for 2000 ms, so a quick
        // double tap opens one screen; a cell without an app_url only logs its url.
        RxView.clicks(viewHold.head_destination_item_rl)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (bean.app_url != null) {
                            Log.i("lbxx", "app_url是否为空=" + (bean.app_url != null));
                            toAddress(bean.app_url, bean.special_topic_list, bean.name);
                        } else {
                            Log.i("lbxx", "Home_destination_url==" + bean.url);
                        }
                    }
                });


        return convertView;
    }

    /**
     * Dispatches on the page code. ORDER_LIST and TB_ORDER_LIST share one path and differ only in
     * the boolean passed to AppJump, and ORDER and TB_ORDER do the same. An unknown code does
     * nothing.
     */
    private void toAddress(HomeAppUrl bean, List<CitySpecialTopicItem> special_topic_list, String itemName) {
        String target = bean.page;
        if ("SHOP_CART".equals(target)) {
            mContext.getDisplay_2().showCart();
        } else if ("USER_CENTER".equals(target)) {
            mContext.getDisplay_2().showCenter();
        } else if ("ORDER_LIST".equals(target) || "TB_ORDER_LIST".equals(target)) {// 全部订单
            // The param map may be null on this path, since contrastOrderListType handles that
            // case.
            int selPos = contrastOrderListType(bean.param);
            AppJump.goOrderList(mContext, selPos, target.equals("ORDER_LIST"));
        } else if ("ORDER".equals(target) || "TB_ORDER".equals(target)) {// 订单详情
            String orderId = bean.param.get("id");
            AppJump.goOrderDetatil(mContext, orderId, "ORDER".equals(target));
        } else if ("PRODUCT".equals(target)) {// 商品详情
            String id = bean.param.get("id");
            mContext.getDisplay_2().showProductDetail(id);
        } else if ("SEARCH".equals(target)) {
            String search = bean.param.get("NAME");
            mContext.getDisplay_2().showSearch(search);
        } else if ("DESTINATION".equals(target)) {
            String id = bean.param.get("id");
            String type = bean.param.get("type");
            Log.i("lbxx", "destination===id=" + id + "==type==" + type);
            // A type of "0" opens the destination by its parsed id with
            // BusinessState.FROM_ADVERTISE; any other type, including a missing one, goes through
            // toDestination with the cell's topics and name.
            if ("0".equals(type)) {
                int TheId = Integer.valueOf(id);
                mContext.getDisplay_2().showDestination(TheId, BusinessState.FROM_ADVERTISE);
            } else {
                toDestination(Integer.valueOf(id), special_topic_list, itemName);
            }
        }
    }

    /**
     * Copies only the id and title of each topic into a new SpecialTopicListEntity, so the opened
     * screen gets a city carrying the tapped cell's name and those topics.
     */
    private void toDestination(int id, List<CitySpecialTopicItem> topic_List, String itemName) {
        CityListEntity cityListEntity = new CityListEntity();
        cityListEntity.setId(id);
        cityListEntity.setCity_name(itemName);
        List<SpecialTopicListEntity> special_topic_list = new ArrayList<>();
        for (CitySpecialTopicItem item : topic_List) {
            SpecialTopicListEntity entity = new SpecialTopicListEntity();
            entity.setId(item.getId());
            entity.setTitle(item.getTitle());
            special_topic_list.add(entity);
        }
        cityListEntity.setSpecial_topic_list(special_topic_list);
        mContext.getDisplay_2().showSpecialTopic(cityListEntity);
    }

    /**
     * Maps the "type" parameter to the position passed to goOrderList: "" or "ALL" give 0,
     * "UNPAID" 1, "PAID" 2 and "NEED" 3. A null map, a missing key or any other value also give 0.
     */
    private int contrastOrderListType(Map<String, String> param) {
        if (param != null) {
            String target = param.get("type");
            if ("".equals(target) || "ALL".equals(target)) return 0;
            else if ("UNPAID".equals(target)) return 1;
            else if ("PAID".equals(target)) return 2;
            else if ("NEED".equals(target)) return 3;
            else return 0;
        } else return 0;
    }

    /**
     * Updates size along with the list before notifying, since getCount reads only size.
     */
    public void setDestinationsList(List<HomeDestination> destinationsList) {
        this.destinationsList = destinationsList;
        this.size = destinationsList == null ? 0 : destinationsList.size();
        notifyDataSetChanged();
    }

    // //////////////////////////////////集合填充////////////////////////////////////
    private class ViewHold {
        /**
         * Holder views are looked up once per inflated cell, and the LinearLayout is the click
         * target.
         */
        SimpleDraweeView head_destination_gv_img;
        TextView head_destination_gv_text;
        LinearLayout head_destination_item_rl;

        public ViewHold(View v) {
            head_destination_gv_img = (SimpleDraweeView) v.findViewById(R.id.head_destination_gv_img);
            head_destination_gv_text = (TextView) v.findViewById(R.id.head_destination_gv_text);
            head_destination_item_rl = (LinearLayout) v.findViewById(R.id.head_destination_item_rl);
        }
    }
}
