/*
 * Dagger factory that returns ModelProvider.provideOrderModule() on each get() and caches nothing.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.OrderModule;

import dagger.internal.Factory;

public final class ModelProvider_ProvideOrderModuleFactory implements Factory<OrderModule> {
  private final ModelProvider module;

  public ModelProvider_ProvideOrderModuleFactory(ModelProvider module) {
    // Active only when assertions are enabled; otherwise get() is where a null module fails.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderModule get() {
    OrderModule provided = module.provideOrderModule();
    // Rejects null so every OrderModule handed out by Dagger is a real object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderModule> create(ModelProvider module) {
    return new ModelProvider_ProvideOrderModuleFactory(module);
  }
}
