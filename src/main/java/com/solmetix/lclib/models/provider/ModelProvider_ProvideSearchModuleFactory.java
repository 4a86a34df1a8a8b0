/*
 * Dagger factory handing out the SearchModule from ModelProvider, calling the module once for each
 * get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.SearchModule;

import dagger.internal.Factory;

public final class ModelProvider_ProvideSearchModuleFactory implements Factory<SearchModule> {
  private final ModelProvider module;

  public ModelProvider_ProvideSearchModuleFactory(ModelProvider module) {
    // Only checked with -ea; a null module otherwise leads to a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchModule get() {
    SearchModule provided = module.provideSearchModule();
    // Guarantees a non-null SearchModule to consumers by failing fast on null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchModule> create(ModelProvider module) {
    return new ModelProvider_ProvideSearchModuleFactory(module);
  }
}
