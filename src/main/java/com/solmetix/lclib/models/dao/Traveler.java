/*
 * Mutable holder for one traveler record, which TravelerDao reads and writes in the order name,
 * first_name_py, last_name_py, id.
 */
package com.solmetix.lclib.models.dao;

/**
 * Holds one TRAVELER row; also parsed from the server's traveler JSON. id is the server's id.
 */
public class Traveler {

    private String name;
    private String first_name_py;
    private String last_name_py;
    /**
     * The database never assigns id, because the TRAVELER table has no primary key, so id keeps
     * whatever value the caller sets, including null.
     */
    private Integer id;

    public Traveler() {
    }

    public Traveler(String name, String first_name_py, String last_name_py, Integer id) {
        this.name = name;
        this.first_name_py = first_name_py;
        this.last_name_py = last_name_py;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name_py() {
        return first_name_py;
    }

    public void setFirst_name_py(String first_name_py) {
        this.first_name_py = first_name_py;
    }

    public String getLast_name_py() {
        return last_name_py;
    }

    public void setLast_name_py(String last_name_py) {
        this.last_name_py = last_name_py;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
