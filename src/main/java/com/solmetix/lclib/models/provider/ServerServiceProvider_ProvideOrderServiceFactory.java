/*
 * Supplies Dagger with the OrderService from ServerServiceProvider, calling the module every time
 * get() runs.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.OrderService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideOrderServiceFactory(ServerServiceProvider module) {
    // Checked only when assertions are enabled; otherwise get() fails on a null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderService get() {
    OrderService provided = module.provideOrderService();
    // Rejects a null OrderService so that code using it can skip null checks.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideOrderServiceFactory(module);
  }
}
