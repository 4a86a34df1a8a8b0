/*
 * Response holder grouping five lists: destination, special topic, advert, recommended product and
 * carousel image entries.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class HomeDataBean extends InfoBean {

    public List<HomeDestination> destination;
    public List<HomeSpecial> special_topic_list;
    public List<HomePreAdd> advertise;
    public List<HomeRecommPro> recommend_list;
    public List<HomeAdd> carousel_image_list;
}
