/*
 * Implements Dagger members injection for DestinationModel. It keeps the provider given to the
 * constructor or to create. Each injectMembers call rejects a null instance, then asks the
 * provider for a DestinationDao and writes it into the instance's destinationDao field.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.dao.DestinationDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DestinationModel's DAO field from its provider.
 */
public final class DestinationModel_MembersInjector implements MembersInjector<DestinationModel> {
  private final Provider<DestinationDao> destinationDaoProvider;

  public DestinationModel_MembersInjector(Provider<DestinationDao> destinationDaoProvider) {
    assert destinationDaoProvider != null;
    this.destinationDaoProvider = destinationDaoProvider;
  }

  @Override
  public void injectMembers(DestinationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether models share one DAO depends on the provider.
    instance.destinationDao = destinationDaoProvider.get();
  }

  public static MembersInjector<DestinationModel> create(
      Provider<DestinationDao> destinationDaoProvider) {
    return new DestinationModel_MembersInjector(destinationDaoProvider);
  }
}
