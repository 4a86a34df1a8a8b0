/*
 * Dagger factory that calls RetrofitProvider.provideRetrofit() on every get(); sharing one client
 * depends on the @Singleton scope of that method.
 */
package com.solmetix.lclib.models.provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvideRetrofitFactory(RetrofitProvider module) {
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideRetrofit();
    // A null Retrofit is rejected here, so services are never built from a missing client.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvideRetrofitFactory(module);
  }
}
