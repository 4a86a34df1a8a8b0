/*
 * Dagger factory that asks ServerServiceProvider for a ProductService on each get(), caching
 * nothing itself.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.ProductService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideProductServiceFactory implements Factory<ProductService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideProductServiceFactory(ServerServiceProvider module) {
    // This assertion does nothing without -ea, leaving get() to fail on a null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductService get() {
    ProductService provided = module.provideProductService();
    // Throws when no ProductService is returned, keeping the binding's non-null promise.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideProductServiceFactory(module);
  }
}
