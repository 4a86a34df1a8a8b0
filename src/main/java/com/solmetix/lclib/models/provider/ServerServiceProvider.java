/*
 * Dagger module that turns one Retrofit instance into nine network service interfaces: users,
 * destinations, home, products, cart, settings, orders, search and utilities. The constructor
 * first builds a RetrofitComponent from a new RetrofitProvider and injects the retrofit field.
 * Every provide method that runs afterwards calls create on that same Retrofit object. Each
 * service is @Singleton, so within a component scoped that way Retrofit builds one proxy per
 * interface and reuses it.
 */
package com.solmetix.lclib.models.provider;

import android.util.Log;

import com.solmetix.lclib.catretro.service.CartService;
import com.solmetix.lclib.catretro.service.DestinationService;
import com.solmetix.lclib.catretro.service.HomeService;
import com.solmetix.lclib.catretro.service.OrderService;
import com.solmetix.lclib.catretro.service.ProductService;
import com.solmetix.lclib.catretro.service.SearchService;
import com.solmetix.lclib.catretro.service.SettingService;
import com.solmetix.lclib.catretro.service.UserService;
import com.solmetix.lclib.catretro.service.UtilService;
import com.solmetix.lclib.models.component.DaggerRetrofitComponent;
import com.solmetix.lclib.models.component.RetrofitComponent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
/*
用于提供所有服务接口依赖的具体实例
 */
public class ServerServiceProvider {

    /**
     * This field is set only by retrofitComponent.inject in the constructor, and all nine provide
     * methods dereference it without a null check.
     */
    @Inject
    Retrofit retrofit;

    public ServerServiceProvider() {

        // Injection must finish inside the constructor, because Dagger invokes the provide methods
        // on this module object only after it exists, and each of them reads retrofit.
        RetrofitComponent retrofitComponent = DaggerRetrofitComponent.builder().retrofitProvider(new RetrofitProvider()).build();
        retrofitComponent.inject(this);
        // Writes the injected Retrofit's default toString at verbose level under tag "loginout",
        // so instances from different module creations can be told apart in the log.
        Log.v("loginout", "retrofit  " + retrofit);
    }

    @Singleton
    @Provides
    UserService provideUserService() {
        // Retrofit.create returns a dynamic proxy whose methods become HTTP calls described by the
        // interface's annotations. It throws IllegalArgumentException if the type passed is not an
        // interface.
        UserService service = retrofit.create(UserService.class);
        return service;
    }

    @Provides
    @Singleton
    DestinationService provideDestinationService() {
        DestinationService service = retrofit.create(DestinationService.class);
        return service;
    }

    @Provides
    @Singleton
    HomeService provideHomeService() {
        HomeService service = retrofit.create(HomeService.class);
        return service;
    }

    @Provides
    @Singleton
    ProductService provideProductService() {
        ProductService service = retrofit.create(ProductService.class);
        return service;
    }

    @Provides
    @Singleton
    CartService provideCartService() {
        CartService service = retrofit.create(CartService.class);
        return service;
    }

    @Provides
    @Singleton
    SettingService provideSettingService() {
        SettingService service = retrofit.create(SettingService.class);
        return service;
    }

    @Provides
    @Singleton
    OrderService provideOrderService() {
        OrderService service = retrofit.create(OrderService.class);
        return service;
    }

    @Provides
    @Singleton
    SearchService provideSearchService() {
        SearchService service = retrofit.create(SearchService.class);
        return service;
    }

    @Provides
    @Singleton
    UtilService provideUtilService() {
        UtilService service = retrofit.create(UtilService.class);
        return service;
    }
}
