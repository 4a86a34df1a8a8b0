/*
 * Declares a singleton-scoped component backed by StateProvider that exposes no methods.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.StateProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = StateProvider.class)
@Singleton
public interface StateComponent {
}
