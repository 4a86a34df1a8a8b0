/*
 * Bridges ControllersProvider.provideDestinationController() to Dagger's Factory interface; every
 * get() calls the module anew and nothing is cached in this class.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.DestinationController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideDestinationControllerFactory implements Factory<DestinationController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideDestinationControllerFactory(ControllersProvider module) {
    // A disabled assertion lets a null module through, and the failure then moves to the first
    // get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public DestinationController get() {
    DestinationController provided = module.provideDestinationController();
    // Rejects a null DestinationController so that injected fields and constructor arguments are
    // never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DestinationController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideDestinationControllerFactory(module);
  }
}
