/*
 * Holds one child item of an order as plain fields with matching getters and setters, none of
 * which validate or convert their input. Status values such as ticketing, payment, review and use
 * are kept as raw ints whose meanings follow the field comments, so callers compare them against
 * those numbers themselves. Counts of adults, children and babies are ints, while the sale count
 * and the confirmation entry are kept as strings, exactly as set.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import java.util.List;

/**
 * @Description: 订单子项
 */
public class AliChildOrder {

    /**
     * Kept as an int here, unlike AliOrderDetailChild where the same name is a String, so the two
     * types cannot share parsing or comparison code unchanged.
     */
    private int is_contact_complete;

    public int getIs_contact_complete() {
        return is_contact_complete;
    }

    public void setIs_contact_complete(int is_contact_complete) {
        this.is_contact_complete = is_contact_complete;
    }

    /**
     * Identifier of this item, 0 until set.
     */
    private int id;

    private String image;

    /**
     * A list of image strings kept alongside the single image field; the getter returns the stored
     * list reference itself, so changes made through it affect this object.
     */
    private List<String> image_list;

    private String product_name;

    private String item_number;

    private String sku_name;

    private String go_time;

    /**
     * Passenger counts by type; each stays 0 when never set.
     */
    private int adult_num;
    //    孩子数量
    private int children_num;

    private int baby_num;
    //    是否出票。0未出，1已出票，2：出票异常
    private int is_ticket;
    //    是否需要确认库存信息。0判断，1无需判断
    private int is_inventory;
    //    是否需要完善信息。
    private int is_complete;
    //    是否需要二次确认。0无需，1需要
    private int is_confirm;
    //    是否需要评论。0，无需，1需要
    private int is_review;
    //    是否出行。待用游，0，待用游，1已使用
    private int is_go;
    //    支付状态。0未支付，1已支付，2部分支付
    private int pay_status;
    //    确认入口    0代表原地址，1二次确认地址
    private String confirm_url;

    /**
     * Stored as a String even though the passenger counts are ints, so any arithmetic on it needs
     * parsing by the caller.
     */
    private String sale_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getItem_number() {
        return item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    public int getAdult_num() {
        return adult_num;
    }

    public void setAdult_num(int adult_num) {
        this.adult_num = adult_num;
    }

    public int getChildren_num() {
        return children_num;
    }

    public void setChildren_num(int children_num) {
        this.children_num = children_num;
    }

    public int getBaby_num() {
        return baby_num;
    }

    public void setBaby_num(int baby_num) {
        this.baby_num = baby_num;
    }

    public int getIs_ticket() {
        return is_ticket;
    }

    public void setIs_ticket(int is_ticket) {
        this.is_ticket = is_ticket;
    }

    public int getIs_inventory() {
        return is_inventory;
    }

    public void setIs_inventory(int is_inventory) {
        this.is_inventory = is_inventory;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }

    public int getIs_review() {
        return is_review;
    }

    public void setIs_review(int is_review) {
        this.is_review = is_review;
    }

    public int getIs_go() {
        return is_go;
    }

    public void setIs_go(int is_go) {
        this.is_go = is_go;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }
}
