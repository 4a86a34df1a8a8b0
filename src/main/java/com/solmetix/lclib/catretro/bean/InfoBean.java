/*
 * Base response fields, an error code and a message, that several beans here inherit.
 */
package com.solmetix.lclib.catretro.bean;

/**
 * @Description: 基本信息类
 */
public class InfoBean {

    public int error_code;
    public String error_msg;
}
