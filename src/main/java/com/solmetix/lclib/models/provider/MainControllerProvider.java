/*
 * Dagger module that binds MainController as a scoped instance built with no arguments.
 * ApplicationStateProvider declares the same binding.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.controller.MainController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MainControllerProvider {
    @Singleton
    @Provides
    MainController provideMainController(){
        return new MainController();
    }
}
