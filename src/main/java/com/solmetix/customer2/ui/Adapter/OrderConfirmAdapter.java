/*
 * Renders each item of an order being confirmed as a list row, and routes taps on a row's
 * completion button to the screen that fills in or shows that item's extra details. setData
 * supplies the items plus the parent order id, and getView picks one of four layouts per item from
 * its status flags. onClick looks the item up again from the row position stored as a tag on the
 * button. Before opening the next screen it stores the item number and the order id on the main
 * controller, which is how that screen gets them.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer2.ui.activity.PreOrderProInfoActivity;
import com.solmetix.customer2.ui.activity.PreOrderProInfoReadActivity;
import com.solmetix.lclib.catretro.bean.orderJson.IdentifyOrderItem;
import com.solmetix.utilib.utils.widget.ViewHolderHelper;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmAdapter extends BaseAdapter implements View.OnClickListener {

    private final String zeroStr = "0";
    /**
     * Two fixed decimals, so 12.5 prints as "12.50" and 3 as "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private Context context;
    private List<IdentifyOrderItem> orderItems;
    /**
     * Used only to hand to the main controller on click, and it is replaced together with the list
     * in setData.
     */
    private String preOrderId;

    public OrderConfirmAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is null until setData runs, and until then the list shows no rows.
        return null == orderItems ? 0 : orderItems.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IdentifyOrderItem orderItem = orderItems.get(position);

        // The helper reuses convertView when it gets one, so every branch below sets the
        // visibility of the format, people and completion views explicitly. Otherwise a recycled
        // row could keep views that a previous item hid or showed.
        ViewHolderHelper viewHolder = ViewHolderHelper.get(convertView, parent, position, R.layout.order_confirm_list_item);

        View mConvertView = null;

        // Unavailable items are checked in this order: an off-shelf product or SKU wins over a
        // timeout, which wins over low stock. Each of these hides the detail and button areas and
        // appends a status text to the product name, and the timeout branch reuses the off-shelf
        // text.
        if (2 == orderItem.getProduct_status() || (2 == orderItem.getSku_status())) {//例程下架
            mConvertView = viewHolder.setVisibility(R.id.order_confirm_format_layout, View.GONE)
                    .setVisibility(R.id.order_confirm_people_layout, View.GONE).setVisibility(R.id.order_confirm_complete, View.GONE)
                    .setText(R.id.order_confirm_name_title, orderItem.getProduct_name() + context.getString(R.string.order_confirm_off_shelf)).mConvertView;
        } else if (2 == orderItem.getIs_timeout()) {//例程过期
            mConvertView = viewHolder.setVisibility(R.id.order_confirm_format_layout, View.GONE)
                    .setVisibility(R.id.order_confirm_people_layout, View.GONE).setVisibility(R.id.order_confirm_complete, View.GONE)
                    .setText(R.id.order_confirm_name_title, orderItem.getProduct_name() + context.getString(R.string.order_confirm_off_shelf)).mConvertView;
        } else if (2 == orderItem.getStock_status()) {//例程库存不足
            mConvertView = viewHolder.setVisibility(R.id.order_confirm_format_layout, View.GONE)
                    .setVisibility(R.id.order_confirm_people_layout, View.GONE).setVisibility(R.id.order_confirm_complete, View.GONE)
                    .setText(R.id.order_confirm_name_title, orderItem.getProduct_name() + context.getString(R.string.pro_format_stock_not_enough)).mConvertView;
        } else {
            // A non-zero single amount means only the single line is shown; otherwise the adult,
            // child and baby lines are shown together. A price of zero is passed to the format
            // string as the raw number and any other price as the two-decimal string, for example
            // 88.5 as "88.50".
            if (0 != orderItem.getSingle_amount()) {
                viewHolder.setVisibility(R.id.order_confirm_child_single, View.VISIBLE)
                        .setVisibility(R.id.order_confirm_child_adult, View.GONE)
                        .setVisibility(R.id.order_confirm_child_child, View.GONE)
                        .setVisibility(R.id.order_confirm_child_baby, View.GONE)
                        .setText(R.id.order_confirm_child_single, context.getString(R.string.order_confirm_single, orderItem.getSingle_price() == 0 ? orderItem.getSingle_price() : decimalFormat.format(orderItem.getSingle_price()), orderItem.getSingle_amount()));
            } else {
                viewHolder.setVisibility(R.id.order_confirm_child_single, View.GONE)
                        .setVisibility(R.id.order_confirm_child_adult, View.VISIBLE)
                        .setVisibility(R.id.order_confirm_child_child, View.VISIBLE)
                        .setVisibility(R.id.order_confirm_child_baby, View.VISIBLE)
                        .setText(R.id.order_confirm_child_adult, context.getString(R.string.order_confirm_adult, orderItem.getAdult_price() == 0 ? orderItem.getAdult_price() : decimalFormat.format(orderItem.getAdult_price()), orderItem.getAdult_amount()))
                        .setText(R.id.order_confirm_child_child, context.getString(R.string.order_confirm_child, orderItem.getChild_price() == 0 ? orderItem.getChild_price() : decimalFormat.format(orderItem.getChild_price()), orderItem.getChild_amount()))
                        .setText(R.id.order_confirm_child_baby, context.getString(R.string.order_confirm_baby, orderItem.getBaby_price() == 0 ? orderItem.getBaby_price() : decimalFormat.format(orderItem.getBaby_price()), orderItem.getBaby_amount()));
            }
            // Both fees are strings parsed with Float.valueOf, which throws NumberFormatException
            // on text that is not a number. For fees "100" and "20.5" the subtotal is 120.5, shown
            // as "120.50".
            float total = Float.valueOf(orderItem.getItem_fee()) + Float.valueOf(orderItem.getSurcharge_fee());

            TextView op = (TextView) viewHolder.mConvertView.findViewById(R.id.order_confirm_complete);
            // The button colour follows is_complete, the same flag that picks the completed or
            // to-complete label set below.
            op.setTextColor(1 == orderItem.getIs_complete() ? context.getResources().getColor(R.color.color_5ccdc9) : context.getResources().getColor(R.color.color_ff7200));
            // The surcharge appears as an amount only once the item is complete; before that an
            // undetermined text is shown, while the subtotal still adds whatever surcharge string
            // the item carries. The position tag set on the completion button is what onClick
            // reads back, so it must stay on the view the listener is attached to.
            mConvertView = viewHolder.setVisibility(R.id.order_confirm_format_layout, View.VISIBLE)
                    .setVisibility(R.id.order_confirm_people_layout, View.VISIBLE).setVisibility(R.id.order_confirm_complete, View.VISIBLE)
                    .setText(R.id.order_confirm_name_title, orderItem.getProduct_name())
                    .setText(R.id.order_confirm_child_format, orderItem.getSku_format_val())
                    .setText(R.id.order_confirm_child_date, orderItem.getGo_time())
                    .setText(R.id.order_confirm_child_charge,
                            1 == orderItem.getIs_complete() ? context.getString(R.string.order_confirm_transfer_expenses,
                                    decimalFormat.format(Float.valueOf(orderItem.getSurcharge_fee())))
                                    : context.getString(R.string.order_confirm_transfer_expenses_undetermined))
                    .setText(R.id.order_confirm_child_total, context.getString(R.string.order_confirm_litter_total, decimalFormat.format(total)))
                    .setText(R.id.order_confirm_complete, 1 == orderItem.getIs_complete() ? context.getString(R.string.order_confirm_completed) : context.getString(R.string.order_confirm_to_complete))
                    .setTag(R.id.order_confirm_complete, position).setClickListener(R.id.order_confirm_complete, this)
                    .mConvertView;
        }

        return mConvertView;
    }


    /**
     * Stores the caller's list reference without copying it, then invalidates the list so all rows
     * are rebuilt.
     */
    public void setData(List<IdentifyOrderItem> _orderItems, String preOrderId) {
        orderItems = _orderItems;
        this.preOrderId = preOrderId;
        notifyDataSetInvalidated();
    }


    @Override
    public void onClick(View v) {
        //跳转至追加完善信息
        int position = (int) v.getTag();
        // The position comes from the tag set in getView and indexes whichever list is held at
        // click time.
        IdentifyOrderItem orderItem = orderItems.get(position);
        Intent intent;
        // Completed items open the read-only details screen, and incomplete ones open the screen
        // that edits them.
        if (1 == orderItem.getIs_complete()) {
            intent = new Intent(context, PreOrderProInfoReadActivity.class);
        } else {
            intent = new Intent(context, PreOrderProInfoActivity.class);
        }
        // Both values are set on the shared main controller before startActivity, so they are in
        // place when the new activity starts.
        SolmeTixApplication.getApplicationHelper().getMainController().setPreChildOrderId(orderItem.getPre_item_number());
        SolmeTixApplication.getApplicationHelper().getMainController().setIdentifyOrder(preOrderId);
        context.startActivity(intent);
    }

}
