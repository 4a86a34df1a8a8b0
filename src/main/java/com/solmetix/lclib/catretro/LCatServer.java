/*
 * Holds one lazily created LCatServer whose nine service fields are filled by a Dagger component
 * during construction and are handed out through plain getters. Callers reach the services through
 * instance(), which builds the object on its first call and then returns the cached one. The
 * getters do no work of their own and return whatever the injector stored.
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
import com.solmetix.lclib.models.component.DaggerServerServiceComponent;
import com.solmetix.lclib.models.component.ServerServiceComponent;
import com.solmetix.lclib.models.provider.ServerServiceProvider;

import javax.inject.Inject;

public class LCatServer {

    @Inject
    UserService mUserService;
    @Inject
    DestinationService destinationService;
    @Inject
    HomeService homeService;
    @Inject
    ProductService productService;
    @Inject
    CartService cartService;
    @Inject
    SettingService settingService;
    @Inject
    OrderService orderService;
    @Inject
    SearchService searchService;
    @Inject
    UtilService utilService;
    /**
     * Cached object returned by instance(); it starts as null and is set on the first instance()
     * call.
     */
    public static LCatServer mLCatServer;

    /**
     * Constructs the object only while the cached field is still null; every later call returns
     * that same object.
     */
    public static LCatServer instance() {
        if (mLCatServer == null) {
            mLCatServer = new LCatServer();
        }
        return mLCatServer;
    }

    /**
     * Each call builds a new component around a new ServerServiceProvider and injects this object,
     * so all nine service fields are set before the constructor returns; an object made directly
     * with new is separate from the one instance() caches.
     */
    public LCatServer() {
        ServerServiceComponent retrofitComponent = DaggerServerServiceComponent.builder()
                .serverServiceProvider(new ServerServiceProvider())
                .build();
        retrofitComponent.inject(this);
    }

    public UserService getUserService() {
        return mUserService;
    }

    public DestinationService getDestiService() {
        return destinationService;
    }

    public HomeService getHomeService() {
        return homeService;
    }

    public ProductService getProductService() {
        return productService;
    }

    public CartService getCartService() {
        return cartService;
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public OrderService getOrderService() {
        return orderService;
    }

    public SearchService getSearchService() {
        return searchService;
    }

    public UtilService getUtilService() {
        return utilService;
    }
}
