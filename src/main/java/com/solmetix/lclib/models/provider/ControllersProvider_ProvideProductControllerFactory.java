/*
 * Supplies ProductController instances from ControllersProvider; each get() calls the module
 * method once and keeps nothing.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.ProductController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideProductControllerFactory implements Factory<ProductController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideProductControllerFactory(ControllersProvider module) {
    // Works only with assertions on; otherwise passing null defers the error to get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductController get() {
    ProductController provided = module.provideProductController();
    // Throws when the module returns null, since this binding promises a non-null
    // ProductController.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideProductControllerFactory(module);
  }
}
