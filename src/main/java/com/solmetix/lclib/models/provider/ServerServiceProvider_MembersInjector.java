/*
 * Fills the retrofit field of a ServerServiceProvider that Dagger did not construct, taking the
 * value from a Retrofit Provider when injectMembers is called.
 */
package com.solmetix.lclib.models.provider;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerServiceProvider_MembersInjector implements MembersInjector<ServerServiceProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerServiceProvider_MembersInjector(Provider<Retrofit> retrofitProvider) {
    // Enforced only under -ea; a null provider otherwise fails at injectMembers().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(ServerServiceProvider instance) {
    // Injecting into null is reported at once instead of failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so it must stay visible to this package; each call asks the
    // provider again, whose scope decides whether the same Retrofit comes back.
    instance.retrofit = retrofitProvider.get();
  }

  public static MembersInjector<ServerServiceProvider> create(Provider<Retrofit> retrofitProvider) {
    return new ServerServiceProvider_MembersInjector(retrofitProvider);
  }
}
