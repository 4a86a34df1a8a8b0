/*
 * Lists the child items of one order in a ListView using the view-holder pattern. Each row shows
 * the product name, go time, SKU, price lines, paid and unpaid amounts, additional items and a
 * completion link. getView reuses the ViewHold stored in convertView's tag, then hands the price
 * lines to setSaleOrAdult and the additional-items text to getAddProjectStr. Tapping the
 * completion link stores the child order id in the application's main controller, then opens one
 * of two info activities. setParseState and setOrderItems both change what later getView calls
 * render, but only setOrderItems triggers a redraw itself.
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
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer2.ui.activity.OrderProInfoActivity;
import com.solmetix.customer2.ui.activity.OrderProInfoReadActivity;
import com.solmetix.lclib.catretro.bean.orderJson.AdditionalItem;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailChild;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 订单详情列表---适配器
 */
public class OrderDetailAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetailChild> orderItems;
    private LayoutInflater inflater;
    /**
     * Parent order status; when it is "9", the completion link and arrow are hidden on every row.
     * It is read only in getView, so it takes effect on the next redraw.
     */
    private String parseState;

    private static final int defaultState = 0x10;
    /**
     * The completion link is shown only when is_complete is greater than this, so 0 or above.
     */
    private static final int isComplete = -1;
    private static final String payStatusNine = "9";
    /**
     * HTML fragment of three non-breaking spaces and an opening orange font tag, closed by foot,
     * so the unpaid amount renders in orange after the paid amount.
     */
    private static final String head = "&nbsp;&nbsp;&nbsp;<font color='" + "#ff7200" + "'>";
    private static final String foot = "</font>";
    /**
     * The is_complete value meaning the item's info is not yet completed.
     */
    private static final int zero = 0;

    public void setParseState(String parseState) {
        this.parseState = parseState;
    }

    /**
     * Stores the list reference and redraws at once.
     */
    public void setOrderItems(List<OrderDetailChild> orderItems) {
        this.orderItems = orderItems;
        notifyDataSetChanged();
    }

    public OrderDetailAdapter(Context context, List<OrderDetailChild> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return orderItems == null ? 0 : orderItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, there is no null check on orderItems here.
        return orderItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderDetailChild orderItem = orderItems.get(position);
        ViewHold hold;
        if (convertView == null) {
            // Inflated with no parent; the holder is then kept in the tag for reuse.
            convertView = inflater.inflate(R.layout.order_detail_list_item, null);
            hold = new ViewHold(convertView);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        hold.od_list_item_content.setText(orderItem.getProduct_name());
        hold.od_list_item_time.setText(orderItem.getGo_time());
        hold.od_list_item_suk.setText(orderItem.getSku_name());

        // The divider shows only when both go time and SKU are non-empty; a null value counts as
        // non-empty because "".equals(null) is false.
        boolean isNotNull = !"".equals(orderItem.getGo_time()) && !"".equals(orderItem.getSku_name());
        hold.od_list_item_line.setVisibility(isNotNull ? View.VISIBLE : View.GONE);

        // All three price views are written on every call, so a recycled row never keeps stale
        // price text.
        setSaleOrAdult(orderItem, hold);

        // Builds paid text, then head, then the unpaid text, then foot, for example paid text +
        // "&nbsp;&nbsp;&nbsp;<font color='#ff7200'>" + unpaid text + "</font>", which
        // Html.fromHtml turns into styled text.
        String money = context.getString(R.string.order_detail_list_adapter_already_pay_text, orderItem.getPayment())
                + head + context.getString(R.string.order_detail_list_adapter_wait_pay_text, orderItem.getNeedpay()) + foot;
        hold.od_list_item_money.setText(Html.fromHtml(money));

        String addProjectStr = getAddProjectStr(orderItem.getAdditional());
        hold.od_list_item_fujia.setText(addProjectStr);
        // An empty string means no additional items, and the line is hidden.
        hold.od_list_item_fujia.setVisibility("".equals(addProjectStr) ? View.GONE : View.VISIBLE);

        // An is_complete of 0 picks the not-perfect string and color_ff7200, and any other value
        // picks the perfect string and color_5ccdc9.
        hold.od_list_item_wanshan.setText(context.getString(orderItem.getIs_complete() == zero ?
                R.string.order_detail_list_adapter_not_Perfect_text : R.string.order_detail_list_adapter_Perfect_text));

        hold.od_list_item_wanshan.setTextColor(context.getResources().getColor(orderItem.getIs_complete() == zero
                ? R.color.color_ff7200 : R.color.color_5ccdc9));


        // A parseState of "9" hides the link regardless. Otherwise an is_complete of 0 or 1 shows
        // it and -1 hides it, and the arrow image follows the link.
        boolean isVisStatus = !"9".equals(parseState) && (int) orderItem.getIs_complete() > isComplete;
        hold.od_list_item_wanshan.setVisibility(isVisStatus ? View.VISIBLE : View.GONE);
        hold.od_item_go_img.setVisibility(isVisStatus ? View.VISIBLE : View.GONE);

        // A new subscription is made on each bind of this view; throttleFirst drops repeat taps
        // within 500 ms.
        RxView.clicks(hold.od_list_item_wanshan).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The child order id travels through the main controller rather than an intent
                // extra, so it is set before the activity starts.
                SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(orderItem.getId()));
                // An is_complete of 0 opens OrderProInfoActivity, and any other value opens
                // OrderProInfoReadActivity.
                Intent intent = new Intent(context,orderItem.getIs_complete() == 0?OrderProInfoActivity.class:OrderProInfoReadActivity.class);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * 展示规格 || 费用类型
     *
     * @param orderItem
     * @param hold
     */
    private void setSaleOrAdult(OrderDetailChild orderItem, ViewHold hold) {
        // Both values come in as strings and are parsed with StringTool helpers before the check
        // below.
        int sale_num = StringTool.parseInt(orderItem.getSale_num());
        double price = StringTool.getDoublic(orderItem.getPrice());

        // When both are positive, for example sale_num "2" and price "50", a single
        // price-and-quantity line goes in the Adult view and the other two are cleared. Otherwise
        // adult, child and baby lines are shown, with a null price replaced by the zero-money
        // string.
        boolean showView = sale_num > 0 && price > 0; //显示sale ||费用类型

        if (showView) {
            CharSequence string = context.getString(R.string.order_detail_adapter_item_num, orderItem.getPrice(), orderItem.getSale_num());
            hold.od_list_item_Adult.setText(string);
            hold.od_list_item_Children.setText("");
            hold.od_list_item_Baby.setText("");
        } else {
            hold.od_list_item_Adult.setText(context.getString(R.string.order_detail_list_adapter_adult_text,
                    orderItem.getAdult_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getAdult_price(), orderItem.getAdult_num()));
            hold.od_list_item_Children.setText(context.getString(R.string.order_detail_list_adapter_children_text,
                    orderItem.getChild_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getChild_price(), orderItem.getChildren_num()));
            hold.od_list_item_Baby.setText(context.getString(R.string.order_detail_list_adapter_baby_text,
                    orderItem.getBaby_price() == null ? context.getString(R.string.public_money_zero_text1) : orderItem.getBaby_price(), orderItem.getBaby_num()));
        }
    }

    /**
     * 附加项目信息
     *
     * @param ads
     * @return
     */
    private String getAddProjectStr(List<AdditionalItem> ads) {
        // Stays empty for a null or empty list, which getView uses to hide the line.
        String str = "";
        if(ads != null && ads.size() > 0){
            StringBuilder sb = new StringBuilder();
            // Output is the header, then for each item its formatted SKU name and count followed
            // by the separator, so a separator also follows the last item.
            sb.append(context.getString(R.string.order_detail_adapter_num));
            for (final AdditionalItem ad : ads) {
                sb.append(context.getString(R.string.order_detail_adapter_project_str, ad.getSku_name(), ad.getNums()));
                sb.append(context.getString(R.string.order_detail_adapter_kong));
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Caches a row's child views, and getView stores it in the row's tag for reuse.
     */
    static final class ViewHold {
        TextView od_list_item_content, od_list_item_time, od_list_item_suk;
        TextView od_list_item_Adult, od_list_item_Children, od_list_item_Baby, od_list_item_wanshan;
        TextView od_list_item_fujia, od_list_item_money;
        View od_list_item_line;
        ImageView od_item_go_img;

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
            od_list_item_line = view.findViewById(R.id.od_list_item_line);

        }
    }
}
