/*
 * Fields for adding one sale or SKU to the cart, with a separate count for each traveller type and
 * the go time as text.
 */
package com.solmetix.lclib.catretro.params.cart;

public class CartAddItem {
    public String sale_id;
    public String sku_sale_id;
    public int single_amount;
    public int child_amount;
    public int baby_amount;
    public int adult_amount;
    public String go_time;
    public String sku_format_val;
    public String payment; // 支付类型 99 国际支付宝
}
