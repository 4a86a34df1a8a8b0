/*
 * Dagger factory that calls GreenDaoProvider.provideHotelDao() for each get() request, holding no
 * instance itself.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.HotelDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideHotelDaoFactory implements Factory<HotelDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideHotelDaoFactory(GreenDaoProvider module) {
    // Evaluated only under -ea; without it a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HotelDao get() {
    HotelDao provided = module.provideHotelDao();
    // A null HotelDao is turned into an exception before it can reach any consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HotelDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideHotelDaoFactory(module);
  }
}
