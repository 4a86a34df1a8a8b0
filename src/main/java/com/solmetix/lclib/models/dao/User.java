/*
 * Mutable holder for one user record, filled either by the all-fields constructor or by setters,
 * and read and written by UserDao in the constructor's field order.
 */
package com.solmetix.lclib.models.dao;

/**
 * Holds one USER row; also parsed from the server's user JSON, so the field names are the JSON
 * names. isLogin and id are local only.
 */
public class User {

    /**
     * user_id is a nullable Integer kept apart from id; UserDao stores it in an INTEGER column and
     * never assigns it.
     */
    private Integer user_id;
    private String username;
    private String nickname;
    private String token;
    private String phone;
    /**
     * The two verification fields are nullable Integers, so an unknown value stays null and is
     * kept distinct from 0.
     */
    private Integer phone_verify;
    private String taobao_phone;
    private Integer taobao_phone_verify;
    private String email;
    private String image;
    /**
     * isLogin has three states, null, true and false, which UserDao stores as NULL, 1 and 0.
     */
    private Boolean isLogin;
    /**
     * id is null before an insert and is set from the SQLite row id afterwards.
     */
    private Long id;

    public User() {
    }

    /**
     * The parameters follow column order 0 to 11, which UserDao.readEntity relies on when it calls
     * this constructor; swapping two String parameters would silently mix up columns without any
     * compile error.
     */
    public User(Integer user_id, String username, String nickname, String token, String phone, Integer phone_verify,
            String taobao_phone, Integer taobao_phone_verify, String email, String image, Boolean isLogin, Long id) {
        this.user_id = user_id;
        this.username = username;
        this.nickname = nickname;
        this.token = token;
        this.phone = phone;
        this.phone_verify = phone_verify;
        this.taobao_phone = taobao_phone;
        this.taobao_phone_verify = taobao_phone_verify;
        this.email = email;
        this.image = image;
        this.isLogin = isLogin;
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getPhone_verify() {
        return phone_verify;
    }

    public void setPhone_verify(Integer phone_verify) {
        this.phone_verify = phone_verify;
    }

    public String getTaobao_phone() {
        return taobao_phone;
    }

    public void setTaobao_phone(String taobao_phone) {
        this.taobao_phone = taobao_phone;
    }

    public Integer getTaobao_phone_verify() {
        return taobao_phone_verify;
    }

    public void setTaobao_phone_verify(Integer taobao_phone_verify) {
        this.taobao_phone_verify = taobao_phone_verify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
