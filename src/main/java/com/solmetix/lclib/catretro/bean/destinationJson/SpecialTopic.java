/*
 * Topic entry with an id, a title, a slogan, an image string and a list of CatProduct items.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import java.util.List;

/**
 * 目的地的文本数据
 */

public class SpecialTopic {

    public int id;
    public String title;
    public String slogan;
    public String image;

    public List<CatProduct> product_list;



}
