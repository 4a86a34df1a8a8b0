/*
 * Response holder with a single LazyUnsubOrder in its data field.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class LazyUnsubscribeOrderBean extends InfoBean {
    public LazyUnsubOrder data;
}
