/*
 * Fetches the user's cart from the cart service, passing last_index as the paging position along
 * with the token.
 */
package com.solmetix.lclib.tasks.cart;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.cartjson.CartListBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 获取当前用户购物车中的商品
 */

public class FetchUserCart extends LCatPubParamNetExecuter<CartListBean> {

	/**
	 * Holds last_index so a caller can match a reply, through getIndex, to the position that
	 * request asked for.
	 */
	private int index ;
	public FetchUserCart(int last_index,String token){
		super();
		index  = last_index ;
		setTokenValue(token);
		srvObservable = LCatServer.instance().getCartService().getShopCart(params, last_index);
	}
	@Override
	public void onNext(CartListBean info) {
	}

	public int getIndex() {
		return index;
	}
}
