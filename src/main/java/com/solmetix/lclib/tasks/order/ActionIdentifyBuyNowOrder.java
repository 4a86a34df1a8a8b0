/*
 * Sends buy-now order details to the product service's identifyOrder and yields a ToPreOrder. It
 * extends RxJavaNetExcuter directly, so no shared params or token are added; everything comes from
 * the info object.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;
import com.solmetix.lclib.tasks.RxJavaNetExcuter;

/*
 * 接口识别订单的任务接口
 * 通过立即购买的内容来识别订单的信息
 */
public class ActionIdentifyBuyNowOrder extends RxJavaNetExcuter<ToPreOrder> {


	public ActionIdentifyBuyNowOrder(OrderBuyNowIdentifyInfo orderBuyNowIdentifyInfo){
		super();
		srvObservable = LCatServer.instance().getProductService().identifyOrder(orderBuyNowIdentifyInfo);
	}

	@Override
	public void onNext(ToPreOrder result) {

	}
}
