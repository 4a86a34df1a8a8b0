/*
 * Sends one cart item, with the shared params, to the product service's addShopCart call.
 */
package com.solmetix.lclib.tasks.cart;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 将商品加入购物车
 */
public class ActionAdd2Cart extends LCatPubParamNetExecuter<InfoBean> {
	

	public ActionAdd2Cart(CartItemWrap productCartItem, String token){
		super();
		// The token is written onto the item itself rather than through setTokenValue as the other
		// tasks do, so it travels inside the item argument.
		productCartItem.setTokenValue(token);
		srvObservable = LCatServer.instance().getProductService().addShopCart(params,productCartItem);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
