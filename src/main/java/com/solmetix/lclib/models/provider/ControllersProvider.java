/*
 * Dagger module binding eight feature controllers: user, destination, home page, product, cart,
 * setting, order and search. Every provider takes no parameters and calls a no-argument
 * constructor, so this module passes no dependencies into any controller. The @Singleton scope
 * means a component scoped that way builds each controller once and gives every injection site the
 * same instance.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.CartController;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.lclib.controller.HomePageController;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.controller.ProductController;
import com.solmetix.lclib.controller.SearchController;
import com.solmetix.lclib.controller.SettingController;
import com.solmetix.lclib.controller.UserController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ControllersProvider {
    /**
     * The scope is per component instance, not per process, so a second component built from this
     * module would create its own UserController.
     */
    @Singleton
    @Provides
    UserController provideUserController() {
        return new UserController();
    }

    @Singleton
    @Provides
    DestinationController provideDestinationController() {
        return new DestinationController();
    }

    @Singleton
    @Provides
    HomePageController provideHomePageController() {
        return new HomePageController();
    }

    @Singleton
    @Provides
    ProductController provideProductController() {
        return new ProductController();
    }

    @Singleton
    @Provides
    CartController provideCartController() {
        return new CartController();
    }

    @Singleton
    @Provides
    SettingController provideSettingController() {
        return new SettingController();
    }

    @Singleton
    @Provides
    OrderController provideOrderController() {
        return new OrderController();
    }

    @Singleton
    @Provides
    SearchController provideSearchController() {
        return new SearchController();
    }
}
