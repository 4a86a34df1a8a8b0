/*
 * Dagger module binding the five model types whose fields ApplicationState injects: CustomerModel,
 * DestinationModel, ProductModule, OrderModule and SearchModule. Each is built with no arguments
 * and is @Singleton, so within one component scoped that way every injected field of a given type
 * receives the same model instance.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.CustomerModel;
import com.solmetix.lclib.models.DestinationModel;
import com.solmetix.lclib.models.OrderModule;
import com.solmetix.lclib.models.ProductModule;
import com.solmetix.lclib.models.SearchModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ModelProvider {
    @Singleton
    @Provides
    CustomerModel provideCustomerModel(){
        return new CustomerModel();
    }

    @Singleton
    @Provides
    DestinationModel provideDestinationModel(){
        return new DestinationModel();
    }

    @Singleton
    @Provides
    ProductModule provideProductModule(){
        return new ProductModule();
    }

    @Singleton
    @Provides
    OrderModule provideOrderModule(){
        return new OrderModule();
    }

    @Singleton
    @Provides
    SearchModule provideSearchModule(){
        return new SearchModule();
    }
}
