/*
 * Plain factory, not a Dagger module, that returns a new LCatServer on each call.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.LCatServer;

public class LCatServerProvider {
    LCatServer provideServer() {
        return new LCatServer();
    }
}
