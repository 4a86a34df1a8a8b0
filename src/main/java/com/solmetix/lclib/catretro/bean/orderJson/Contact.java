/*
 * Mutable contact details sent with an order request. Every field has a getter and a setter, so a
 * screen can fill it one field at a time. Besides the combined name_py, it keeps the surname and
 * given-name pinyin apart, and it carries the order it belongs to in preOrder or aliOrder.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

//联系人
public class Contact {
    private String name;
    //姓名的拼音 姓/名
    private String name_py;
    /**
     * Kept apart from name_py with no link between them, so changing one form does not update the
     * other.
     */
    private String last_name_py;
    private String first_name_py;
    private String phone;
    private String email;
    /**
     * Extra contact channels beside phone and email; nothing in this class requires any of them.
     */
    private String wechat;
    private String qq;
    //国际电话
    private String foreign_phone;
    /**
     * Not sent by the server: the pre-order number or Taobao order id this contact is being added
     * to, set by the screen before the request.
     */
    private String preOrder;
    /**
     * Holds the other kind of order reference than preOrder; both are plain strings, and nothing
     * checks that only one of them is set.
     */
    private String aliOrder;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_py() {
        return name_py;
    }

    public void setName_py(String name_py) {
        this.name_py = name_py;
    }

    public String getLast_name_py() {
        return last_name_py;
    }

    public void setLast_name_py(String last_name_py) {
        this.last_name_py = last_name_py;
    }

    public String getFirst_name_py() {
        return first_name_py;
    }

    public void setFirst_name_py(String first_name_py) {
        this.first_name_py = first_name_py;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getForeign_phone() {
        return foreign_phone;
    }

    public void setForeign_phone(String foreign_phone) {
        this.foreign_phone = foreign_phone;
    }

    public String getPreOrder() {
        return preOrder;
    }

    public void setPreOrder(String preOrder) {
        this.preOrder = preOrder;
    }

    public String getAliOrder() {
        return aliOrder;
    }

    public void setAliOrder(String aliOrder) {
        this.aliOrder = aliOrder;
    }
}
