/*
 * Supplies Dagger with the MyPropertyDao from GreenDaoProvider, asking the module again every time
 * get() is called.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.MyPropertyDao;

import dagger.internal.Factory;

public final class GreenDaoProvider_ProvideMyPropertyDaoFactory implements Factory<MyPropertyDao> {
  private final GreenDaoProvider module;

  public GreenDaoProvider_ProvideMyPropertyDaoFactory(GreenDaoProvider module) {
    // Only checked with assertions on; otherwise null here shows up as a failure in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyPropertyDao get() {
    MyPropertyDao provided = module.provideMyPropertyDao();
    // Throws when the module returns null, so code injected with a MyPropertyDao can rely on a
    // real object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyPropertyDao> create(GreenDaoProvider module) {
    return new GreenDaoProvider_ProvideMyPropertyDaoFactory(module);
  }
}
