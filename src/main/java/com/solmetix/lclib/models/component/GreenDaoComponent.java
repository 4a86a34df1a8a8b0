/*
 * Declares a singleton-scoped component, backed by the GreenDaoProvider module, that can inject
 * into four model types. Each overload is chosen by the static type of its argument, so each model
 * type gets its own injection method.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.PropertyModel;
import com.solmetix.lclib.models.SearchModule;
import com.solmetix.lclib.models.provider.GreenDaoProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = GreenDaoProvider.class)
@Singleton
public interface GreenDaoComponent {
    void inject(CustomerModel customerModel);
    void inject(SearchModule searchModele);
    void inject(PropertyModel propertyModel);
    void inject(DestinationModel destinationModel);
}
