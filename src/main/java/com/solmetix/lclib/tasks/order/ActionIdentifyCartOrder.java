/*
 * Sends cart order details to the cart service's identifyOrder and yields a ToPreOrder. It extends
 * RxJavaNetExcuter directly, so no shared params or token are added; the info object is the only
 * argument.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.params.order.OrderCartIdentifyInfo;
import com.solmetix.lclib.tasks.RxJavaNetExcuter;

/*
 * 接口识别订单的任务接口
 * 通过购物车的内容来识别订单的信息
 */
public class ActionIdentifyCartOrder extends RxJavaNetExcuter<ToPreOrder> {


	public ActionIdentifyCartOrder(OrderCartIdentifyInfo orderCartIdentifyInfo){
		super();
		srvObservable = LCatServer.instance().getCartService().identifyOrder(orderCartIdentifyInfo);
	}

	@Override
	public void onNext(ToPreOrder result) {

	}
}
