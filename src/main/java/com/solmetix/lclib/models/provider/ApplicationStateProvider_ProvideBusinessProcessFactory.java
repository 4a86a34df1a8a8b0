/*
 * Dagger factory that returns the BusinessProcess made by an ApplicationStateProvider module,
 * calling the module again on every get() without caching anything itself.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.business.BusinessProcess;

import dagger.internal.Factory;

public final class ApplicationStateProvider_ProvideBusinessProcessFactory implements Factory<BusinessProcess> {
  private final ApplicationStateProvider module;

  public ApplicationStateProvider_ProvideBusinessProcessFactory(ApplicationStateProvider module) {
    // This check runs only when the JVM has assertions enabled (-ea); otherwise a null module is
    // stored and only fails, with a NullPointerException, at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BusinessProcess get() {
    BusinessProcess provided = module.provideBusinessProcess();
    // A null from the module is rejected here, so anyone injected with a BusinessProcess never
    // receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BusinessProcess> create(ApplicationStateProvider module) {
    return new ApplicationStateProvider_ProvideBusinessProcessFactory(module);
  }
}
