/*
 * One cart entry with its identifiers, display text, passenger counts and status values, kept as
 * public fields with no logic.
 */
package com.solmetix.lclib.catretro.bean.cartjson;

public class CartListItem {

    public String id;
    public String sale_id;
    public String sku_sale_id;
    public String product_name;
    public String image;
    //产品规格描述
    public String sku_format_val;
    public String single_amount;
    public String adult_amount;
    public String child_amount;
    public String baby_amount;
    public String go_time;
    public String stock_status;
    public String product_status;
    public int is_timeout;
    /**
     * Starts as the string "0", so it reads as non-null unless reassigned.
     */
    public String payment ="0";
}
