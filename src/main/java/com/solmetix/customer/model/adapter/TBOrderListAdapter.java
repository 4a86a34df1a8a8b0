/*
 * Shows a list of orders, one card per order, with each card's order number and payment status,
 * and a non-scrolling list of that order's child orders inside each card. onBindViewHolder builds
 * a new inner adapter for every order and passes it the order's id, payment status and travel
 * status. That adapter's getView fills each child row and sets up click handlers that drop
 * repeated taps. Before starting a screen, every click handler stores the order id or child-order
 * id on the application's main controller, so the screen that opens gets the id from there rather
 * than from the intent.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.easeui.ui.EaseShowBigImageActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.view.activity.TBOrderDetailActivity;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer2.ui.activity.OrderProInfoActivity;
import com.solmetix.customer2.ui.activity.OrderProInfoReadActivity;
import com.solmetix.customer2.ui.activity.PerfectContactActivity;
import com.solmetix.customer2.ui.activity.TBFormatSelectActivity;
import com.solmetix.lclib.catretro.bean.aliOrder.AliChildOrder;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrder;
import com.solmetix.utilib.widget.NoScrollListView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TBOrderListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, AliOrder> {

    /**
     * Used for string and colour resources, for inflating child rows and for starting every screen
     * opened from this list.
     */
    private Context context;
    private static final int stateZero = 0;
    private static final int stateOne = 1;
    public TBOrderListAdapter(Context context,List<AliOrder> mDataList) {
        super(mDataList);
        this.context = context;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.taobao_order_item, parent,false);
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = new TBOrderListAdapter.ViewHold(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, AliOrder data) {
        TBOrderListAdapter.ViewHold viewHold = (TBOrderListAdapter.ViewHold) holder;
        AliOrder aliOrder = mDataList.get(position);
        viewHold.order_number.setText(context.getString(R.string.tb_order_list_adapter_no_text,aliOrder.getNumber()));
        String state = aliOrder.getPay_status();
        int order_state = aliOrder.getOrder_status();           //出行状态
        // The payment status is a string code, and the equals calls are made on the literals, so a
        // null status does not throw. "7" shows the wait-for-payment text in orange, "8" shows
        // payment success, and any other value, null included, shows closed. "8" and closed both
        // use the 5ccdc9 colour.
        boolean order_pay_state = "7".equals(state);    //当前订单支付状态
        viewHold.order_item_state.setText(context.getString(order_pay_state ? R.string.public_wait_pay : "8".equals(state) ? R.string.public_pay_success : R.string.public_already_close));
        viewHold.order_item_state.setTextColor(context.getResources().getColor(order_pay_state ? R.color.color_ff7200 : R.color.color_5ccdc9));
        // A new child adapter is built on every bind, so the rows always match the order now at
        // this position.
        viewHold.order_list_item.setAdapter(new TBOrderListItemAdapter(aliOrder.getOrder_items(),aliOrder.getId(),state,order_state));

    }

    /**
     * The id is stored on the main controller as a String before the activity starts, so it is in
     * place when the detail screen opens.
     */
    private void goTaoBaoOrderDetail(String state, int id) {
        SolmeTixApplication.getApplicationHelper().getMainController().setOrderId(String.valueOf(id));
        context.startActivity(new Intent(context, TBOrderDetailActivity.class));
    }

    public class ViewHold extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        NoScrollListView order_list_item;               //具体订单子项
        TextView order_number;                          //订单编号
        TextView order_item_state;                      //订单支付状态
        RelativeLayout order_num_and_state_rl;          //订单编号和订单支付状态RL

        public ViewHold(View v) {
            super(v);
            order_list_item = v.findViewById(R.id.tb_order_list_item);
            order_number = v.findViewById(R.id.tb_order_number);
            order_item_state = v.findViewById(R.id.tb_order_item_state);
            order_num_and_state_rl = v.findViewById(R.id.tb_order_num_and_state_rl);
        }
    }

    /**
     * Keeps the given list reference as it is and redraws every card.
     */
    public void setDataList(List<AliOrder> mDataList) {
        this.mDataList = mDataList;
        this.notifyDataSetChanged();
    }

    /**
     * Adapter for the child orders of a single order. It is an inner class so it can use the outer
     * context and goTaoBaoOrderDetail; the parent id and payment status it keeps are used when a
     * whole row is clicked.
     */
    public class TBOrderListItemAdapter extends BaseAdapter {

        private List<AliChildOrder> aliChildOrderList;
        private int id;
        private String state;
        private int order_state;
        public TBOrderListItemAdapter(List<AliChildOrder> aliChildOrderList,int id, String state,int order_state) {
            this.aliChildOrderList = aliChildOrderList;
            this.id = id;
            this.state = state;
            this.order_state = order_state;
        }

        @Override
        public int getCount() {
            // A null child list gives an empty list with zero rows instead of an error.
            return aliChildOrderList != null ? aliChildOrderList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return aliChildOrderList != null ? aliChildOrderList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id, so ids are only stable while the list is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ChildHoldView viewHold;
            // A newly inflated row gets a ChildHoldView, which tags itself onto the view; a
            // recycled row gets its holder back from that tag.
            if(convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tb_order_child_item,null);
                viewHold = new ChildHoldView(convertView);
            } else {
                viewHold = (ChildHoldView) convertView.getTag();
            }
            final AliChildOrder aliChildOrder = aliChildOrderList.get(position);
            ActivityImageLoader.setImageView(context,aliChildOrder.getImage(),viewHold.order_item_img, R.drawable.banner_first);
            viewHold.order_item_content.setText(aliChildOrder.getProduct_name());
            String sku = aliChildOrder.getSku_name();
            // The row is hidden only for an empty sku. A null sku is not equal to "", so its row
            // stays visible.
            viewHold.order_item_sku.setVisibility("".equals(sku) ? View.GONE : View.VISIBLE);
            if(!"".equals(sku)) viewHold.order_item_sku.setText(sku);
            viewHold.order_item_date.setText(aliChildOrder.getGo_time());
            viewHold.order_item_text1.setText(context.getString(R.string.tb_order_list_adapter_child_adult_num,aliChildOrder.getAdult_num()));
            viewHold.order_item_text2.setText(context.getString(R.string.tb_order_list_adapter_child_children_num,aliChildOrder.getChildren_num()));
            viewHold.order_item_text3.setText(context.getString(R.string.tb_order_list_adapter_child_baby_num,aliChildOrder.getBaby_num()));
            // The confirmation button appears only when is_confirm is exactly 1.
            viewHold.order_btn2.setVisibility(aliChildOrder.getIs_confirm() == 1 ? View.VISIBLE : View.GONE);
            // The trip-info button appears when is_go is not 1 and is_complete is 0 or more. For
            // example, is_go 0 with is_complete -1 hides it; is_complete 0 shows the write label;
            // is_complete 1 shows the check label.
            viewHold.order_btn3.setVisibility(aliChildOrder.getIs_go() != 1 && aliChildOrder.getIs_complete() > -1 ? View.VISIBLE : View.GONE);
            viewHold.order_btn3.setText(context.getString( aliChildOrder.getIs_complete() == 0 ? R.string.tb_order_list_adapter_child_write_trip_info : R.string.tb_order_list_adapter_child_check_trip_info));
            // throttleFirst lets the first tap in each 500 ms window through and drops the other
            // taps in that window, so a double tap opens one screen. Tapping the whole row opens
            // the detail of the parent order.
            RxView.clicks(viewHold.order_child_item).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    goTaoBaoOrderDetail(state, id);
                }
            });

            RxView.clicks(viewHold.order_btn2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The confirmation image is loaded from its URL only when that URL is not an
                    // empty string.
                    if(!"".equals(aliChildOrder.getConfirm_url()))
                        EaseShowBigImageActivity.showFromNet(context, aliChildOrder.getConfirm_url());
                }
            });

            RxView.clicks(viewHold.order_btn3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The child id is stored before any branch runs, so whichever screen opens can
                    // read it.
                    SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(aliChildOrder.getId()));
                    // The checks run in this order: contact info not complete opens the contact
                    // form; otherwise a ticket product with is_complete 0 opens format selection;
                    // otherwise is_complete 0 opens the editable info screen and any other value
                    // opens the read-only one. For example, contact 1, ticket 0, complete 0 opens
                    // OrderProInfoActivity.
                    if (aliChildOrder.getIs_contact_complete() == 0) {
                        context.startActivity(new Intent(context, PerfectContactActivity.class));
                    } else if (aliChildOrder.getIs_ticket() == 1 && aliChildOrder.getIs_complete() == 0) {
                        context.startActivity(new Intent(context, TBFormatSelectActivity.class));
                    } else {
                        context.startActivity(new Intent(context, aliChildOrder.getIs_complete() == 0 ? OrderProInfoActivity.class : OrderProInfoReadActivity.class));
                    }
                }
            });
            return convertView;
        }

    }

    /**
     * Holds the views of one child row so that getView does not call findViewById again when it
     * reuses a row.
     */
    public static class  ChildHoldView {

        RelativeLayout order_child_item;                            //订单item里面子订单布局
        ImageView order_item_img;                                   //订单item显示的子订单图片
        TextView order_item_content;                                //订单item显示的子订单文字内容
        TextView order_item_sku;                                    //订单item显示的子订单Sku
        TextView order_item_date;                                   //订单item显示的子订单出发日期
        TextView order_item_text1;                                  //订单item显示的子订单成人数
        TextView order_item_text2;                                  //订单item显示的子订单儿童数
        TextView order_item_text3;                                  //订单item显示的子订单婴儿数
        LinearLayout order_list_item_bottom_button_rl;             //订单item下部两个按钮组合
        TextView order_btn3;                                        //订单item下部两个按钮的右边按钮
        TextView order_btn2;                                        //订单item下部两个按钮的左边按钮

        public ChildHoldView(View itemView) {
            order_child_item = itemView.findViewById(R.id.tb_order_child_item);
            order_item_img = itemView.findViewById(R.id.tb_order_item_img);
            order_item_content = itemView.findViewById(R.id.tb_order_item_content);
            order_item_sku = itemView.findViewById(R.id.tb_order_item_sku);
            order_item_date = itemView.findViewById(R.id.tb_order_item_date);
            order_item_text1 = itemView.findViewById(R.id.tb_order_item_text1);
            order_item_text2 = itemView.findViewById(R.id.tb_order_item_text2);
            order_item_text3 = itemView.findViewById(R.id.tb_order_item_text3);
            order_list_item_bottom_button_rl = itemView.findViewById(R.id.tb_order_list_item_bottom_button_rl);
            order_btn3 = itemView.findViewById(R.id.tb_order_btn3);
            order_btn2 = itemView.findViewById(R.id.tb_order_btn2);

            // The tag is what the reuse branch in getView reads back; if it were missing, that
            // cast would get null.
            itemView.setTag(this);
        }

    }

}
