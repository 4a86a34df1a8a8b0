/*
 * Pairs a search name with a list of maps keyed by string. getList returns the stored list itself,
 * so changes a caller makes to it show up in the bean. The bean is Serializable, but serializing
 * it only succeeds if every value in those maps is Serializable too.
 */
package com.solmetix.customer.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchBean implements Serializable{
	
	private String searchName;
	private ArrayList<HashMap<String, Object>> list;
	
	
	public String getSearchName() {
		return searchName;
	}
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}
	public ArrayList<HashMap<String, Object>> getList() {
		return list;
	}
	
	
	public SearchBean() {
		super();
	}
	public SearchBean(String searchName, ArrayList<HashMap<String, Object>> list) {
		super();
		this.searchName = searchName;
		this.list = list;
	}
	public void setList(ArrayList<HashMap<String, Object>> list) {
		this.list = list;
	}
	
}
