/*
 * Read-only child order as shown in an order list, with its product, date, traveller counts and
 * int status flags. Each flag is a number whose meaning comes from the codes noted beside it, so
 * compare it against those values rather than treating it as a boolean.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

//订单列表中的子订单
public class LazyChildOrder {
    private int id;
    private String product_name;
    private String image;
    private String sku_name;
    /**
     * go_time is text, not a parsed date.
     */
    private String go_time;
    /**
     * Adult, child and baby counts are separate ints, e.g. 2, 1 and 0 for three travellers.
     */
    private int adult_num;
    private int children_num;
    private int baby_num;
    //支付状态 1退款中 2退款成功 3退款失败
    private int pay_status;
    //是否需要评论 1需要
    private int is_review;
    //是否有确认函 1有
    private int is_confirm;
    //行程信息 0未填写 1已填写 -1无需填写
    private int is_complete;
    //是否已出行 1已出行
    private int is_go;
    //是否可以退订 1可以
    private int is_cancel;
    //确认函地址
    private String confirm_url;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getGo_time() {
        return go_time;
    }

    public int getAdult_num() {
        return adult_num;
    }

    public int getChildren_num() {
        return children_num;
    }

    public int getBaby_num() {
        return baby_num;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getIs_review() {
        return is_review;
    }

    public int getIs_confirm() {
        return is_confirm;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public int getIs_go() {
        return is_go;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public String getConfirm_url() {
        return confirm_url;
    }
}
