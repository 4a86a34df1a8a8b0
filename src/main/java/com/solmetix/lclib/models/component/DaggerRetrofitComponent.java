/*
 * Implements RetrofitComponent: a RetrofitProvider module yields a Retrofit instance cached per
 * component, and inject places it into ServerServiceProvider objects through a members injector.
 * Every ServerServiceProvider injected through one component shares that single Retrofit.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.RetrofitProvider;
import com.solmetix.lclib.models.provider.RetrofitProvider_ProvideRetrofitFactory;
import com.solmetix.lclib.models.provider.ServerServiceProvider;
import com.solmetix.lclib.models.provider.ServerServiceProvider_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRetrofitComponent implements RetrofitComponent {
  private Provider<Retrofit> provideRetrofitProvider;
  private MembersInjector<ServerServiceProvider> serverServiceProviderMembersInjector;

  private DaggerRetrofitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RetrofitComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // The Retrofit object is built on the first get(), not during initialize, and is then reused.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            RetrofitProvider_ProvideRetrofitFactory.create(builder.retrofitProvider));

    // Follows the provider assignment because create captures the field's value at this point.
    this.serverServiceProviderMembersInjector =
        ServerServiceProvider_MembersInjector.create(provideRetrofitProvider);
  }

  @Override
  public void inject(ServerServiceProvider provider) {
    serverServiceProviderMembersInjector.injectMembers(provider);
  }

  public static final class Builder {
    private RetrofitProvider retrofitProvider;

    private Builder() {}

    public RetrofitComponent build() {
      // A default RetrofitProvider is used when none was set, and the setter throws
      // NullPointerException on null.
      if (retrofitProvider == null) {
        this.retrofitProvider = new RetrofitProvider();
      }
      return new DaggerRetrofitComponent(this);
    }

    public Builder retrofitProvider(RetrofitProvider retrofitProvider) {
      if (retrofitProvider == null) {
        throw new NullPointerException("retrofitProvider");
      }
      this.retrofitProvider = retrofitProvider;
      return this;
    }
  }
}
