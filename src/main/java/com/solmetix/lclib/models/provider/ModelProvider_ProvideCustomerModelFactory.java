/*
 * Dagger factory that obtains a CustomerModel from ModelProvider each time get() runs; it keeps no
 * instance itself.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.CustomerModel;

import dagger.internal.Factory;

public final class ModelProvider_ProvideCustomerModelFactory implements Factory<CustomerModel> {
  private final ModelProvider module;

  public ModelProvider_ProvideCustomerModelFactory(ModelProvider module) {
    // Only enforced with assertions enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerModel get() {
    CustomerModel provided = module.provideCustomerModel();
    // Throws on a null CustomerModel, keeping the binding's promise of a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CustomerModel> create(ModelProvider module) {
    return new ModelProvider_ProvideCustomerModelFactory(module);
  }
}
