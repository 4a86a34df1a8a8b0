/*
 * Adds a product to the cart by sending each CartItemWrap field as its own argument instead of
 * sending the whole item.
 */
package com.solmetix.lclib.tasks.cart;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 将商品加入购物车
 */
public class ActionAdd2CartEncode extends LCatPubParamNetExecuter<InfoBean> {
	

	public ActionAdd2CartEncode(CartItemWrap productCartItem, String token){
		super();
		// The token goes through setTokenValue here, unlike ActionAdd2Cart, which stores it on the
		// item.
		setTokenValue(token);
		// The two sale ids pass through Integer.valueOf first; if they are strings, a non-numeric
		// value such as "12a" throws NumberFormatException in the constructor, before any request
		// exists.
		srvObservable = LCatServer.instance().getProductService().addShopCart(params,
				Integer.valueOf(productCartItem.sale_id),
				Integer.valueOf(productCartItem.sku_sale_id),
				productCartItem.sku_format_val,
				productCartItem.single_amount,
				productCartItem.adult_amount,
				productCartItem.child_amount,
				productCartItem.baby_amount,
				productCartItem.go_time
				);
	}

	@Override
	public void onNext(InfoBean info) {
	}
}
