package com.solmetix.lclib.config;

/**
 * The main tabs, in the order the main screen shows them.
 */
public enum MainMenu {
    HOME, DESTINATION, CART, CENTER
}
