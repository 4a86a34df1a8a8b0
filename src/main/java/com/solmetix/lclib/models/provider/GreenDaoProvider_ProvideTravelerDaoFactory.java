/*
 * Dagger factory forwarding each get() to GreenDaoProvider.provideTravelerDao(), with no caching
 * in between.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.TravelerDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideTravelerDaoFactory implements Factory<TravelerDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideTravelerDaoFactory(GreenDaoProvider module) {
    // Checks only under -ea; a null module otherwise surfaces at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TravelerDao get() {
    TravelerDao provided = module.provideTravelerDao();
    // A missing TravelerDao is reported here instead of being injected as null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TravelerDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideTravelerDaoFactory(module);
  }
}
