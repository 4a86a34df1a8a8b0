/*
 * Dagger factory that calls DaoSessionProvider.provideDaoSession() on each get(); any reuse of one
 * session comes from the @Singleton scope, not from this class.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.DaoSession;

import dagger.internal.Factory;

public final class DaoSessionProvider_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final DaoSessionProvider module;

  public DaoSessionProvider_ProvideDaoSessionFactory(DaoSessionProvider module) {
    // Only active with -ea; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    DaoSession provided = module.provideDaoSession();
    // Rejects a null DaoSession from the module, so consumers always receive a session.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoSession> create(DaoSessionProvider module) {
    return new DaoSessionProvider_ProvideDaoSessionFactory(module);
  }
}
