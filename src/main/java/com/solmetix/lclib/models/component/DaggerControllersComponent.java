/*
 * Implements ControllersComponent by turning one ControllersProvider module into eight controller
 * providers and handing them all to a single MainController members injector. Each provider is
 * cached per component. Control runs builder() or create(), then build(), the private constructor
 * and initialize, after which inject(MainController) can be called any number of times. Every
 * MainController injected through the same component shares the same user, destination, home page,
 * product, cart, setting, order and search controllers, while a second component instance produces
 * a fresh set.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.controller.CartController;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.lclib.controller.HomePageController;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.controller.MainController_MembersInjector;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.controller.ProductController;
import com.solmetix.lclib.controller.SearchController;
import com.solmetix.lclib.controller.SettingController;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.provider.ControllersProvider;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideCartControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideDestinationControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideHomePageControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideOrderControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideProductControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideSearchControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideSettingControllerFactory;
import com.solmetix.lclib.models.provider.ControllersProvider_ProvideUserControllerFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerControllersComponent implements ControllersComponent {
  /**
   * Each provider field is filled once in initialize and is handed from there to the members
   * injector.
   */
  private Provider<UserController> provideUserControllerProvider;
  private Provider<DestinationController> provideDestinationControllerProvider;
  private Provider<HomePageController> provideHomePageControllerProvider;
  private Provider<ProductController> provideProductControllerProvider;
  private Provider<CartController> provideCartControllerProvider;
  private Provider<SettingController> provideSettingControllerProvider;
  private Provider<OrderController> provideOrderControllerProvider;
  private Provider<SearchController> provideSearchControllerProvider;
  private MembersInjector<MainController> mainControllerMembersInjector;

  /**
   * builder is never null here, since only Builder.build() calls this constructor.
   */
  private DaggerControllersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ControllersComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // Wrapping the factory in ScopedProvider means it runs only on the first get(), and every
    // later get returns the same controller.
    this.provideUserControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideUserControllerFactory.create(
                builder.controllersProvider));

    this.provideDestinationControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideDestinationControllerFactory.create(
                builder.controllersProvider));

    this.provideHomePageControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideHomePageControllerFactory.create(
                builder.controllersProvider));

    this.provideProductControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideProductControllerFactory.create(
                builder.controllersProvider));

    this.provideCartControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideCartControllerFactory.create(
                builder.controllersProvider));

    this.provideSettingControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideSettingControllerFactory.create(
                builder.controllersProvider));

    this.provideOrderControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideOrderControllerFactory.create(
                builder.controllersProvider));

    this.provideSearchControllerProvider =
        ScopedProvider.create(
            ControllersProvider_ProvideSearchControllerFactory.create(
                builder.controllersProvider));

    // Must follow all eight provider assignments, because the providers are passed as values and
    // an unassigned field would still be null. MembersInjectors.noOp() is an injector that does
    // nothing, so its slot adds no injection. The remaining arguments follow the order of the
    // create signature.
    this.mainControllerMembersInjector =
        MainController_MembersInjector.create(
            MembersInjectors.noOp(),
            provideUserControllerProvider,
            provideDestinationControllerProvider,
            provideHomePageControllerProvider,
            provideProductControllerProvider,
            provideCartControllerProvider,
            provideSettingControllerProvider,
            provideOrderControllerProvider,
            provideSearchControllerProvider);
  }

  @Override
  public void inject(MainController controller) {
    // Delegates to the injector built in initialize. Calling it on the same controller twice sets
    // the same cached instances again.
    mainControllerMembersInjector.injectMembers(controller);
  }

  public static final class Builder {
    private ControllersProvider controllersProvider;

    private Builder() {}

    public ControllersComponent build() {
      // Falls back to a ControllersProvider made with its no-argument constructor when none was
      // supplied.
      if (controllersProvider == null) {
        this.controllersProvider = new ControllersProvider();
      }
      return new DaggerControllersComponent(this);
    }

    public Builder controllersProvider(ControllersProvider controllersProvider) {
      // A null module fails here with a NullPointerException. Otherwise the latest supplied module
      // wins and the builder is returned for chaining.
      if (controllersProvider == null) {
        throw new NullPointerException("controllersProvider");
      }
      this.controllersProvider = controllersProvider;
      return this;
    }
  }
}
