/*
 * Dagger members injector for ApplicationState. It holds one Provider per model and, in
 * injectMembers, writes each model straight into the matching field. ApplicationState's
 * constructor reaches this path through ModelComponent.inject, so the fields are set during
 * construction. Each field is filled by its own get() call, so the scoping of each provider
 * decides whether a model is shared with other injection targets.
 */
package com.solmetix.lclib.state;

import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.OrderModule;
import com.solmetix.lclib.models.ProductModule;
import com.solmetix.lclib.models.SearchModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationState_MembersInjector implements MembersInjector<ApplicationState> {
    /**
     * These are stored as Providers rather than instances, so get() is deferred until each
     * injectMembers call.
     */
    private final Provider<CustomerModel> mCustomerModelProvider;
    private final Provider<DestinationModel> destinationModelProvider;
    private final Provider<ProductModule> productModuleProvider;
    private final Provider<OrderModule> orderModuleProvider;
    private final Provider<SearchModule> searchModuleProvider;

    public ApplicationState_MembersInjector(
            Provider<CustomerModel> mCustomerModelProvider,
            Provider<DestinationModel> destinationModelProvider,
            Provider<ProductModule> productModuleProvider,
            Provider<OrderModule> orderModuleProvider,
            Provider<SearchModule> searchModuleProvider) {
        // These asserts run only with assertions enabled (-ea). Otherwise a null provider is
        // stored and only surfaces as a NullPointerException inside injectMembers.
        assert mCustomerModelProvider != null;
        this.mCustomerModelProvider = mCustomerModelProvider;
        assert destinationModelProvider != null;
        this.destinationModelProvider = destinationModelProvider;
        assert productModuleProvider != null;
        this.productModuleProvider = productModuleProvider;
        assert orderModuleProvider != null;
        this.orderModuleProvider = orderModuleProvider;
        assert searchModuleProvider != null;
        this.searchModuleProvider = searchModuleProvider;
    }

    @Override
    public void injectMembers(ApplicationState instance) {
        // A null target is rejected before any provider is asked, so no get() runs for a failed
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writing the fields directly requires them to be non-private and in the same package,
        // which is why ApplicationState declares them package-private.
        instance.mCustomerModel = mCustomerModelProvider.get();
        instance.destinationModel = destinationModelProvider.get();
        instance.productModule = productModuleProvider.get();
        instance.orderModule = orderModuleProvider.get();
        instance.searchModule = searchModuleProvider.get();
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor. Swapping two
     * providers would not compile, because each parameter's generic type differs.
     */
    public static MembersInjector<ApplicationState> create(
            Provider<CustomerModel> mCustomerModelProvider, Provider<DestinationModel> destinationModelProvider,
            Provider<ProductModule> productModuleProvider, Provider<OrderModule> orderModuleProvider,
            Provider<SearchModule> searchModuleProvider) {
        return new ApplicationState_MembersInjector(mCustomerModelProvider, destinationModelProvider,
                productModuleProvider, orderModuleProvider, searchModuleProvider);
    }
}
