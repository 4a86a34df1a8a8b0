/*
 * Forwards every get() to ControllersProvider.provideUserController() so Dagger can inject the
 * UserController.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.UserController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideUserControllerFactory implements Factory<UserController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideUserControllerFactory(ControllersProvider module) {
    // An assertion, so it checks only when assertions are enabled; a null module otherwise fails
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserController get() {
    UserController provided = module.provideUserController();
    // Refuses a null UserController, so every injection site receives a real object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideUserControllerFactory(module);
  }
}
