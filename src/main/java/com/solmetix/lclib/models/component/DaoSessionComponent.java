/*
 * Declares a singleton-scoped component, backed by DaoSessionProvider, that injects into a
 * GreenDaoProvider instance.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.DaoSessionProvider;
import com.solmetix.lclib.models.provider.GreenDaoProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = DaoSessionProvider.class)
@Singleton
public interface DaoSessionComponent {
    void inject(GreenDaoProvider greenDaoProvider);
}
