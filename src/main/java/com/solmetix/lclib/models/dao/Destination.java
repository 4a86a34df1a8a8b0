/*
 * Plain data holder for one destination row. Its six fields follow the column order that
 * DestinationDao binds and reads. Every field may be null; the table requires only title to be
 * present.
 */
package com.solmetix.lclib.models.dao;

public class Destination {

    private String title;
    private String country_name;
    private String image;
    private String destination_name;
    /**
     * Stored as an ordinary nullable column, not as the row key, so two rows may share the same id
     * or both have none.
     */
    private Integer id;
    private Integer product_amount;

    public Destination() {
    }

    /**
     * The argument order matches cursor column positions 0 to 5 as read by
     * DestinationDao.readEntity.
     */
    public Destination(String title, String country_name, String image, String destination_name, Integer id, Integer
            product_amount) {
        this.title = title;
        this.country_name = country_name;
        this.image = image;
        this.destination_name = destination_name;
        this.id = id;
        this.product_amount = product_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(Integer product_amount) {
        this.product_amount = product_amount;
    }

}
