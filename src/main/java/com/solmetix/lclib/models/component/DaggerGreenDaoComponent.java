/*
 * Builds seven DAO providers from a single GreenDaoProvider module, plus four members injectors
 * that consume them. CustomerModel takes the UserDao, PersonCenterDao, TravelerDao and HotelDao
 * providers; PropertyModel takes MyPropertyDao, SearchModule takes SearchHistoryDao and
 * DestinationModel takes DestinationDao. A caller reaches it through builder() or create(), which
 * fill in the module and run initialize once before any inject call. No DAO is requested while
 * wiring; each is first created when an inject call asks for it.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.CustomerModel_MembersInjector;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.DestinationModel_MembersInjector;
import com.solmetix.lclib.models.PropertyModel;
import com.solmetix.lclib.models.PropertyModel_MembersInjector;
import com.solmetix.lclib.models.SearchModule;
import com.solmetix.lclib.models.SearchModule_MembersInjector;
import com.solmetix.lclib.models.dao.DestinationDao;
import com.solmetix.lclib.models.dao.HotelDao;
import com.solmetix.lclib.models.dao.MyPropertyDao;
import com.solmetix.lclib.models.dao.PersonCenterDao;
import com.solmetix.lclib.models.dao.SearchHistoryDao;
import com.solmetix.lclib.models.dao.TravelerDao;
import com.solmetix.lclib.models.dao.UserDao;
import com.solmetix.lclib.models.provider.GreenDaoProvider;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideCustomerDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideDestinationDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideHotelDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideMyPropertyDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvidePersonCenterDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideSearchHistoryDaoFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider_ProvideTravelerDaoFactory;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Supplies DAOs to four models from one GreenDaoProvider. Each DAO is cached per component, so
 * every model injected through the same component shares DAO instances.
 */
public final class DaggerGreenDaoComponent implements GreenDaoComponent {
  /**
   * Named for the customer DAO but typed as UserDao. The CustomerModel injector receives it as its
   * first provider.
   */
  private Provider<UserDao> provideCustomerDaoProvider;
  private Provider<PersonCenterDao> providePersonCenterDaoProvider;
  private Provider<TravelerDao> provideTravelerDaoProvider;
  private Provider<HotelDao> provideHotelDaoProvider;
  /**
   * Holds the four providers above, in the argument order of its create call.
   */
  private MembersInjector<CustomerModel> customerModelMembersInjector;
  private Provider<MyPropertyDao> provideMyPropertyDaoProvider;
  private MembersInjector<PropertyModel> propertyModelMembersInjector;
  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;
  private MembersInjector<SearchModule> searchModuleMembersInjector;
  private Provider<DestinationDao> provideDestinationDaoProvider;
  private MembersInjector<DestinationModel> destinationModelMembersInjector;

  /**
   * Only build() calls this, always with a non-null builder.
   */
  private DaggerGreenDaoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GreenDaoComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // The wrapped factory runs only on the first get(), and later gets through any injector return
    // that same UserDao.
    this.provideCustomerDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideCustomerDaoFactory.create(builder.greenDaoProvider));

    this.providePersonCenterDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvidePersonCenterDaoFactory.create(builder.greenDaoProvider));

    this.provideTravelerDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideTravelerDaoFactory.create(builder.greenDaoProvider));

    this.provideHotelDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideHotelDaoFactory.create(builder.greenDaoProvider));

    // Placed after its four providers are assigned, since create receives the field values and
    // would otherwise see null.
    this.customerModelMembersInjector =
        CustomerModel_MembersInjector.create(
            provideCustomerDaoProvider,
            providePersonCenterDaoProvider,
            provideTravelerDaoProvider,
            provideHotelDaoProvider);

    // Each remaining provider is assigned just before the injector that uses it, keeping the same
    // before-use order.
    this.provideMyPropertyDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideMyPropertyDaoFactory.create(builder.greenDaoProvider));

    this.propertyModelMembersInjector =
        PropertyModel_MembersInjector.create(provideMyPropertyDaoProvider);

    this.provideSearchHistoryDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideSearchHistoryDaoFactory.create(builder.greenDaoProvider));

    this.searchModuleMembersInjector =
        SearchModule_MembersInjector.create(provideSearchHistoryDaoProvider);

    this.provideDestinationDaoProvider =
        ScopedProvider.create(
            GreenDaoProvider_ProvideDestinationDaoFactory.create(builder.greenDaoProvider));

    // DestinationModel is the only consumer of the DestinationDao provider in this component.
    this.destinationModelMembersInjector =
        DestinationModel_MembersInjector.create(provideDestinationDaoProvider);
  }

  /**
   * The four inject overloads are chosen by static type. A subclass passed as one of these types
   * receives only that type's members.
   */
  @Override
  public void inject(CustomerModel customerModel) {
    // Calls on different models are independent, and no inject method depends on another having
    // run first.
    customerModelMembersInjector.injectMembers(customerModel);
  }

  @Override
  public void inject(PropertyModel propertyModel) {
    propertyModelMembersInjector.injectMembers(propertyModel);
  }

  @Override
  public void inject(SearchModule searchModule) {
    searchModuleMembersInjector.injectMembers(searchModule);
  }

  @Override
  public void inject(DestinationModel destinationModel) {
    destinationModelMembersInjector.injectMembers(destinationModel);
  }

  public static final class Builder {
    private GreenDaoProvider greenDaoProvider;

    private Builder() {}

    public GreenDaoComponent build() {
      // Without a supplied module, a new GreenDaoProvider from its no-argument constructor backs
      // every DAO of this component.
      if (greenDaoProvider == null) {
        this.greenDaoProvider = new GreenDaoProvider();
      }
      return new DaggerGreenDaoComponent(this);
    }

    public Builder greenDaoProvider(GreenDaoProvider greenDaoProvider) {
      // Null is refused with a NullPointerException naming the module. The last non-null value set
      // before build() is the one used.
      if (greenDaoProvider == null) {
        throw new NullPointerException("greenDaoProvider");
      }
      this.greenDaoProvider = greenDaoProvider;
      return this;
    }
  }
}
