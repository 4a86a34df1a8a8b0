/*
 * Names one format group and lists its selectable FormatValue options.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import java.util.List;

public class FormatType {
    public String name;
    public List<FormatValue> format_val_list;
}
