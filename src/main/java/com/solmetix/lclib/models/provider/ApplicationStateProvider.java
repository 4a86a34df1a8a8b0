/*
 * Dagger module binding MainController, ApplicationState, BusinessState and BusinessProcess, each
 * built with its no-argument constructor. Because every binding is @Singleton, a component scoped
 * that way creates each object once and hands the same instance to every injection site.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.business.BusinessProcess;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.state.ApplicationState;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationStateProvider {

    @Singleton
    @Provides
    MainController provideMainController() {
        return new MainController();
    }

    /**
     * ApplicationState injects its own model fields in its constructor through a separate
     * component, so this binding needs no parameters.
     */
    @Singleton
    @Provides
    ApplicationState provideApplicationState() {
        return new ApplicationState();
    }

    @Singleton
    @Provides
    BusinessState provideBusinessState() {
        return new BusinessState();
    }

    @Singleton
    @Provides
    BusinessProcess provideBusinessProcess() {
        return new BusinessProcess();
    }
}
