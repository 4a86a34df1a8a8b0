/*
 * Exposes the DestinationService built by ServerServiceProvider to Dagger, calling the module
 * again on every get() request.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.DestinationService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideDestinationServiceFactory implements Factory<DestinationService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideDestinationServiceFactory(ServerServiceProvider module) {
    // A disabled assertion lets null through, and the failure then moves to get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DestinationService get() {
    DestinationService provided = module.provideDestinationService();
    // Enforces the non-nullable binding so consumers of DestinationService never get null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DestinationService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideDestinationServiceFactory(module);
  }
}
