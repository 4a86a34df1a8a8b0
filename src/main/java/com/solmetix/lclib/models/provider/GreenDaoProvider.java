/*
 * Dagger module exposing greenDAO DAOs for users, properties, person center, travelers, hotels,
 * search history and destinations. The constructor builds a separate DaoSessionComponent from a
 * new DaoSessionProvider and injects the DaoSession into this object. Each provider method then
 * returns a DAO taken from that one session.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.component.DaggerDaoSessionComponent;
import com.solmetix.lclib.models.component.DaoSessionComponent;
import com.solmetix.lclib.models.dao.DaoSession;
import com.solmetix.lclib.models.dao.DestinationDao;
import com.solmetix.lclib.models.dao.HotelDao;
import com.solmetix.lclib.models.dao.MyPropertyDao;
import com.solmetix.lclib.models.dao.PersonCenterDao;
import com.solmetix.lclib.models.dao.SearchHistoryDao;
import com.solmetix.lclib.models.dao.TravelerDao;
import com.solmetix.lclib.models.dao.UserDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

@Module
public class GreenDaoProvider {

    /**
     * This field is set only by the inject call in the constructor, and every provide method
     * dereferences it without a null check.
     */
    @Inject
    DaoSession mDaoSession;

    public GreenDaoProvider() {

        // Injection happens inside the constructor, so the session is already present when Dagger
        // later calls the provide methods on this module object.
        DaoSessionComponent daoSessionComponent = DaggerDaoSessionComponent.builder()
                .daoSessionProvider(new DaoSessionProvider())
                .build();
        daoSessionComponent.inject(this);
    }

    /**
     * The method name says customer, but the binding is UserDao, because Dagger keys bindings by
     * return type, not by method name.
     */
    @Singleton
    @Provides
    UserDao provideCustomerDao() {
        return mDaoSession.getUserDao();
    }

    @Singleton
    @Provides
    MyPropertyDao provideMyPropertyDao() {
        return mDaoSession.getMyPropertyDao();
    }

    @Singleton
    @Provides
    PersonCenterDao providePersonCenterDao() {
        return mDaoSession.getPersonCenterDao();
    }

    @Singleton
    @Provides
    TravelerDao provideTravelerDao() {
        return mDaoSession.getTravelerDao();
    }

    @Singleton
    @Provides
    HotelDao provideHotelDao() {
        return mDaoSession.getHotelDao();
    }

    @Singleton
    @Provides
    SearchHistoryDao provideSearchHistoryDao() {
        return mDaoSession.getSearchHistoryDao();
    }

    @Singleton
    @Provides
    DestinationDao provideDestinationDao() {
        return mDaoSession.getDestinationDao();
    }

}
