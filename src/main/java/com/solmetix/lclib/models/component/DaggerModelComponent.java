/*
 * Implements ModelComponent by creating five model providers from one ModelProvider module and
 * passing them to an ApplicationState members injector. builder() or create() configure the module
 * and run initialize once. Each inject(ApplicationState) call then fills that state with the
 * CustomerModel, DestinationModel, ProductModule, OrderModule and SearchModule held by this
 * component. Because every provider is scoped, all ApplicationState objects injected through one
 * component see the same five model instances.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.OrderModule;
import com.solmetix.lclib.models.ProductModule;
import com.solmetix.lclib.models.SearchModule;
import com.solmetix.lclib.models.provider.ModelProvider;
import com.solmetix.lclib.models.provider.ModelProvider_ProvideCustomerModelFactory;
import com.solmetix.lclib.models.provider.ModelProvider_ProvideDestinationModelFactory;
import com.solmetix.lclib.models.provider.ModelProvider_ProvideOrderModuleFactory;
import com.solmetix.lclib.models.provider.ModelProvider_ProvideProductModuleFactory;
import com.solmetix.lclib.models.provider.ModelProvider_ProvideSearchModuleFactory;
import com.solmetix.lclib.state.ApplicationState;
import com.solmetix.lclib.state.ApplicationState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerModelComponent implements ModelComponent {
  private Provider<CustomerModel> provideCustomerModelProvider;
  private Provider<DestinationModel> provideDestinationModelProvider;
  private Provider<ProductModule> provideProductModuleProvider;
  private Provider<OrderModule> provideOrderModuleProvider;
  private Provider<SearchModule> provideSearchModuleProvider;
  /**
   * Consumes all five provider fields, so it must be created after them.
   */
  private MembersInjector<ApplicationState> applicationStateMembersInjector;

  private DaggerModelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ModelComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider creates the model on its first get() and hands back that same object on every
    // later get from this component.
    this.provideCustomerModelProvider =
        ScopedProvider.create(ModelProvider_ProvideCustomerModelFactory.create(builder.modelProvider));

    this.provideDestinationModelProvider =
        ScopedProvider.create(ModelProvider_ProvideDestinationModelFactory.create(builder.modelProvider));

    this.provideProductModuleProvider =
        ScopedProvider.create(ModelProvider_ProvideProductModuleFactory.create(builder.modelProvider));

    this.provideOrderModuleProvider =
        ScopedProvider.create(ModelProvider_ProvideOrderModuleFactory.create(builder.modelProvider));

    this.provideSearchModuleProvider =
        ScopedProvider.create(ModelProvider_ProvideSearchModuleFactory.create(builder.modelProvider));

    // The provider arguments follow the order of ApplicationState_MembersInjector.create. Each
    // field is already assigned, so none is passed as null.
    this.applicationStateMembersInjector =
        ApplicationState_MembersInjector.create(
            provideCustomerModelProvider,
            provideDestinationModelProvider,
            provideProductModuleProvider,
            provideOrderModuleProvider,
            provideSearchModuleProvider);
  }

  @Override
  public void inject(ApplicationState binder) {
    // Each call reuses the injector built in initialize. The models are created lazily, on the
    // first inject that needs them.
    applicationStateMembersInjector.injectMembers(binder);
  }

  public static final class Builder {
    private ModelProvider modelProvider;

    private Builder() {}

    public ModelComponent build() {
      // A missing module means a new ModelProvider is constructed here, while a null passed to the
      // setter throws NullPointerException instead.
      if (modelProvider == null) {
        this.modelProvider = new ModelProvider();
      }
      return new DaggerModelComponent(this);
    }

    public Builder modelProvider(ModelProvider modelProvider) {
      if (modelProvider == null) {
        throw new NullPointerException("modelProvider");
      }
      this.modelProvider = modelProvider;
      return this;
    }
  }
}
