/*
 * A single object implements all six state interfaces (config, user, destination, product, order
 * and search) by forwarding each call to one of five injected models. Callers can depend on a
 * narrow interface while the data stays in the shared models. The constructor builds a fresh
 * ModelComponent and injects the model fields first, and every method below assumes those fields
 * are set. Apart from isDebugModel, which reads a private flag, no method adds logic of its own:
 * each getter returns what its model returns and each setter writes straight into that model.
 */
package com.solmetix.lclib.state;

import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.OrderModule;
import com.solmetix.lclib.models.ProductModule;
import com.solmetix.lclib.models.SearchModule;
import com.solmetix.lclib.models.component.DaggerModelComponent;
import com.solmetix.lclib.models.component.ModelComponent;
import com.solmetix.lclib.models.dao.Hotel;
import com.solmetix.lclib.models.dao.PersonCenter;
import com.solmetix.lclib.models.dao.Traveler;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.models.porter.order.PayResultParam;

import java.util.List;

import javax.inject.Inject;

public class ApplicationState implements ConfigState,
        UserState, DestinationState, ProductState, OrderState, SearchState {

    /**
     * Assigned only here and never changed anywhere in the class, so isDebugModel always returns
     * true.
     */
    private boolean isDebugModel = true;
    /**
     * Backs the DestinationState methods: the selected city, the selected int product id and the
     * country list.
     */
    @Inject
    DestinationModel destinationModel;
    /**
     * Backs every UserState method: the logged-in user, person info, the visitor account, the
     * traveler and hotel lists, the selected hotel, notifications and the edit traveler id.
     */
    @Inject
    CustomerModel mCustomerModel;
    @Inject
    ProductModule productModule;
    /**
     * Backs OrderState, which holds the pending order, both Uri callback slots, the order id
     * strings, the pay source and the pay result.
     */
    @Inject
    OrderModule orderModule;
    /**
     * Backs SearchState; each of its three calls takes a type string that groups the history.
     */
    @Inject
    SearchModule searchModule;

    public ApplicationState() {
        // DaggerModelComponent.create() is usable only when the component's modules need no
        // constructor arguments. Each ApplicationState builds its own component, and Dagger's
        // @Singleton scope applies per component instance.
        ModelComponent modelComponent = DaggerModelComponent.create();
        // This call must run before any delegating method, because until inject returns every
        // model field is null and each call below would throw NullPointerException.
        modelComponent.inject(this);

        Log.v("loginout","ApplicationState "+this);
    }

    @Override
    public boolean isDebugModel() {
        return isDebugModel;
    }

    /**
     * No login check is made here, so the result for a logged-out user is whatever CustomerModel
     * returns.
     */
    @Override
    public User getLoginedUser() {
        return mCustomerModel.getLoginedUser();
    }

    /**
     * The whole logout is delegated to CustomerModel, and ApplicationState itself clears nothing.
     */
    @Override
    public void loginOut() {
        mCustomerModel.loginOut();
    }

    /**
     * Maps to CustomerModel's visitor account getter, the same value that setEaseMobAccount writes
     * through setVisitorEaseMobAccount.
     */
    @Override
    public String getEaseMobAccount() {
        return mCustomerModel.getVisitorEaseMobAccount();
    }

    @Override
    public PersonCenter getPersonInfo() {
        return mCustomerModel.getLoginedPersonInfo();
    }

    @Override
    public void setEaseMobAccount(String account) {
        mCustomerModel.setVisitorEaseMobAccount(account);
    }

    @Override
    public void saveUser(User user) {
        mCustomerModel.setLoginedUser(user);
    }

    @Override
    public void savePersonCenter(PersonCenter personCenter) {
        mCustomerModel.savePersonInfo(personCenter);
    }

    /**
     * Whether the list is built fresh or held by the model is decided in
     * CustomerModel.generateTravelerList; this method only forwards the call.
     */
    @Override
    public List<Traveler> generateTravelerList() {
        return mCustomerModel.generateTravelerList();
    }

    @Override
    public void setTravelerList(List<Traveler> travelerList) {
        mCustomerModel.setTravelerList(travelerList);
    }

    @Override
    public List<Hotel> generateHotelList() {
        return mCustomerModel.generateHotelList();
    }

    @Override
    public void setHotelList(List<Hotel> hotelList) {
        mCustomerModel.setHotelList(hotelList);
    }

    @Override
    public Hotel getSelectedHotel() {
        return mCustomerModel.getSelectedHotel();
    }

    @Override
    public void setSelectedHotel(Hotel hotel) {
        mCustomerModel.setSelectedHotel(hotel);
    }

    @Override
    public void setNotifications(List<NotificationInfo> notifications) {
        mCustomerModel.setNotifications(notifications);
    }

    @Override
    public List<NotificationInfo> getNotifications() {
        return mCustomerModel.getNotifications();
    }

    @Override
    public void setEditTravelerId(String travelerId) {
        mCustomerModel.setEditTravelerId(travelerId);
    }

    @Override
    public String getEditTravelerId() {
        return mCustomerModel.getEditTravelerId();
    }

    /**
     * The selected city and the int product id live in DestinationModel. ProductState's selected
     * product string lives in ProductModule, so setting one never updates the other.
     */
    @Override
    public void setSelectedCity(CityListEntity cityEntity) {
        destinationModel.setSelectedCity(cityEntity);
    }

    @Override
    public CityListEntity getSelectedCity() {
        return destinationModel.getSelectedCity();
    }

    @Override
    public int getSelectedProId() {
        return destinationModel.getSelectedProId();
    }

    @Override
    public void setSelectedProId(int pid) {
        destinationModel.setSelectedProId(pid);
    }

    @Override
    public void saveDestinations(List<CountryListEntity> countries) {
        destinationModel.saveDestinations(countries);
    }

    @Override
    public List<CountryListEntity> getDestinations() {
        return destinationModel.getDestinations();
    }

    /**
     * Takes the product id as a String and stores it in ProductModule, separate from
     * getSelectedProId's int in DestinationModel.
     */
    @Override
    public void setSelectedProduct(String selectedProId) {
        productModule.setSelectedProduct(selectedProId);
    }

    @Override
    public String getSelectedProduct() {
        return productModule.getSelectedProduct();
    }

    /**
     * No copy of the order-flow values is kept here, so each getter sees the latest setter call
     * made through any holder of the same OrderModule.
     */
    @Override
    public void setToOrder(ToOrder toOrder) {
        orderModule.setToOrder(toOrder);
    }

    @Override
    public ToOrder getToOrder() {
        return orderModule.getToOrder();
    }

    /**
     * The single-Uri callback and the Uri-array callback occupy separate slots, so setting one
     * leaves the other as it was.
     */
    @Override
    public void setOrderProImage(ValueCallback<Uri> uriCallbacks) {
        orderModule.setOrderProImage(uriCallbacks);
    }

    @Override
    public ValueCallback<Uri> getOrderProImage() {
        return orderModule.getOrderProImage();
    }

    @Override
    public void setOrderProImages(ValueCallback<Uri[]> uriCallbacks) {
        orderModule.setOrderProImages(uriCallbacks);
    }

    @Override
    public ValueCallback<Uri[]> getOrderProImages() {
        return orderModule.getOrderProImages();
    }

    @Override
    public void setIdentifyOrder(String identifyOrderBean) {
        orderModule.setIdentifyOrder(identifyOrderBean);
    }

    @Override
    public String getIdentifyOrder() {
        return orderModule.getIdentifyOrder();
    }

    /**
     * The pre-child, order and child order ids are three independent strings in OrderModule, and
     * nothing here keeps them consistent with one another.
     */
    @Override
    public void setPreChildOrderId(String preChildOrderId) {
        orderModule.setPreChildOrderId(preChildOrderId);
    }

    @Override
    public String getPreChildOrderId() {
        return orderModule.getPreChildOrderId();
    }

    @Override
    public void setOrderId(String orderId) {
        orderModule.setOrderId(orderId);
    }

    @Override
    public String getOrderId() {
        return orderModule.getOrderId();
    }

    @Override
    public void setChildOrderId(String childOrderId) {
        orderModule.setChildOrderId(childOrderId);
    }

    @Override
    public String getChildOrderId() {
        return orderModule.getChildOrderId();
    }

    /**
     * Records which PaySource entry point started the payment, so later steps can read it back
     * through getPaySource.
     */
    @Override
    public void setPaySource(PaySource paySource) {
        orderModule.setPaySource(paySource);
    }

    @Override
    public PaySource getPaySource() {
        return orderModule.getPaySource();
    }

    @Override
    public void setPayResultParam(PayResultParam params) {
        orderModule.setPayResultParam(params);
    }

    @Override
    public PayResultParam getPayResultParam() {
        return orderModule.getPayResultParam();
    }

    /**
     * The number argument is passed through unchecked, so SearchModule decides how zero or
     * negative counts behave.
     */
    @Override
    public List<String> getTopHistorySearchKeys(String type, int number) {
        return searchModule.getTopHistorySearchKeys(type, number);
    }

    /**
     * Keyword comes before type here, while the other two search methods take only the type.
     */
    @Override
    public void searchKeyMarked(String keyword, String type) {
        searchModule.searchKeyMarked(keyword, type);
    }

    @Override
    public void deleteSearchHistory(String type) {
        searchModule.deleteSearchHistory(type);
    }
}
