/*
 * Dagger factory that asks ControllersProvider for a SettingController on each get(), caching
 * nothing in between.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.SettingController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideSettingControllerFactory implements Factory<SettingController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideSettingControllerFactory(ControllersProvider module) {
    // Without -ea this line does nothing, and a null module fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingController get() {
    SettingController provided = module.provideSettingController();
    // Enforces the non-null contract of the provider method before the SettingController reaches
    // its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideSettingControllerFactory(module);
  }
}
