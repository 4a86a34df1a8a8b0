/*
 * Dagger factory that returns GreenDaoProvider.providePersonCenterDao() on every get(), keeping no
 * cached PersonCenterDao of its own.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.PersonCenterDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvidePersonCenterDaoFactory implements Factory<PersonCenterDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvidePersonCenterDaoFactory(GreenDaoProvider module) {
    // This guard does nothing unless assertions are enabled, so a null module fails at get()
    // instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonCenterDao get() {
    PersonCenterDao provided = module.providePersonCenterDao();
    // Enforces the non-nullable binding: a null PersonCenterDao ends injection with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PersonCenterDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvidePersonCenterDaoFactory(module);
  }
}
