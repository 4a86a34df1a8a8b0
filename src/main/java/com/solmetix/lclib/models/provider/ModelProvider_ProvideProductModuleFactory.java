/*
 * Bridges ModelProvider.provideProductModule() to Dagger; each get() asks the module again and
 * keeps nothing.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.ProductModule;

import dagger.internal.Factory;

public final class ModelProvider_ProvideProductModuleFactory implements Factory<ProductModule> {
  private final ModelProvider module;

  public ModelProvider_ProvideProductModuleFactory(ModelProvider module) {
    // Assertions are usually off, so a null module normally fails in get() rather than here.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductModule get() {
    ProductModule provided = module.provideProductModule();
    // Throws when the module returns no ProductModule, since the binding is not nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductModule> create(ModelProvider module) {
    return new ModelProvider_ProvideProductModuleFactory(module);
  }
}
