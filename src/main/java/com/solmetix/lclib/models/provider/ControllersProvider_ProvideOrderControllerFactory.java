/*
 * Dagger factory delegating each get() to ControllersProvider.provideOrderController(), keeping no
 * instance of its own.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.OrderController;

import dagger.internal.Factory;

public final class ControllersProvider_ProvideOrderControllerFactory implements Factory<OrderController> {
  private final ControllersProvider module;

  public ControllersProvider_ProvideOrderControllerFactory(ControllersProvider module) {
    // Ignored unless assertions are enabled, so a null module is caught only when get() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderController get() {
    OrderController provided = module.provideOrderController();
    // Stops a null OrderController at the source, so no consumer has to handle null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderController> create(ControllersProvider module) {
    return new ControllersProvider_ProvideOrderControllerFactory(module);
  }
}
