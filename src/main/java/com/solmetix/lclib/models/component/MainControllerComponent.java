/*
 * Declares a singleton-scoped component, backed by MainControllerProvider, with no injection
 * methods.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.MainControllerProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = MainControllerProvider.class)
@Singleton
public interface MainControllerComponent {
}
