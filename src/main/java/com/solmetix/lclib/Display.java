/*
 * Declares the app's navigation calls: opening a MainMenu page or the default page, home,
 * destination, a city's special topic, product and order details, cart, centre and search screens,
 * plus updateCartSum for a cart count. Most targets have an overload that carries an id, key or
 * location.
 */
package com.solmetix.lclib;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.config.MainMenu;

public interface Display {

    void showPage(MainMenu page);

    void showPage();

    void showDefaultPage();

    void showHome();

    void showDestination();

    void showSpecialTopic(CityListEntity city);

    void showProductDetail();

    void showProductDetail(String id);

    void showCustomServer();

    void showOrderDetail();

    void showOrderDetail(String id);

    void showCart();

    void showCartList();

    void showCenter();

    void showSearch();

    void showSearch(String key);

    void showSearchedProducts();

    void showSearchedProducts(String key);

    @Deprecated
    void showDestination(int location);

    void showDestination(int location, int from);

    void updateCartSum(int sole);
}
