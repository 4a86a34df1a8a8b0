/*
 * Contract for logged-in user data: the user, person info, an account string, traveler and hotel
 * lists, the selected hotel, notifications and the traveler id being edited. ApplicationState
 * forwards every method to CustomerModel.
 */
package com.solmetix.lclib.state;

import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.models.dao.Hotel;
import com.solmetix.lclib.models.dao.PersonCenter;
import com.solmetix.lclib.models.dao.Traveler;
import com.solmetix.lclib.models.dao.User;

import java.util.List;

public interface UserState {
    User getLoginedUser();

    void saveUser(User user);

    void loginOut();

    String getEaseMobAccount();

    PersonCenter getPersonInfo();

    void setEaseMobAccount(String account);

    void savePersonCenter(PersonCenter personCenter);

    /**
     * Each generate getter pairs with a set setter for the same list, and both reach
     * CustomerModel.
     */
    List<Traveler> generateTravelerList();

    void setTravelerList(List<Traveler> travelers);

    List<Hotel> generateHotelList();

    void setHotelList(List<Hotel> list);

    Hotel getSelectedHotel();

    void setSelectedHotel(Hotel hotel);

    void setNotifications(List<NotificationInfo> notifications);

    List<NotificationInfo> getNotifications();

    /**
     * Holds the id of the traveler currently being edited, so the editing step can read back
     * through getEditTravelerId what an earlier step set.
     */
    void setEditTravelerId(String travelereId);

    String getEditTravelerId();
}
