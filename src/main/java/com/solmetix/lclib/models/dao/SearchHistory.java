/*
 * Mutable holder for one search-history record, which SearchHistoryDao reads and writes in the
 * field order searchKey, user_id, times, id.
 */
package com.solmetix.lclib.models.dao;

/**
 * Holds one SEARCH_HISTORY row: how many times a user searched a key.
 */
public class SearchHistory {

    private String searchKey;
    private String user_id;
    /**
     * times is a nullable Integer, so a count that was never set stays null rather than 0 and is
     * stored as SQL NULL.
     */
    private Integer times;
    /**
     * id stays null until an insert sets it to the SQLite row id.
     */
    private Long id;

    public SearchHistory() {
    }

    public SearchHistory(String searchKey, String user_id, Integer times, Long id) {
        this.searchKey = searchKey;
        this.user_id = user_id;
        this.times = times;
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
