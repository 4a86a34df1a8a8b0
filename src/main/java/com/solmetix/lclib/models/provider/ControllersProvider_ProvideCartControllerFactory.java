/*
 * Dagger factory that obtains a CartController from ControllersProvider on each get(), with no
 * caching in this class.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.CartController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideCartControllerFactory implements Factory<CartController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideCartControllerFactory(ControllersProvider module) {
    // Checked only when assertions are enabled; a null module would otherwise surface later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CartController get() {
    CartController provided = module.provideCartController();
    // Guarantees callers a non-null CartController by throwing when the module returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CartController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideCartControllerFactory(module);
  }
}
