/*
 * In-memory holder for the order flow behind OrderState. Each setter stores one value and the
 * matching getter returns it unchanged. Nothing is persisted, so all values are lost with the
 * instance. It keeps the ToOrder, four order ids, two android.webkit ValueCallback objects, the
 * pay source and the pay result parameters. A value stays until it is set again, and passing null
 * clears it.
 */
package com.solmetix.lclib.models;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.models.porter.order.PayResultParam;
import com.solmetix.lclib.state.OrderState;

public class OrderModule implements OrderState {
    private ToOrder toOrder;
    private String currentPreOrder;
    private String currentPreChildOrder;
    private String currentOrder;
    private String currentChildOrder;
    private ValueCallback<Uri> uriCallback;
    /**
     * Kept separately from uriCallback: that one takes a single Uri and this one a Uri array. The
     * class only stores both callbacks and never invokes either.
     */
    private ValueCallback<Uri[]> uriCallbacks;
    private OrderState.PaySource paySource;
    private PayResultParam payResultParam;

    @Override
    public void setToOrder(ToOrder toOrder) {
        this.toOrder = toOrder;
    }

    @Override
    public ToOrder getToOrder() {
        return toOrder;
    }


    @Override
    public void setOrderProImage(ValueCallback<Uri> imageCallback) {
        uriCallback = imageCallback;
    }

    @Override
    public ValueCallback<Uri> getOrderProImage() {
        return uriCallback;
    }

    @Override
    public void setOrderProImages(ValueCallback<Uri[]> images) {
        uriCallbacks = images;
    }

    @Override
    public ValueCallback<Uri[]> getOrderProImages() {
        return uriCallbacks;
    }

    @Override
    public void setIdentifyOrder(String identifyOrder) {
        // The identify order id is kept in currentPreOrder, the field paired with
        // currentPreChildOrder.
        currentPreOrder = identifyOrder;
    }

    @Override
    public String getIdentifyOrder() {
        return currentPreOrder;
    }

    @Override
    public void setPreChildOrderId(String prechildOrderId) {
        currentPreChildOrder = prechildOrderId;
    }

    @Override
    public String getPreChildOrderId() {
        return currentPreChildOrder;
    }

    @Override
    public void setOrderId(String orderId) {
        currentOrder = orderId;
    }

    @Override
    public String getOrderId() {
        return currentOrder;
    }

    @Override
    public void setChildOrderId(String childOrderId) {
        currentChildOrder = childOrderId;
    }

    @Override
    public String getChildOrderId() {
        return currentChildOrder;
    }

    @Override
    public void setPaySource(OrderState.PaySource paySource) {
        this.paySource = paySource;
    }

    @Override
    public OrderState.PaySource getPaySource() {
        return this.paySource;
    }


    @Override
    public void setPayResultParam(PayResultParam payResultParam) {
        this.payResultParam = payResultParam;
    }

    @Override
    public PayResultParam getPayResultParam() {
        return this.payResultParam;
    }

}
