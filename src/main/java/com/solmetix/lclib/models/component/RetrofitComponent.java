/*
 * Declares a singleton-scoped component, backed by RetrofitProvider, that injects dependencies
 * into a ServerServiceProvider module instance.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.RetrofitProvider;
import com.solmetix.lclib.models.provider.ServerServiceProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = RetrofitProvider.class)
@Singleton
public interface RetrofitComponent {
    void inject(ServerServiceProvider ssp);
}
