/*
 * Declares an empty component interface with no annotations or methods.
 */
package com.solmetix.lclib.models.component;

public interface LCatServerComponent {
}
