/*
 * Fills the nine service fields of an LCatServer from nine providers, implementing Dagger's
 * MembersInjector. The providers are supplied once, through the constructor or create(), and are
 * kept in final fields. injectMembers then asks each provider for a value and writes it straight
 * into the matching field. That direct write works because this class sits in the same package as
 * LCatServer, whose fields have no access modifier.
 */
package com.solmetix.lclib.catretro;

import com.solmetix.lclib.catretro.service.CartService;
import com.solmetix.lclib.catretro.service.DestinationService;
import com.solmetix.lclib.catretro.service.HomeService;
import com.solmetix.lclib.catretro.service.OrderService;
import com.solmetix.lclib.catretro.service.ProductService;
import com.solmetix.lclib.catretro.service.SearchService;
import com.solmetix.lclib.catretro.service.SettingService;
import com.solmetix.lclib.catretro.service.UserService;
import com.solmetix.lclib.catretro.service.UtilService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LCatServer_MembersInjector implements MembersInjector<LCatServer> {
  /**
   * One provider per injected field, kept for the injector's whole life and read again on every
   * injectMembers call.
   */
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<DestinationService> destinationServiceProvider;
  private final Provider<HomeService> homeServiceProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<SettingService> settingServiceProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<UtilService> utilServiceProvider;

  public LCatServer_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<DestinationService> destinationServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UtilService> utilServiceProvider) {
    // These assert checks reject a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored and fails later with a NullPointerException inside
    // injectMembers.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert destinationServiceProvider != null;
    this.destinationServiceProvider = destinationServiceProvider;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert settingServiceProvider != null;
    this.settingServiceProvider = settingServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert utilServiceProvider != null;
    this.utilServiceProvider = utilServiceProvider;
  }

  @Override
  public void injectMembers(LCatServer instance) {
    // A null target is rejected with a NullPointerException before any provider is queried, so no
    // provider runs for that call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get() per provider; whether get() returns a new
    // or a shared service depends on the provider, and an exception from one provider leaves the
    // later fields unset.
    instance.mUserService = mUserServiceProvider.get();
    instance.destinationService = destinationServiceProvider.get();
    instance.homeService = homeServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.settingService = settingServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.utilService = utilServiceProvider.get();
  }

  /**
   * Static factory that returns a new injector built from the same nine providers in the same
   * order, typed as the MembersInjector interface.
   */
  public static MembersInjector<LCatServer> create(
      Provider<UserService> mUserServiceProvider,
      Provider<DestinationService> destinationServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UtilService> utilServiceProvider) {
    return new LCatServer_MembersInjector(
        mUserServiceProvider, 
        destinationServiceProvider, 
        homeServiceProvider, 
        productServiceProvider, 
        cartServiceProvider, 
        settingServiceProvider, 
        orderServiceProvider, 
        searchServiceProvider, 
        utilServiceProvider);
  }
}
