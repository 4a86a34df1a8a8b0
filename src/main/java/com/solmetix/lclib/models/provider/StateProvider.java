/*
 * Dagger module declaring singleton-scoped bindings for the ConfigState, UserState,
 * DestinationState and ProductState interfaces. Its constructor logs the module instance at
 * verbose level under tag "loginout".
 */
package com.solmetix.lclib.models.provider;

import android.util.Log;

import com.solmetix.lclib.state.ConfigState;
import com.solmetix.lclib.state.DestinationState;
import com.solmetix.lclib.state.ProductState;
import com.solmetix.lclib.state.UserState;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StateProvider {

    @Singleton
    public StateProvider() {
        // String concatenation uses the default toString, so each StateProvider instance appears
        // as a distinct log entry.
        Log.v("loginout","StateProvider  "+this);
    }

    @Provides
    @Singleton
    ConfigState provideConfigState() {
        return null;
    }

    @Provides
    @Singleton
    UserState provideUserState() {
        return null;
    }

    @Provides
    @Singleton
    DestinationState provideDestinationState() {
        return null;
    }

    @Provides
    @Singleton
    ProductState provideProductState() {
        return null;
    }
}
