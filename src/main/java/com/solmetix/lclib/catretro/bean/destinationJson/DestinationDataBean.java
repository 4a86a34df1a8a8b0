/*
 * Wraps a list of Destination model objects under one public field.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import com.solmetix.lclib.models.dao.Destination;

import java.util.List;

public class DestinationDataBean {
    public List<Destination> destination_list;
}
