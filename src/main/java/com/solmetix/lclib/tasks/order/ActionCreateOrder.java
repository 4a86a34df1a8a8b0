/*
 * Creates an order from a ToOrder's coupon id, point, pre-order number, pay type and total fee
 * through the order service, and yields a PayOrderBean.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 创建订单
 */

public class ActionCreateOrder extends LCatPubParamNetExecuter<PayOrderBean> {

    private String payType;

	public ActionCreateOrder(ToOrder order,String token){
		super();
        setTokenValue(token);
        // The pay type is copied out so that onNext overrides can read, through getPayType, which
        // pay type this order was created with.
        payType = order.getPay_type();
        srvObservable = LCatServer.instance().getOrderService().createOrder(params,order.getCoupon_id(),order.getPoint(),order.getPre_order_number(),order.getPay_type(),order.getTotal_fee());
	}

	@Override
	public void onNext(PayOrderBean info) {

	}

    public String getPayType() {
        return payType;
    }
}
