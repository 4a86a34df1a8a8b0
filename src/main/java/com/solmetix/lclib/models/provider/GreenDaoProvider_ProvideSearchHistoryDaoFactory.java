/*
 * Exposes the SearchHistoryDao from GreenDaoProvider as a Dagger Factory, calling the module on
 * each get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.SearchHistoryDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideSearchHistoryDaoFactory(GreenDaoProvider module) {
    // Assertions are off by default, so a null module normally gets past here and fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchHistoryDao get() {
    SearchHistoryDao provided = module.provideSearchHistoryDao();
    // Refuses a null SearchHistoryDao, so the DAO handed to consumers is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchHistoryDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideSearchHistoryDaoFactory(module);
  }
}
