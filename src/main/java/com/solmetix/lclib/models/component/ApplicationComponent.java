/*
 * Declares a Dagger component over ApplicationStateProvider whose one method fills an
 * LCatApplicationHelper's members; DaggerApplicationComponent implements it.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.LCatApplicationHelper;
import com.solmetix.lclib.models.provider.ApplicationStateProvider;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationStateProvider.class)
public interface ApplicationComponent {
    void inject(LCatApplicationHelper activity);
}
