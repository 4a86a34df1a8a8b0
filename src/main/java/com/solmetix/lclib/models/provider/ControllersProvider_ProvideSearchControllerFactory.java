/*
 * Exposes ControllersProvider.provideSearchController() as a Dagger Factory, asking the module
 * again on every get().
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.SearchController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideSearchControllerFactory implements Factory<SearchController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideSearchControllerFactory(ControllersProvider module) {
    // Only evaluated under -ea; a null module would otherwise fail on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchController get() {
    SearchController provided = module.provideSearchController();
    // A null SearchController from the module is turned into an exception here, so injection never
    // yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideSearchControllerFactory(module);
  }
}
