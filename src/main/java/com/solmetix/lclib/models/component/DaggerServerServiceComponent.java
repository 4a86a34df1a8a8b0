/*
 * Builds the component that supplies nine server service objects to an LCatServer instance. A
 * Builder holds one ServerServiceProvider module, and initialize wraps each of that module's
 * factories in a ScopedProvider. It then hands all nine providers to a members injector for
 * LCatServer. Calling inject fills an LCatServer's injectable members from those providers. Within
 * one component, each service is created on the first request and reused afterwards, so separate
 * components each hold their own set.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.LCatServer_MembersInjector;
import com.solmetix.lclib.catretro.service.CartService;
import com.solmetix.lclib.catretro.service.DestinationService;
import com.solmetix.lclib.catretro.service.HomeService;
import com.solmetix.lclib.catretro.service.OrderService;
import com.solmetix.lclib.catretro.service.ProductService;
import com.solmetix.lclib.catretro.service.SearchService;
import com.solmetix.lclib.catretro.service.SettingService;
import com.solmetix.lclib.catretro.service.UserService;
import com.solmetix.lclib.catretro.service.UtilService;
import com.solmetix.lclib.models.provider.ServerServiceProvider;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideCartServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideDestinationServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideHomeServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideOrderServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideProductServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideSearchServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideSettingServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideUserServiceFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider_ProvideUtilServiceFactory;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ServerServiceComponent by delegating all injection to providers and an injector that
 * are built once, in the constructor.
 */
public final class DaggerServerServiceComponent implements ServerServiceComponent {
  /**
   * Each provider field is assigned once in initialize and is scoped, so repeated get calls on one
   * component return the same service instance.
   */
  private Provider<UserService> provideUserServiceProvider;
  private Provider<DestinationService> provideDestinationServiceProvider;
  private Provider<HomeService> provideHomeServiceProvider;
  private Provider<ProductService> provideProductServiceProvider;
  private Provider<CartService> provideCartServiceProvider;
  private Provider<SettingService> provideSettingServiceProvider;
  private Provider<OrderService> provideOrderServiceProvider;
  private Provider<SearchService> provideSearchServiceProvider;
  private Provider<UtilService> provideUtilServiceProvider;
  /**
   * This field depends on the nine provider fields, which must be assigned before it is built.
   */
  private MembersInjector<LCatServer> lCatServerMembersInjector;

  /**
   * Only build calls this constructor, and build has already ensured the builder's module is
   * non-null.
   */
  private DaggerServerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which falls back to a new default ServerServiceProvider
   * module.
   */
  public static ServerServiceComponent create() {
    return builder().build();
  }

  /**
   * Every factory reads from the same module instance, so all nine services come from one
   * ServerServiceProvider. ScopedProvider caches the first value its factory returns.
   */
  private void initialize(final Builder builder) {
    this.provideUserServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideUserServiceFactory.create(builder.serverServiceProvider));
    this.provideDestinationServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideDestinationServiceFactory.create(builder.serverServiceProvider));
    this.provideHomeServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideHomeServiceFactory.create(builder.serverServiceProvider));
    this.provideProductServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideProductServiceFactory.create(builder.serverServiceProvider));
    this.provideCartServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideCartServiceFactory.create(builder.serverServiceProvider));
    this.provideSettingServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideSettingServiceFactory.create(builder.serverServiceProvider));
    this.provideOrderServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideOrderServiceFactory.create(builder.serverServiceProvider));
    this.provideSearchServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideSearchServiceFactory.create(builder.serverServiceProvider));
    this.provideUtilServiceProvider = ScopedProvider.create(ServerServiceProvider_ProvideUtilServiceFactory.create(builder.serverServiceProvider));
    // This line runs after the nine provider assignments because the injector captures the
    // provider references passed here. Moving it earlier would hand it null providers.
    this.lCatServerMembersInjector = LCatServer_MembersInjector.create(provideUserServiceProvider, provideDestinationServiceProvider, provideHomeServiceProvider, provideProductServiceProvider, provideCartServiceProvider, provideSettingServiceProvider, provideOrderServiceProvider, provideSearchServiceProvider, provideUtilServiceProvider);
  }

  @Override
  public void inject(LCatServer lCatServer) {
    // Each call re-applies the cached services, so injecting two LCatServer objects gives both the
    // same service instances.
    lCatServerMembersInjector.injectMembers(lCatServer);
  }

  public static final class Builder {
    private ServerServiceProvider serverServiceProvider;

    private Builder() {  
    }

    /**
     * If no module was set, a new ServerServiceProvider is created here. A module set through the
     * setter is kept as given.
     */
    public ServerServiceComponent build() {
      if (serverServiceProvider == null) {
      this.serverServiceProvider = new ServerServiceProvider();
      }
      return new DaggerServerServiceComponent(this);
    }

    /**
     * Sets the module instance used in the component.
     */
    public Builder serverServiceProvider(ServerServiceProvider serverServiceProvider) {
      // Null is rejected here, so build can only see null when the setter was never called.
      if(serverServiceProvider == null) {
        throw new NullPointerException("serverServiceProvider");
      }
      this.serverServiceProvider = serverServiceProvider;
      return this;
    }
  }
}
