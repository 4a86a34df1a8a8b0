/*
 * Exposes a single read-only flag, isDebugModel, which ApplicationState answers from its private
 * field.
 */
package com.solmetix.lclib.state;

public interface ConfigState {
    boolean isDebugModel();
}
