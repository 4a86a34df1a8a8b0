/*
 * Bridges ServerServiceProvider.provideSearchService() to Dagger's Factory, calling the module
 * again for every get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.SearchService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideSearchServiceFactory(ServerServiceProvider module) {
    // Only enforced with assertions on; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchService get() {
    SearchService provided = module.provideSearchService();
    // A null SearchService is turned into an immediate exception, so injection never hands out
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideSearchServiceFactory(module);
  }
}
