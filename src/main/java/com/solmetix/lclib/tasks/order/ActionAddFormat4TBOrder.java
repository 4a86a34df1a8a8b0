/*
 * Sets the chosen SKU and go time on an existing order through the order service's setTaoBaoSku,
 * with the token set.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 淘宝 或者天猫商品的规格选择之后，需要添加上去
 */

public class ActionAddFormat4TBOrder extends LCatPubParamNetExecuter<InfoBean> {

	public ActionAddFormat4TBOrder(String orderId, String skuSaleId, String goTime,String token){
		super();
		setTokenValue(token);
		// Both ids are parsed with Integer.valueOf, so a null or non-numeric string such as "12a"
		// throws NumberFormatException from the constructor.
		srvObservable = LCatServer.instance().getOrderService().setTaoBaoSku(
				params,
						Integer.valueOf(orderId),
						Integer.valueOf(skuSaleId),
						goTime );
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
