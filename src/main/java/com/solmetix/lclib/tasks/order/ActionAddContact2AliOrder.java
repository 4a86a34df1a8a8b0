/*
 * Attaches a contact to an Ali order through addContactsToTBOrderItem, taking the order from
 * contact.getAliOrder and sending the token.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 为淘宝订单添加联系人
 */

public class ActionAddContact2AliOrder extends LCatPubParamNetExecuter<InfoBean> {

	public ActionAddContact2AliOrder(Contact contact, String token){
		super();
		setTokenValue(token);
		// Sends the single getName_py value instead of the separate last and first values that
		// ActionAddContact sends; the other fields follow by position in the same order.
		srvObservable = LCatServer.instance().getOrderService().
				addContactsToTBOrderItem(params,contact.getAliOrder(),contact.getName(),contact.getName_py(),
						contact.getPhone(),contact.getEmail(),contact.getWechat(),contact.getQq(),
						contact.getForeign_phone());
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
