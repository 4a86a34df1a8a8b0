/*
 * Asks the order service to refund one order item by its id, with the token set, and yields a
 * plain InfoBean.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 *  退订当前订单
 */

public class ActionUnsubscribeOrder extends LCatPubParamNetExecuter<InfoBean> {

	public ActionUnsubscribeOrder(String order_item_id,String token){
		super();
        setTokenValue(token);
		srvObservable = LCatServer.instance().getOrderService().refund(params,order_item_id);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
