/*
 * Holds the logged-in customer's data on top of greenDAO tables for users, person-center counters,
 * travelers and hotels. It also keeps in-memory picks such as the selected hotel, the traveler id
 * being edited and notifications. The constructor injects the four DAOs through a
 * GreenDaoComponent before anything queries them, and creates a PropertyModel for key-value
 * settings. The logged-in User is cached in loginedUser: getLoginedUser fills it from the row
 * flagged IsLogin, setLoginedUser and loginOut change that flag in the table, getLoginedUser
 * mirrors the found id into AppSystemUtil and loginOut resets it.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.models.component.DaggerGreenDaoComponent;
import com.solmetix.lclib.models.component.GreenDaoComponent;
import com.solmetix.lclib.models.dao.Hotel;
import com.solmetix.lclib.models.dao.HotelDao;
import com.solmetix.lclib.models.dao.PersonCenter;
import com.solmetix.lclib.models.dao.PersonCenterDao;
import com.solmetix.lclib.models.dao.Traveler;
import com.solmetix.lclib.models.dao.TravelerDao;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.models.dao.UserDao;
import com.solmetix.utilib.utils.AppSystemUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CustomerModel {
    @Inject
    UserDao mUserDao;
    @Inject
    PersonCenterDao personCenterDao;
    @Inject
    TravelerDao travelerDao;
    @Inject
    HotelDao hotelDao;

    /**
     * Cache of the logged-in user, filled lazily by getLoginedUser and set to null by loginOut, so
     * the next read queries the table again.
     */
    User loginedUser;
    PropertyModel propertyModel;
    PersonCenter personCenter;
    Hotel selectedHotel;
    String editTravelerId;
    private List<NotificationInfo> notifications;

    public CustomerModel(){
        GreenDaoComponent component = DaggerGreenDaoComponent.create();
        component.inject(this);
        propertyModel = new PropertyModel();
    }

    public User getLoginedUser(){
        // Queries only when nothing is cached; if several rows have IsLogin true, the first one
        // the query returns wins.
        if(loginedUser == null){
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(UserDao.Properties.IsLogin.eq(true));
            if(queryBuilder.list().size() > 0){
                loginedUser = queryBuilder.list().get(0);
            }
        }
        if(loginedUser != null){
            // Runs on every call, cached or not, so AppSystemUtil is set to the returned user's id
            // each time one is found.
            AppSystemUtil.setAppUserID(loginedUser.getUser_id());
        }
        return loginedUser;
    }

    public void loginOut(){
        // Goes through getLoginedUser so a user not yet cached is still found in the table and
        // flagged off.
        User muser = getLoginedUser();
        if(muser != null){
            muser.setIsLogin(false);
            AppSystemUtil.setAppUserID(-1);
            AppSystemUtil.setUserToken("");
            updateUser(muser);
        }
        // Cleared even when no user was found, so the next getLoginedUser call reads the table
        // again.
        loginedUser = null;
    }

    public PersonCenter getLoginedPersonInfo() {
        // Queries only while the personCenter field is null. The row found is returned without
        // being stored in that field, and with no logged-in user or no row the null field is
        // returned.
        if(personCenter == null){
            User currentUser = getLoginedUser();
            if(currentUser != null){
                QueryBuilder<PersonCenter> queryBuilder = personCenterDao.queryBuilder();
                queryBuilder.where(PersonCenterDao.Properties.User_id.eq(currentUser.getUser_id()));
                if(queryBuilder.list().size() > 0){
                    return queryBuilder.list().get(0);
                }
            }
        }
        return personCenter;
    }

    public List<Traveler> generateTravelerList() {
        // Returns every stored traveler; rows are not filtered by user.
        return travelerDao.loadAll();
    }

    public void setTravelerList(final List<Traveler> travelers){
        // Replaces the whole table: old rows are deleted first, then the given list is inserted in
        // one transaction. An empty list leaves the table empty, and a null list throws only after
        // the old rows are gone.
        travelerDao.deleteAll();
        travelerDao.insertInTx(new Iterable<Traveler>(){
            @Override
            public Iterator<Traveler> iterator() {
                return travelers.iterator();
            }
        } );
    }

    public List<Hotel> generateHotelList() {
        return hotelDao.loadAll();
    }

    public void setHotelList(final List<Hotel> hotels) {
        hotelDao.deleteAll();
        hotelDao.insertInTx(new Iterable<Hotel>() {
            @Override
            public Iterator<Hotel> iterator() {
                return hotels.iterator();
            }
        });
    }


    /**
     * Key of the PropertyModel row that stores the visitor account string.
     */
    private final static String visitorEaseMob = "visitorEaseMob";
    public String getVisitorEaseMobAccount() {
        return propertyModel.getValue(visitorEaseMob);
    }
    public void setVisitorEaseMobAccount(String account){
        propertyModel.saveProperty(visitorEaseMob, account);
    }

    public void setLoginedUser(User user) {
        if(user != null){
            // Logs out first so the previous user's row gets IsLogin false before the new one is
            // flagged true; this also sets loginedUser to null.
            loginOut();
            user.setIsLogin(true);
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(UserDao.Properties.User_id.eq(user.getUser_id()));
            // Matches by User_id. An existing row gets the new field values copied in and is
            // updated, keeping its own identity; otherwise the given object is inserted with
            // IsLogin true.
            if(queryBuilder.list().size() > 0){
                User mUser = queryBuilder.list().get(0);
                this.setData(mUser, user);
                mUserDao.update(mUser);
            }else{
                mUserDao.insert(user);
            }
            this.setData(loginedUser, user);
        }
    }

    public void updateUser(User user){
        if(user != null){
            mUserDao.update(user);
        }
    }

    public void savePersonInfo(PersonCenter personCenter){
        // Upsert keyed by user_id, and a null personCenter throws here. When a row exists, only
        // the six counters copied by setData change; otherwise the whole object is inserted.
        QueryBuilder<PersonCenter> queryBuilder = personCenterDao.queryBuilder();
        queryBuilder.where(PersonCenterDao.Properties.User_id.eq(personCenter.getUser_id()));
        if(queryBuilder.list().size() > 0){
            PersonCenter pInfo = queryBuilder.list().get(0);
            setData(pInfo, personCenter);
            personCenterDao.update(pInfo);
        }else{
            personCenterDao.insert(personCenter);
        }
    }

    public Hotel getSelectedHotel(){
        return selectedHotel;
    }

    public void setSelectedHotel(Hotel hotel){
        selectedHotel = hotel;
    }

    public void setEditTravelerId(String travelerId){
        editTravelerId = travelerId;
    }

    public String getEditTravelerId(){
        return editTravelerId;
    }

    /**
     * Copies the eleven listed fields, IsLogin and token included, from selectedUser onto user.
     * Fields not listed keep their old values, and a null on either side makes this a no-op.
     */
    private void setData(User user, User selectedUser){
        if(user != null && selectedUser != null){
            user.setEmail(selectedUser.getEmail());
            user.setImage(selectedUser.getImage());
            user.setIsLogin(selectedUser.getIsLogin());
            user.setNickname(selectedUser.getNickname());
            user.setPhone(selectedUser.getPhone());
            user.setPhone_verify(selectedUser.getPhone_verify());
            user.setTaobao_phone(selectedUser.getTaobao_phone());
            user.setTaobao_phone_verify(selectedUser.getTaobao_phone_verify());
            user.setUser_id(selectedUser.getUser_id());
            user.setUsername(selectedUser.getUsername());
            user.setToken(selectedUser.getToken());
        }
    }

    /**
     * Copies only the six counters; the target keeps its user id and any other fields.
     */
    private void setData(PersonCenter pInfo, PersonCenter selectedPInfo){
        if(pInfo != null && selectedPInfo != null){
            pInfo.setComment_amount(selectedPInfo.getComment_amount());
            pInfo.setCoupon_amount(selectedPInfo.getCoupon_amount());
            pInfo.setNeed_comment_amount(selectedPInfo.getNeed_comment_amount());
            pInfo.setNeed_pay_amount(selectedPInfo.getNeed_pay_amount());
            pInfo.setNotification_amount(selectedPInfo.getNotification_amount());
            pInfo.setPoint(selectedPInfo.getPoint());
        }
    }

    public void setNotifications(List<NotificationInfo> notifications) {
        this.notifications = notifications;
    }

    public List<NotificationInfo> getNotifications() {
        return notifications;
    }

}
