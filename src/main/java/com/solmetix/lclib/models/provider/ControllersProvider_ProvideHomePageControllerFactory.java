/*
 * Hands Dagger the HomePageController built by ControllersProvider, calling the module each time
 * get() runs, without caching.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.HomePageController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideHomePageControllerFactory implements Factory<HomePageController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideHomePageControllerFactory(ControllersProvider module) {
    // This guard only fires with -ea; in a normal run a null module fails at get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageController get() {
    HomePageController provided = module.provideHomePageController();
    // The module is required to return a value; null is reported here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomePageController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideHomePageControllerFactory(module);
  }
}
