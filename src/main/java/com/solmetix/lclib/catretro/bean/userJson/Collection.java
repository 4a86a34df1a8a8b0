package com.solmetix.lclib.catretro.bean.userJson;

/**
 * One favourite product. price is text; status 1 means the product is still on sale.
 */
public class Collection {
	private int sale_id;
	private String name;
	private String image;
	private String price;
	private int sale_amount;
	private int status;

	public int getSale_id() {
		return sale_id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getPrice() {
		return price;
	}

	public int getSale_amount() {
		return sale_amount;
	}

	public int getStatus() {
		return status;
	}
}
