/*
 * Loads the item that waits for a comment on one order by calling the user service's enterComment
 * with the order id and token, and yields a Wait4CommentItemBean.
 */
package com.solmetix.lclib.tasks.comment;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItemBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 进入评论ac
 */
public class ActionEnterComment extends LCatPubParamNetExecuter<Wait4CommentItemBean> {
	

	public ActionEnterComment(String order_id,String token){
		super();
		setTokenValue(token);
		srvObservable = LCatServer.instance().getUserService().enterComment(params,order_id);
	}

	@Override
	public void onNext(Wait4CommentItemBean info) {

	}
}
