/*
 * Binds a phone number and validation code through the user service's bindPhoneWithState and tags
 * the bind as "taobao".
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 绑定淘宝的手机号
 */

public class ActionBindPhoneWithTaoBao extends LCatPubParamNetExecuter<InfoBean> {
    final static String bindType = "taobao" ;
	public ActionBindPhoneWithTaoBao(String phone,String validate_code,String token){
		super();
        setTokenValue(token);
		// The trailing 1 and 0 are passed as they stand on every call.
		srvObservable = LCatServer.instance().getUserService().bindPhoneWithState(params,phone,validate_code,bindType,1,0);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
