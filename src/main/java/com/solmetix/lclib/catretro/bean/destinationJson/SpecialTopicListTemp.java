/*
 * Response holder that adds a list of SpecialTopic entries to the InfoBean fields.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class SpecialTopicListTemp extends InfoBean {
    public List<SpecialTopic> special_topic_list;

}
