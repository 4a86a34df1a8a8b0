/*
 * Declares a singleton-scoped component, backed by ModelProvider, that injects dependencies into
 * an ApplicationState instance.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.ModelProvider;
import com.solmetix.lclib.state.ApplicationState;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ModelProvider.class)
@Singleton
public interface ModelComponent {
    void inject(ApplicationState as);
}
