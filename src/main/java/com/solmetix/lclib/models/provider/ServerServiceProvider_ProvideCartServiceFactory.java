/*
 * Dagger factory that returns ServerServiceProvider.provideCartService() on each get(), with no
 * caching in this class.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.CartService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideCartServiceFactory implements Factory<CartService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideCartServiceFactory(ServerServiceProvider module) {
    // Only active with assertions on; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CartService get() {
    CartService provided = module.provideCartService();
    // Throws when the module returns null, so every injected CartService is a real object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CartService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideCartServiceFactory(module);
  }
}
