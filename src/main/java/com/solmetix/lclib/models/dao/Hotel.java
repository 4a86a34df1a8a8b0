/*
 * Plain data holder for one hotel record, with an empty constructor and a constructor taking every
 * field. Every field is a reference type, so a column that is NULL stays null instead of becoming
 * 0.
 */
package com.solmetix.lclib.models.dao;

/**
 * Holds one HOTEL row; also parsed from the server's hotel JSON. id is the server's id of the
 * user's hotel, hotel_id that of the hotel.
 */
public class Hotel {

    private String cn_name;
    private String en_name;
    private String address;
    private String phone;
    private Integer hotel_id;
    private Integer id;

    public Hotel() {
    }

    /**
     * The argument order is cn_name, en_name, address, phone, hotel_id, id, which matches
     * HotelDao.readEntity. Swapping the two Integer arguments still compiles without any warning.
     */
    public Hotel(String cn_name, String en_name, String address, String phone, Integer hotel_id, Integer id) {
        this.cn_name = cn_name;
        this.en_name = en_name;
        this.address = address;
        this.phone = phone;
        this.hotel_id = hotel_id;
        this.id = id;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(Integer hotel_id) {
        this.hotel_id = hotel_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
