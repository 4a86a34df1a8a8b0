/*
 * Attaches a contact to a pre-order through addContactsToPreOrder, taking the order from
 * contact.getPreOrder and sending the token.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 为预订单添加联系人
 */

public class ActionAddContact2PreOrder extends LCatPubParamNetExecuter<InfoBean> {

	public ActionAddContact2PreOrder(Contact contact, String token){
		super();
		setTokenValue(token);
		// Sends the single getName_py value instead of the split name values, with the other
		// fields by position, in the same order as ActionAddContact2AliOrder.
		srvObservable = LCatServer.instance().getOrderService().
				addContactsToPreOrder(params,contact.getPreOrder(),contact.getName(),contact.getName_py(),
						contact.getPhone(),contact.getEmail(),contact.getWechat(),contact.getQq(),
						contact.getForeign_phone());
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
