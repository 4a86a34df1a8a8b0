/*
 * Response holder carrying a list of CatProduct items plus an integer last_index.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class SpecialTopicList extends InfoBean {


    public List<CatProduct> product_list;
    public int last_index;


}
