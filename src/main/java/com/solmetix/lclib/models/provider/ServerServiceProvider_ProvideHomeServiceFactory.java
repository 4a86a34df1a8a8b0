/*
 * Dagger factory delegating each get() to ServerServiceProvider.provideHomeService(); it holds no
 * instance itself.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.HomeService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideHomeServiceFactory(ServerServiceProvider module) {
    // Evaluated only under -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeService get() {
    HomeService provided = module.provideHomeService();
    // A null HomeService from the module ends injection with an exception instead of being passed
    // on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideHomeServiceFactory(module);
  }
}
