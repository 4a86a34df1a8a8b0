/*
 * Deletes the cart entries named by id_list through the cart service and keeps that list for the
 * caller.
 */
package com.solmetix.lclib.tasks.cart;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/**
 * 删除购物车中的商品
 */
public class ActionDeleteCartItems extends LCatPubParamNetExecuter<InfoBean> {
    /**
     * Kept so that onNext overrides can read through getId_list which entries this request asked
     * to remove; the value is sent as it stands.
     */
    private String id_list ;

    public ActionDeleteCartItems(String id_list,String token){
        super();
        this.id_list = id_list;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getCartService().deleteShopCart(params,id_list);
    }

    @Override
    public void onNext(InfoBean info) {
    }

    public String getId_list() {
        return id_list;
    }
}
