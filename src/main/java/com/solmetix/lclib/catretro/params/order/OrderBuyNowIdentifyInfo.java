/*
 * Buy-now request made of the PublicParam fields plus one OrderBuyNow created at construction;
 * getOrder returns that same instance for callers to fill through its setters, and no setter
 * replaces it.
 */
package com.solmetix.lclib.catretro.params.order;

import com.solmetix.lclib.catretro.params.PublicParam;

public class OrderBuyNowIdentifyInfo extends PublicParam {

    private OrderBuyNow order = new OrderBuyNow();

    public OrderBuyNowIdentifyInfo(String token) {
        super(token);
    }

    public OrderBuyNowIdentifyInfo() {
        super();
    }

    public OrderBuyNow getOrder() {
        return order;
    }

}
