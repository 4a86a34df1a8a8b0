/*
 * Dagger module that builds the single Retrofit client that the program's HTTP service interfaces
 * are created from.
 */
package com.solmetix.lclib.models.provider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitProvider {

    @Singleton
    @Provides
    Retrofit provideRetrofit() {
        // Backend base URL: system property lcat.server.url, default http://127.0.0.1:8765/.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lcat.server.url", "http://127.0.0.1:8765/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
