/*
 * Dagger factory returning the SettingService from ServerServiceProvider on each get(), with no
 * caching of its own.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.SettingService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideSettingServiceFactory implements Factory<SettingService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideSettingServiceFactory(ServerServiceProvider module) {
    // Active only under -ea; without it a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingService get() {
    SettingService provided = module.provideSettingService();
    // Refuses a null SettingService so that every consumer receives a usable service.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideSettingServiceFactory(module);
  }
}
