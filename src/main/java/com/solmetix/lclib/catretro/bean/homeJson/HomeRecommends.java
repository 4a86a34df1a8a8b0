/*
 * Holds a list of HomeRecommPro items under one public field.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import java.util.List;

/*推荐商品*/
public class HomeRecommends {

    public List<HomeRecommPro> recommend_list;
}
