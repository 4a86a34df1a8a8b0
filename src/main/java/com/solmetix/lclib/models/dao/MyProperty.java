/*
 * Plain holder for one key-value row. id is the table's primary key: it is null for a new row, and
 * MyPropertyDao fills it in after insert.
 */
package com.solmetix.lclib.models.dao;

/**
 * Holds one MY_PROPERTY row: a key-value pair.
 */
public class MyProperty {

    private String key;
    private String value;
    /**
     * This is a Long rather than a long, so null can mean that the row has not been stored yet.
     */
    private Long id;

    public MyProperty() {
    }

    public MyProperty(String key, String value, Long id) {
        this.key = key;
        this.value = value;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
