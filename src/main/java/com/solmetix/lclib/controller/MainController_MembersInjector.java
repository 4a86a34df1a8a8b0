/*
 * Fills the injectable fields of a MainController from Dagger Provider objects. The constructor,
 * or the static create method that forwards to it, stores one members injector for the
 * BaseUiController supertype and one provider for each controller field. injectMembers runs the
 * supertype injector first and then assigns the eight controller fields, each from one get() call
 * on its provider. Whether two MainController instances end up sharing a child therefore depends
 * on how that child's provider is scoped. The fields are written directly, so they must stay
 * visible to this class in the same package.
 */
package com.solmetix.lclib.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainController_MembersInjector implements MembersInjector<MainController> {
  /**
   * Injects the members that the BaseUiController part of MainController declares; it runs before
   * any subclass field is assigned.
   */
  private final MembersInjector<BaseUiController<MainController.MainUi, MainController.MainUiCallback>>
      supertypeInjector;
  private final Provider<UserController> mUserControllerProvider;
  private final Provider<DestinationController> destinationControllerProvider;
  private final Provider<HomePageController> homePageControllerProvider;
  private final Provider<ProductController> productControllerProvider;
  private final Provider<CartController> cartControllerProvider;
  private final Provider<SettingController> settingControllerProvider;
  private final Provider<OrderController> orderControllerProvider;
  private final Provider<SearchController> searchControllerProvider;

  public MainController_MembersInjector(
      MembersInjector<BaseUiController<MainController.MainUi, MainController.MainUiCallback>>
          supertypeInjector,
      Provider<UserController> mUserControllerProvider,
      Provider<DestinationController> destinationControllerProvider,
      Provider<HomePageController> homePageControllerProvider,
      Provider<ProductController> productControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<SettingController> settingControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<SearchController> searchControllerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // silently and fails at its first get() inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserControllerProvider != null;
    this.mUserControllerProvider = mUserControllerProvider;
    assert destinationControllerProvider != null;
    this.destinationControllerProvider = destinationControllerProvider;
    assert homePageControllerProvider != null;
    this.homePageControllerProvider = homePageControllerProvider;
    assert productControllerProvider != null;
    this.productControllerProvider = productControllerProvider;
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
    assert settingControllerProvider != null;
    this.settingControllerProvider = settingControllerProvider;
    assert orderControllerProvider != null;
    this.orderControllerProvider = orderControllerProvider;
    assert searchControllerProvider != null;
    this.searchControllerProvider = searchControllerProvider;
  }

  @Override
  public void injectMembers(MainController instance) {
    // A null target fails at once with an explicit message, before any provider is called or any
    // field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that base-class fields are ready before the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, and its result is stored directly in the
    // package-private field.
    instance.mUserController = mUserControllerProvider.get();
    instance.destinationController = destinationControllerProvider.get();
    instance.homePageController = homePageControllerProvider.get();
    instance.productController = productControllerProvider.get();
    instance.cartController = cartControllerProvider.get();
    instance.settingController = settingControllerProvider.get();
    instance.orderController = orderControllerProvider.get();
    instance.searchController = searchControllerProvider.get();
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor and passes them
   * through unchanged.
   */
  public static MembersInjector<MainController> create(
      MembersInjector<BaseUiController<MainController.MainUi, MainController.MainUiCallback>>
          supertypeInjector,
      Provider<UserController> mUserControllerProvider,
      Provider<DestinationController> destinationControllerProvider,
      Provider<HomePageController> homePageControllerProvider,
      Provider<ProductController> productControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<SettingController> settingControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<SearchController> searchControllerProvider) {
    return new MainController_MembersInjector(
        supertypeInjector,
        mUserControllerProvider,
        destinationControllerProvider,
        homePageControllerProvider,
        productControllerProvider,
        cartControllerProvider,
        settingControllerProvider,
        orderControllerProvider,
        searchControllerProvider);
  }
}
