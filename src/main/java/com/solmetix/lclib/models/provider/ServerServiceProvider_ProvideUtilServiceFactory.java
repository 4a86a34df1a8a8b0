/*
 * Dagger factory that supplies the UtilService from ServerServiceProvider, calling the module once
 * for each get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.UtilService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideUtilServiceFactory implements Factory<UtilService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideUtilServiceFactory(ServerServiceProvider module) {
    // Assertions are off by default, so a null module normally fails at get() rather than here.
    assert module != null;
    this.module = module;
  }

  @Override
  public UtilService get() {
    UtilService provided = module.provideUtilService();
    // A null UtilService from the module stops injection here instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UtilService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideUtilServiceFactory(module);
  }
}
