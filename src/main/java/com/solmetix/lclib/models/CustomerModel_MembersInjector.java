/*
 * Fills the four @Inject DAO fields of a CustomerModel from providers, calling each Provider once
 * per injectMembers call.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.dao.HotelDao;
import com.solmetix.lclib.models.dao.PersonCenterDao;
import com.solmetix.lclib.models.dao.TravelerDao;
import com.solmetix.lclib.models.dao.UserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerModel_MembersInjector implements MembersInjector<CustomerModel> {
  private final Provider<UserDao> mUserDaoProvider;
  private final Provider<PersonCenterDao> personCenterDaoProvider;
  private final Provider<TravelerDao> travelerDaoProvider;
  private final Provider<HotelDao> hotelDaoProvider;

  public CustomerModel_MembersInjector(
      Provider<UserDao> mUserDaoProvider,
      Provider<PersonCenterDao> personCenterDaoProvider,
      Provider<TravelerDao> travelerDaoProvider,
      Provider<HotelDao> hotelDaoProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mUserDaoProvider != null;
    this.mUserDaoProvider = mUserDaoProvider;
    assert personCenterDaoProvider != null;
    this.personCenterDaoProvider = personCenterDaoProvider;
    assert travelerDaoProvider != null;
    this.travelerDaoProvider = travelerDaoProvider;
    assert hotelDaoProvider != null;
    this.hotelDaoProvider = hotelDaoProvider;
  }

  @Override
  public void injectMembers(CustomerModel instance) {
    // Rejects a null target with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, which needs this class to share CustomerModel's
    // package.
    instance.mUserDao = mUserDaoProvider.get();
    instance.personCenterDao = personCenterDaoProvider.get();
    instance.travelerDao = travelerDaoProvider.get();
    instance.hotelDao = hotelDaoProvider.get();
  }

  /**
   * Static factory returning the injector as the MembersInjector interface, taking the providers
   * in the constructor's order.
   */
  public static MembersInjector<CustomerModel> create(
      Provider<UserDao> mUserDaoProvider,
      Provider<PersonCenterDao> personCenterDaoProvider,
      Provider<TravelerDao> travelerDaoProvider,
      Provider<HotelDao> hotelDaoProvider) {
    return new CustomerModel_MembersInjector(
        mUserDaoProvider, personCenterDaoProvider, travelerDaoProvider, hotelDaoProvider);
  }
}
