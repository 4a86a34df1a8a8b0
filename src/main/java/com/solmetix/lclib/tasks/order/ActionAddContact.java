/*
 * Creates a new contact from a Contact's fields through the order service's addContacts call, with
 * the token set.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 添加联系人
 */

public class ActionAddContact extends LCatPubParamNetExecuter<InfoBean> {

	public ActionAddContact(Contact item,String token){
		super();
		setTokenValue(token);
		// The service takes its arguments by position: name, last_name_py, first_name_py, phone,
		// email, wechat, qq, then foreign phone, so this order must match.
		srvObservable = LCatServer.instance().getOrderService().addContacts(
				params,
				item.getName(),
				item.getLast_name_py(),
				item.getFirst_name_py(),
				item.getPhone(),
				item.getEmail(),
				item.getWechat(),
				item.getQq(),
				item.getForeign_phone()
				);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
