/*
 * Supplies ApplicationState by passing each get() call on to the module's provideApplicationState
 * and throwing NullPointerException if that returns null; create wraps a given module in a new
 * factory.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.state.ApplicationState;

import dagger.internal.Factory;

public final class ApplicationStateProvider_ProvideApplicationStateFactory implements Factory<ApplicationState> {
  private final ApplicationStateProvider module;

  public ApplicationStateProvider_ProvideApplicationStateFactory(ApplicationStateProvider module) {
    // The assert only runs when assertions are enabled; otherwise a null module shows up later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplicationState get() {
    ApplicationState provided = module.provideApplicationState();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApplicationState> create(ApplicationStateProvider module) {
    return new ApplicationStateProvider_ProvideApplicationStateFactory(module);
  }
}
