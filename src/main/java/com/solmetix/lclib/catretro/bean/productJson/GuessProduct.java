/*
 * Product card data with an image URL string; initUri must be called after image is set to fill
 * imageUri, which otherwise stays null.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import android.net.Uri;

public class GuessProduct {
    public int id;
    public String label;
    public String slogan;
    public String image;
    public Uri imageUri;
    public String current_price;
    public String original_price;
    public String name;

    public void initUri(){
        imageUri=Uri.parse(image);
    }
}
