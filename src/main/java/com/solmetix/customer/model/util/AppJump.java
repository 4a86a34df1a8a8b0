/*
 * Opens the order list, order detail, product detail and search screens from any Context. The two
 * order methods use a boolean flag to choose between two screens each. The list and search screens
 * get their argument as an Intent extra ("position" or "keyword"). The order and product ids are
 * instead written to the application's main controller before startActivity, so those Intents
 * carry no id at all.
 */
package com.solmetix.customer.model.util;

import android.content.Context;
import android.content.Intent;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.activity.MyOrderActivity;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer.view.activity.TBOrderDetailActivity;
import com.solmetix.customer.view.activity.TaoBaoOrderListActivity;
import com.solmetix.customer2.ui.activity.OverallSearchActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;

public class AppJump {
    public static final int ORDER_ALL = 0;
    public static final int ORDER_UNPAID = 1;
    public static final int ORDER_PAID = 2;
    public static final int ORDER_NEED = 3;

    public static void goOrderList(Context context, int position, boolean selfP){
        Intent listIntent = null;
        if(selfP) {
            listIntent = new Intent(context, MyOrderActivity.class);
        }else{
            listIntent = new Intent(context, TaoBaoOrderListActivity.class);
        }
        // The position is passed on unchanged and is not checked against the ORDER_ constants
        // here.
        listIntent.putExtra("position", position);
        context.startActivity(listIntent);
    }

    public static void goOrderDetatil(final Context context, final String order_id, boolean isSelf){
        Intent listIntent = null;
        if(isSelf) {
            listIntent = new Intent(context,OrderDetailActivity.class);
        }else{
            listIntent = new Intent(context, TBOrderDetailActivity.class);
        }
        // This is set before startActivity so the id is already in place when the new screen is
        // created.
        SolmeTixApplication.getApplicationHelper().getMainController()
                .setOrderId(order_id);
        context.startActivity(listIntent);
    }

    public static void goProduct(final Context context, final String product_id){
        Intent listIntent = new Intent(context, ProductDetailActivity.class);
        // As with the order id, the product id goes through the main controller rather than the
        // Intent, and it must be set before the screen starts.
        SolmeTixApplication.getApplicationHelper().getMainController()
                .setSelectedProduct(product_id);
        context.startActivity(listIntent);
    }

    public static void goSearch(final Context context, final String keyword){
        Intent searchIntent= new Intent(context, OverallSearchActivity.class);
        searchIntent.putExtra("keyword", keyword);
        context.startActivity(searchIntent);
    }
}
