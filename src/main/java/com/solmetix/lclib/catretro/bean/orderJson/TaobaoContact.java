/*
 * Contact details of one order item, with a getter and a setter for each contact field so a form
 * can edit it. is_ticket has only a getter, so callers can read it but not change it.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

//淘宝订单项的出行人联系信息
public class TaobaoContact extends InfoBean {
    /**
     * Unlike Contact, there is no combined name_py, only the split surname and given-name fields,
     * and there are no order reference fields.
     */
    private String name;
    private String last_name_py;
    private String first_name_py;
    private String phone;
    private String email;
    private String wechat;
    private String qq;
    private String foreign_phone;
    //0 时接着填写行程信息，其他值先选择规格
    private int is_ticket;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Only two cases are told apart, 0 and any other value, so test == 0 rather than comparing
     * against a specific non-zero code.
     */
    public int getIs_ticket() {
        return is_ticket;
    }
}
