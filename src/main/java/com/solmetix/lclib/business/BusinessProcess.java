/*
 * Implements DisplayProcess as pairs of setters and getters split between two state holders: the
 * selected city, product id and order id go to ApplicationState, while the page, destination id,
 * search keys and jump type go to BusinessState. The show methods only record a value for a later
 * reader; nothing is displayed here. init must run before any other call, because both fields
 * start null; LCatApplicationHelper.initApplicationState makes that call after injection.
 */
package com.solmetix.lclib.business;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.config.MainMenu;
import com.solmetix.lclib.state.ApplicationState;

public class BusinessProcess implements DisplayProcess {

    ApplicationState applicationState;
    BusinessState businessState;

    public void init(ApplicationState applicationState, BusinessState businessState) {
        this.applicationState = applicationState;
        this.businessState = businessState;
    }

    @Override
    public void showPage(MainMenu page) {
        businessState.setMainPageSelected(page);
    }

    @Override
    public MainMenu getShowedPage() {
        return businessState.getMainPageSelected();
    }

    /**
     * The location argument is stored as the destination id and returned unchanged by
     * getDestination.
     */
    @Override
    public void showDestination(int location) {
        businessState.setDestinationId(location);
    }

    @Override
    public int getDestination() {
        return businessState.getDestinationId();
    }

    @Override
    public void showSpecialTopic(CityListEntity city) {
        applicationState.setSelectedCity(city);
    }

    @Override
    public CityListEntity getSpecialTopic() {
        return applicationState.getSelectedCity();
    }

    @Override
    public void showProductDetail(String id) {
        applicationState.setSelectedProduct(id);
    }

    @Override
    public String getProductDetailId() {
        return applicationState.getSelectedProduct();
    }

    @Override
    public void showOrderDetail(String id) {
        applicationState.setOrderId(id);
    }

    @Override
    public String getOrderDetail() {
        return applicationState.getOrderId();
    }

    @Override
    public void showKey4SearchProduct(String key) {
        businessState.setKey4SearchProduct(key);
    }

    @Override
    public String getKey4SearchProduct() {
        return businessState.getKey4SearchProduct();
    }

    @Override
    public void showKey4SearchList(String key) {
        businessState.setKey4SearchList(key);
    }

    @Override
    public String getKey4SearchList() {
        return businessState.getKey4SearchList();
    }

    @Override
    public void setJumpType(int type) {
        businessState.setJumpType(type);
    }

    @Override
    public int getJumpType() {
        return businessState.getJumpType();
    }
}
