/*
 * Implements ApplicationComponent by wiring four scoped providers from one
 * ApplicationStateProvider module into a members injector for LCatApplicationHelper. A caller gets
 * an instance through builder() or create(), and either path runs initialize once. inject then
 * reuses the same providers, so every helper injected through one component receives the same
 * ApplicationState, MainController, BusinessState and BusinessProcess objects. Separate component
 * instances each hold their own providers and therefore their own objects.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.LCatApplicationHelper;
import com.solmetix.lclib.LCatApplicationHelper_MembersInjector;
import com.solmetix.lclib.business.BusinessProcess;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.models.provider.ApplicationStateProvider;
import com.solmetix.lclib.models.provider.ApplicationStateProvider_ProvideApplicationStateFactory;
import com.solmetix.lclib.models.provider.ApplicationStateProvider_ProvideBusinessProcessFactory;
import com.solmetix.lclib.models.provider.ApplicationStateProvider_ProvideBusinessStateFactory;
import com.solmetix.lclib.models.provider.ApplicationStateProvider_ProvideMainControllerFactory;
import com.solmetix.lclib.state.ApplicationState;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApplicationState> provideApplicationStateProvider;
  private Provider<MainController> provideMainControllerProvider;
  private Provider<BusinessState> provideBusinessStateProvider;
  private Provider<BusinessProcess> provideBusinessProcessProvider;
  private MembersInjector<LCatApplicationHelper> lCatApplicationHelperMembersInjector;

  /**
   * The assert runs only when assertions are enabled. Only Builder.build() calls this constructor,
   * always with a builder whose module is already set.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApplicationComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider calls the wrapped factory on the first get() and returns that cached object
    // afterwards, so each binding is a single instance per component.
    this.provideApplicationStateProvider =
        ScopedProvider.create(
            ApplicationStateProvider_ProvideApplicationStateFactory.create(
                builder.applicationStateProvider));

    this.provideMainControllerProvider =
        ScopedProvider.create(
            ApplicationStateProvider_ProvideMainControllerFactory.create(
                builder.applicationStateProvider));

    this.provideBusinessStateProvider =
        ScopedProvider.create(
            ApplicationStateProvider_ProvideBusinessStateFactory.create(
                builder.applicationStateProvider));

    this.provideBusinessProcessProvider =
        ScopedProvider.create(
            ApplicationStateProvider_ProvideBusinessProcessFactory.create(
                builder.applicationStateProvider));

    // Built last because it receives the four provider fields by value, and creating it earlier
    // would hand it nulls. The argument order must match the injector's create signature.
    this.lCatApplicationHelperMembersInjector =
        LCatApplicationHelper_MembersInjector.create(
            provideApplicationStateProvider,
            provideMainControllerProvider,
            provideBusinessStateProvider,
            provideBusinessProcessProvider);
  }

  @Override
  public void inject(LCatApplicationHelper activity) {
    // Sets the helper's injectable members from the shared providers. Each object is created
    // lazily on its first request.
    lCatApplicationHelperMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationStateProvider applicationStateProvider;

    private Builder() {}

    public ApplicationComponent build() {
      // With no module set, a new ApplicationStateProvider is created here, so build() never
      // passes a null module to the constructor.
      if (applicationStateProvider == null) {
        this.applicationStateProvider = new ApplicationStateProvider();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationStateProvider(ApplicationStateProvider applicationStateProvider) {
      // Null is rejected at once with a NullPointerException naming the module. A successful call
      // replaces any earlier module and returns this for chaining.
      if (applicationStateProvider == null) {
        throw new NullPointerException("applicationStateProvider");
      }
      this.applicationStateProvider = applicationStateProvider;
      return this;
    }
  }
}
