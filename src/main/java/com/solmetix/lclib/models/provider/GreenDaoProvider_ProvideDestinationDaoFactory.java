/*
 * Hands out the DestinationDao from GreenDaoProvider to Dagger, calling the module on every get()
 * without caching it here.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.DestinationDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideDestinationDaoFactory implements Factory<DestinationDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideDestinationDaoFactory(GreenDaoProvider module) {
    // A disabled assertion lets a null module pass, and the error then appears at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DestinationDao get() {
    DestinationDao provided = module.provideDestinationDao();
    // Keeps the non-null promise of the binding by throwing when the module yields no
    // DestinationDao.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DestinationDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideDestinationDaoFactory(module);
  }
}
