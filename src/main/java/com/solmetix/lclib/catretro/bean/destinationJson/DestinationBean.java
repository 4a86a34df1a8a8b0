/*
 * Response holder whose single data field wraps a DestinationDataBean.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class DestinationBean extends InfoBean {
    public DestinationDataBean data;
}
