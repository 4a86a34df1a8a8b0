/*
 * Dagger factory whose get() returns the UserDao from GreenDaoProvider.provideCustomerDao(),
 * calling the module each time.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.UserDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideCustomerDaoFactory implements Factory<UserDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideCustomerDaoFactory(GreenDaoProvider module) {
    // Checked only when assertions are enabled; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserDao get() {
    UserDao provided = module.provideCustomerDao();
    // Throws when the module returns null, so an injected UserDao is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideCustomerDaoFactory(module);
  }
}
