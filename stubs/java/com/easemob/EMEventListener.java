/*
 * Stand-in for com.easemob.EMEventListener of the Easemob chat SDK, which no registry serves. A
 * plain stand-in written from its caller, MainActivity.
 */
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
