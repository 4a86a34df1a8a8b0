/*
 * Asks the cart service for the number of items in the user's cart, using the token given to
 * setTokenValue, and yields a CountCartNumBean.
 */
package com.solmetix.lclib.tasks.cart;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.cartjson.CountCartNumBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 获取当前用户购物车中商品的数量
 */

public class FetchCartNumber extends LCatPubParamNetExecuter<CountCartNumBean> {

	public FetchCartNumber(String token){
		super();
		setTokenValue(token);
		srvObservable = LCatServer.instance().getCartService().countShopCartNum(params);
	}
	@Override
	public void onNext(CountCartNumBean info) {

	}
}
