/*
 * Declares a Dagger singleton component over ControllersProvider whose one method injects
 * controllers into a MainController; DaggerControllersComponent implements it.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.models.provider.ControllersProvider;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ControllersProvider.class)
public interface ControllersComponent {
    void inject(MainController controller);
}
