/*
 * Supplies the DestinationModel built by ModelProvider to Dagger, calling the module again on
 * every get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.DestinationModel;

import dagger.internal.Factory;

public final class ModelProvider_ProvideDestinationModelFactory implements Factory<DestinationModel> {
  private final ModelProvider module;

  public ModelProvider_ProvideDestinationModelFactory(ModelProvider module) {
    // Without -ea this check is skipped, and a null module fails later when get() uses it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DestinationModel get() {
    DestinationModel provided = module.provideDestinationModel();
    // A null DestinationModel from the module stops injection here, so consumers never need a null
    // check.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DestinationModel> create(ModelProvider module) {
    return new ModelProvider_ProvideDestinationModelFactory(module);
  }
}
