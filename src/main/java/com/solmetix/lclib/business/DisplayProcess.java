/*
 * Pairs each show call with a getter that returns the last value stored, covering the page,
 * destination id, special-topic city, product id, order id, two search keys and jump type. In this
 * code, BusinessProcess implements it by storing into state holders.
 */
package com.solmetix.lclib.business;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.config.MainMenu;

public interface DisplayProcess {

    void showPage(MainMenu page);

    MainMenu getShowedPage();

    void showDestination(int location);

    int getDestination();

    void showSpecialTopic(CityListEntity cityListEntity);

    CityListEntity getSpecialTopic();

    void showProductDetail(String id);

    String getProductDetailId();

    void showOrderDetail(String id);

    String getOrderDetail();

    void showKey4SearchProduct(String key);

    String getKey4SearchProduct();

    void showKey4SearchList(String key);

    String getKey4SearchList();

    void setJumpType(int type);

    int getJumpType();
}
