/*
 * Supplies the MainController from ApplicationStateProvider to Dagger, asking the module for it
 * again on each get() call.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.MainController;

import dagger.internal.Factory;

public final class ApplicationStateProvider_ProvideMainControllerFactory implements Factory<MainController> {
  private final ApplicationStateProvider module;

  public ApplicationStateProvider_ProvideMainControllerFactory(ApplicationStateProvider module) {
    // Only active under -ea; without assertions a null module goes unnoticed until get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainController get() {
    MainController provided = module.provideMainController();
    // Because the provider method is not marked nullable, a null MainController stops injection
    // here rather than being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainController> create(ApplicationStateProvider module) {
    return new ApplicationStateProvider_ProvideMainControllerFactory(module);
  }
}
