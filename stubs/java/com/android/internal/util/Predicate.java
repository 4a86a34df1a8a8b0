/*
 * Stand-in for the platform's internal com.android.internal.util.Predicate, which Android 15 no
 * longer ships and Fresco 0.12 still refers to.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
