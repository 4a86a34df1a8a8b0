/*
 * Serializable record of a destination's place names, introduction, trip text and countries, all
 * kept as strings. It can be built empty or with all four values, and each field has a getter and
 * a setter.
 */
package com.solmetix.customer.model.bean;

import java.io.Serializable;

public class DestinationBean implements Serializable {
	private String placeNames;
	private String introduce;
	private String trip;
	private String countries;

	public String getPlaceNames() {
		return placeNames;
	}

	public DestinationBean(String placeNames, String introduce, String trip, String countries) {
		super();
		this.placeNames = placeNames;
		this.introduce = introduce;
		this.trip = trip;
		this.countries = countries;
	}

	public void setPlaceNames(String placeNames) {
		this.placeNames = placeNames;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getTrip() {
		return trip;
	}

	public void setTrip(String trip) {
		this.trip = trip;
	}

	public String getCountries() {
		return countries;
	}

	public void setCountries(String countries) {
		this.countries = countries;
	}

	@Override
	public String toString() {
		// Fields are printed in square brackets without quotes, so a null field shows as null, as
		// in DestinationBean [placeNames=null, ...].
		return "DestinationBean [placeNames=" + placeNames + ", introduce=" + introduce + ", trip=" + trip
				+ ", countries=" + countries + "]";
	}

	/**
	 * Leaves all four fields null.
	 */
	public DestinationBean() {
		super();
	}

}
