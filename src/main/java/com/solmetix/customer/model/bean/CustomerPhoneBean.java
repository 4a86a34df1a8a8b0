/*
 * Serializable pair of a customer-service type flag and a phone number, both kept as strings. Its
 * only constructor takes both values, so there is no empty constructor.
 */
package com.solmetix.customer.model.bean;

import java.io.Serializable;

public class CustomerPhoneBean implements Serializable{

    private String customer_service_flag;   // 客服类型
    private String phone_number;   //客服电话

    public String getCustomer_service_flag() {
        return customer_service_flag;
    }

    public void setCustomer_service_flag(String customer_service_flag) {
        this.customer_service_flag = customer_service_flag;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public CustomerPhoneBean(String customer_service_flag, String phone_number) {
        this.customer_service_flag = customer_service_flag;
        this.phone_number = phone_number;
    }
}
