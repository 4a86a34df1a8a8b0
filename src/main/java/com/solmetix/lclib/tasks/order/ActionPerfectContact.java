/*
 * Fills in a contact for one Ali order item through addTaobaoContact, taking the item id and every
 * contact field from a TaobaoAddContact.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoAddContact;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 完善用户的信息
 */

public class ActionPerfectContact extends LCatPubParamNetExecuter<InfoBean> {

	/**
	 * The token comes first in this constructor, while the other tasks take it last.
	 */
	public ActionPerfectContact(String token,TaobaoAddContact aliOrderItem){
		super();
		setTokenValue(token);
		// Fields go by position, so order_item_id must stay first and last_name_py must stay
		// before first_name_py.
		srvObservable = LCatServer.instance().getOrderService().addTaobaoContact(
				params,
				aliOrderItem.getOrder_item_id(),
				aliOrderItem.getName(),
				aliOrderItem.getLast_name_py(),
				aliOrderItem.getFirst_name_py(),
				aliOrderItem.getPhone(),
				aliOrderItem.getEmail(),
				aliOrderItem.getWechat(),
				aliOrderItem.getQq(),
				aliOrderItem.getForeign_phone()
				);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
