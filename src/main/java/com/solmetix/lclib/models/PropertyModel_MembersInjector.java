/*
 * Sets PropertyModel's MyPropertyDao field from its Provider each time injectMembers runs.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.dao.MyPropertyDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyModel_MembersInjector implements MembersInjector<PropertyModel> {
  private final Provider<MyPropertyDao> myPropertyDaoProvider;

  public PropertyModel_MembersInjector(Provider<MyPropertyDao> myPropertyDaoProvider) {
    // Checked only when Java assertions are enabled.
    assert myPropertyDaoProvider != null;
    this.myPropertyDaoProvider = myPropertyDaoProvider;
  }

  @Override
  public void injectMembers(PropertyModel instance) {
    if (instance == null) {
      // A null target throws before the provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myPropertyDao = myPropertyDaoProvider.get();
  }

  public static MembersInjector<PropertyModel> create(
      Provider<MyPropertyDao> myPropertyDaoProvider) {
    return new PropertyModel_MembersInjector(myPropertyDaoProvider);
  }
}
