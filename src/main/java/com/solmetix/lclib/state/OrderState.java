/*
 * Contract for order-flow values passed between steps: the pending ToOrder, two Uri callback
 * slots, several order ids, the pay source and the pay result. Each setter has a getter that
 * returns the same slot.
 */
package com.solmetix.lclib.state;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.models.porter.order.PayResultParam;

public interface OrderState {
    /**
     * Lists the points a payment can start from: product, cart, order or fromTBOrder. Because it
     * is nested in an interface, the enum is implicitly public and static.
     */
    enum PaySource {
        fromProduct, fromCart, fromOrder, fromTBOrder
    }

    void setToOrder(ToOrder toOrder);

    ToOrder getToOrder();

    void setOrderProImage(ValueCallback<Uri> uriCallbacks);

    ValueCallback<Uri> getOrderProImage();

    void setOrderProImages(ValueCallback<Uri[]> uriCallbacks);

    ValueCallback<Uri[]> getOrderProImages();

    void setIdentifyOrder(String identifyOrder);

    String getIdentifyOrder();

    void setPreChildOrderId(String preChildOrderId);

    String getPreChildOrderId();

    void setOrderId(String orderId);

    String getOrderId();

    void setChildOrderId(String childOrderId);

    String getChildOrderId();

    void setPaySource(PaySource paySource);

    PaySource getPaySource();

    void setPayResultParam(PayResultParam orderPayParam);

    PayResultParam getPayResultParam();
}
