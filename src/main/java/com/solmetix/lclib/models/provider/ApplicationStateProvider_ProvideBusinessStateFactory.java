/*
 * Dagger factory for BusinessState that forwards each get() to
 * ApplicationStateProvider.provideBusinessState() and caches nothing.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.business.BusinessState;

import dagger.internal.Factory;

public final class ApplicationStateProvider_ProvideBusinessStateFactory implements Factory<BusinessState> {
  private final ApplicationStateProvider module;

  public ApplicationStateProvider_ProvideBusinessStateFactory(ApplicationStateProvider module) {
    // Assertions are off by default, so this check does not stop a null module in a normal run;
    // get() would then throw instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public BusinessState get() {
    BusinessState provided = module.provideBusinessState();
    // Turns a null BusinessState into an immediate NullPointerException, keeping null out of every
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BusinessState> create(ApplicationStateProvider module) {
    return new ApplicationStateProvider_ProvideBusinessStateFactory(module);
  }
}
