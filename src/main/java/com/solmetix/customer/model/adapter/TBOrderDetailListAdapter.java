/*
 * Fills order-detail rows in a BaseAdapter from AliOrderDetailChild items and sends a tap on each
 * row's completion text to one of several screens. getView reuses a recycled row through the
 * ViewHold kept in its tag, then writes the name, time, SKU, price breakdown (setSaleOrAdult),
 * paid and pending amounts and an add-on summary (getAddProjectStr). The tap handler first stores
 * the child order id on the main controller, then picks a screen from the item's go, contact,
 * ticket and completion fields; the Intents it starts carry no extras.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer2.ui.activity.OrderProInfoActivity;
import com.solmetix.customer2.ui.activity.OrderProInfoReadActivity;
import com.solmetix.customer2.ui.activity.PerfectContactActivity;
import com.solmetix.customer2.ui.activity.TBFormatSelectActivity;
import com.solmetix.lclib.catretro.bean.aliOrder.AdditionalItem;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailChild;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TBOrderDetailListAdapter extends BaseAdapter {

    private Context context;
    private List<AliOrderDetailChild> orderItems;
    private LayoutInflater inflater;

    /**
     * Replaces the list by reference and redraws all rows.
     */
    public void setOrderItems(List<AliOrderDetailChild> orderItems) {
        this.orderItems = orderItems;
        notifyDataSetChanged();
    }

    public TBOrderDetailListAdapter(Context context, List<AliOrderDetailChild> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return orderItems == null ? 0 : orderItems.size();
    }

    @Override
    public Object getItem(int i) {
        return orderItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final AliOrderDetailChild orderItem = orderItems.get(i);
        ViewHold hold;
        // A new row gets a ViewHold that tags itself; a recycled row takes its ViewHold back from
        // that tag.
        if (view == null) {
            view = inflater.inflate(R.layout.order_detail_list_item, null);
            hold = new ViewHold(view);
        } else
            hold = (ViewHold) view.getTag();
        hold.od_list_item_content.setText(orderItem.getProduct_name());
        hold.od_list_item_time.setText(orderItem.getGo_time());
        hold.od_list_item_suk.setText(orderItem.getSku_name());
        // The line shows only when neither go time nor SKU name equals "". A null value does not
        // equal "", so the line still shows: go time null with SKU name "A" gives VISIBLE.
        hold.od_list_item_line.setVisibility(!"".equals(orderItem.getGo_time()) && !"".equals(orderItem.getSku_name()) ? View.VISIBLE : View.GONE);
        setSaleOrAdult(orderItem, hold);
        // Html.fromHtml joins the paid text and the pending text, three non-breaking spaces apart,
        // with the pending part in orange.
        hold.od_list_item_money.setText(Html.fromHtml(context.getString(R.string.order_detail_list_adapter_already_pay_text, orderItem.getPayment()) + "&nbsp;&nbsp;&nbsp;<font color='#ff7200'>" + context.getString(R.string.order_detail_list_adapter_wait_pay_text, orderItem.getNeedpay()) + "</font>"));
        String addStr = getAddProjectStr(orderItem.getAdditional());
        hold.od_list_item_fujia.setText(addStr);
        // An empty summary, from a null or empty add-on list, hides the add-on line.
        hold.od_list_item_fujia.setVisibility("".equals(addStr) ? View.GONE : View.VISIBLE);
        // is_complete of -1 or lower hides the completion text and arrow; 0 shows the not-perfect
        // text in orange, any higher value the perfect text in the other color.
        hold.od_list_item_wanshan.setVisibility(orderItem.getIs_complete() > -1 ? View.VISIBLE : View.GONE);
        hold.od_item_go_img.setVisibility(orderItem.getIs_complete() > -1 ? View.VISIBLE : View.GONE);
        hold.od_list_item_wanshan.setText(context.getString(orderItem.getIs_complete() == 0 ? R.string.order_detail_list_adapter_not_Perfect_text : R.string.order_detail_list_adapter_Perfect_text));
        hold.od_list_item_wanshan.setTextColor(context.getResources().getColor(orderItem.getIs_complete() == 0 ? R.color.color_ff7200 : R.color.color_5ccdc9));
        RxView.clicks(hold.od_list_item_wanshan).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The id is stored before any branch, so it is set even when only the toast is
                // shown.
                SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(orderItem.getId()));
                // Branch order matters: is_go "1" wins over the others, then is_contact_complete
                // "0", then is_ticket 1; only then does is_complete choose between the editable
                // screen (0) and the read-only one.
                if ("1".equals(orderItem.getIs_go())) {
                    AppUtil.showToastMsg(context, context.getString(R.string.order_detail_Expired));
                } else if ("0".equals(orderItem.getIs_contact_complete())) {
                    context.startActivity(new Intent(context, PerfectContactActivity.class));
                } else if (orderItem.getIs_ticket() == 1) {
                    context.startActivity(new Intent(context, TBFormatSelectActivity.class));
                } else {
                    context.startActivity(new Intent(context, orderItem.getIs_complete() == 0 ? OrderProInfoActivity.class : OrderProInfoReadActivity.class));
                }
            }
        });
        return view;
    }

    private void setSaleOrAdult(AliOrderDetailChild orderItem, ViewHold hold) {
        // Example: sale_num parsing to 2 and price parsing to 99.0 give one price-and-count line
        // in the adult view and hide the child and baby views; if either is 0 or less, three lines
        // are written instead.
        boolean saleAndPrice = StringTool.parseInt(orderItem.getSale_num()) > 0 && StringTool.getDoublic(orderItem.getPrice()) > 0;
        hold.od_list_item_Children.setVisibility(saleAndPrice ? View.GONE : View.VISIBLE);
        hold.od_list_item_Baby.setVisibility(saleAndPrice ? View.GONE : View.VISIBLE);
        if (saleAndPrice) {
            hold.od_list_item_Adult.setText(context.getString(R.string.order_detail_adapter_item_num, orderItem.getPrice(), orderItem.getSale_num()));
        } else {
            // A null price is replaced by the public zero-money string before formatting.
            hold.od_list_item_Adult.setText(context.getString(R.string.order_detail_list_adapter_adult_text, orderItem.getAdult_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getAdult_price(), orderItem.getAdult_num()));
            hold.od_list_item_Children.setText(context.getString(R.string.order_detail_list_adapter_children_text, orderItem.getChildren_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getChildren_price(), orderItem.getChildren_num()));
            hold.od_list_item_Baby.setText(context.getString(R.string.order_detail_list_adapter_baby_text, orderItem.getBaby_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getBaby_price(), orderItem.getBaby_num()));
        }
    }

    /**
     * With two add-on items the result is the header, then item 1's fragment and separator, then
     * item 2's fragment and separator, so a separator also follows the last item.
     */
    private String getAddProjectStr(List<AdditionalItem> additional) {
        String str = "";
        if (additional != null && additional.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.order_detail_adapter_num));
            for (AdditionalItem item : additional) {
                builder.append(context.getString(R.string.order_detail_adapter_project_str, item.getSku_name(), item.getNums()));
                builder.append(context.getString(R.string.order_detail_adapter_kong));
            }
            str = builder.toString();
        }
        return str;
    }

    /**
     * Holds the looked-up views of one inflated row and stores itself as that row's tag, which
     * getView reads back when the row is recycled.
     */
    final class ViewHold {
        TextView od_list_item_content, od_list_item_time, od_list_item_suk, od_list_item_Adult, od_list_item_Children, od_list_item_Baby, od_list_item_wanshan, od_list_item_fujia, od_list_item_money;
        ImageView od_item_go_img;
        View od_list_item_line;

        public ViewHold(View view) {
            od_list_item_content = (TextView) view.findViewById(R.id.od_list_item_content);
            od_list_item_time = (TextView) view.findViewById(R.id.od_list_item_time);
            od_list_item_suk = (TextView) view.findViewById(R.id.od_list_item_suk);
            od_list_item_Adult = (TextView) view.findViewById(R.id.od_list_item_Adult);
            od_list_item_Children = (TextView) view.findViewById(R.id.od_list_item_Children);
            od_list_item_Baby = (TextView) view.findViewById(R.id.od_list_item_Baby);
            od_list_item_wanshan = (TextView) view.findViewById(R.id.od_list_item_wanshan);
            od_list_item_fujia = (TextView) view.findViewById(R.id.od_list_item_fujia);
            od_list_item_money = (TextView) view.findViewById(R.id.od_list_item_money);
            od_item_go_img = (ImageView) view.findViewById(R.id.od_item_go_img);
            od_list_item_line = (View) view.findViewById(R.id.od_list_item_line);
            view.setTag(this);
        }
    }
}
