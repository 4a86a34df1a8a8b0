/*
 * Holds one greenDAO session over an SQLite database for seven entity types. The constructor
 * copies each DAO's shared configuration from the given map and sets up an identity scope of the
 * requested type on the copy. It then builds one DAO per entity over that copy and registers each
 * DAO under its entity class. Getters return these fixed DAO instances, and clear empties every
 * identity scope.
 */
package com.solmetix.lclib.models.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * The config and DAO fields are final and set only in the constructor, so a session's DAOs never
 * change after it is built.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig myPropertyDaoConfig;
    private final DaoConfig destinationDaoConfig;
    private final DaoConfig personCenterDaoConfig;
    private final DaoConfig travelerDaoConfig;
    private final DaoConfig hotelDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final UserDao userDao;
    private final MyPropertyDao myPropertyDao;
    private final DestinationDao destinationDao;
    private final PersonCenterDao personCenterDao;
    private final TravelerDao travelerDao;
    private final HotelDao hotelDao;
    private final SearchHistoryDao searchHistoryDao;

    /**
     * The map must hold an entry for all seven DAO classes. A missing key makes get return null,
     * and clone then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up on the next line
        // is not shared with other sessions built from the same map.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        myPropertyDaoConfig = daoConfigMap.get(MyPropertyDao.class).clone();
        myPropertyDaoConfig.initIdentityScope(type);

        destinationDaoConfig = daoConfigMap.get(DestinationDao.class).clone();
        destinationDaoConfig.initIdentityScope(type);

        personCenterDaoConfig = daoConfigMap.get(PersonCenterDao.class).clone();
        personCenterDaoConfig.initIdentityScope(type);

        travelerDaoConfig = daoConfigMap.get(TravelerDao.class).clone();
        travelerDaoConfig.initIdentityScope(type);

        hotelDaoConfig = daoConfigMap.get(HotelDao.class).clone();
        hotelDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        // The DAOs are created after all configs are ready because each DAO takes its config and
        // this session.
        userDao = new UserDao(userDaoConfig, this);
        myPropertyDao = new MyPropertyDao(myPropertyDaoConfig, this);
        destinationDao = new DestinationDao(destinationDaoConfig, this);
        personCenterDao = new PersonCenterDao(personCenterDaoConfig, this);
        travelerDao = new TravelerDao(travelerDaoConfig, this);
        hotelDao = new HotelDao(hotelDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        // Registration maps each entity class to its DAO, so the session's generic entity
        // operations can pick the right DAO from an object's class.
        registerDao(User.class, userDao);
        registerDao(MyProperty.class, myPropertyDao);
        registerDao(Destination.class, destinationDao);
        registerDao(PersonCenter.class, personCenterDao);
        registerDao(Traveler.class, travelerDao);
        registerDao(Hotel.class, hotelDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }
    
    /**
     * Empties the identity scopes only; rows in the database are untouched. Later loads read
     * entities from the cursor again instead of returning cached objects.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        myPropertyDaoConfig.getIdentityScope().clear();
        destinationDaoConfig.getIdentityScope().clear();
        personCenterDaoConfig.getIdentityScope().clear();
        travelerDaoConfig.getIdentityScope().clear();
        hotelDaoConfig.getIdentityScope().clear();
        searchHistoryDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public MyPropertyDao getMyPropertyDao() {
        return myPropertyDao;
    }

    public DestinationDao getDestinationDao() {
        return destinationDao;
    }

    public PersonCenterDao getPersonCenterDao() {
        return personCenterDao;
    }

    public TravelerDao getTravelerDao() {
        return travelerDao;
    }

    public HotelDao getHotelDao() {
        return hotelDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
