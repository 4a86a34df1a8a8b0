/*
 * Declares the singleton-scoped component interface, backed by ServerServiceProvider, that injects
 * services into an LCatServer instance.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.models.provider.ServerServiceProvider;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ServerServiceProvider.class)
@Singleton
public interface ServerServiceComponent {
    void inject(LCatServer lServer);//注入到@Inject关键字标志的地方
}
