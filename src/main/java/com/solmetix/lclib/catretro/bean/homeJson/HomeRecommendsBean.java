/*
 * Response holder whose data field wraps a HomeRecommends list.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

/*推荐商品*/
public class HomeRecommendsBean extends InfoBean {

    public HomeRecommends data;
}
