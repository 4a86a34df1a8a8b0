/*
 * Carries the format groups and the SKU sale entries, as public lists, inside an InfoBean.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

//选择规格的时候需要返回的数据
public class ProductSelectBean extends InfoBean{
    public List<FormatType> format_list;
    public List<SkuInfo> sku_sale_list;
}
