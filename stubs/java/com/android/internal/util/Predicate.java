package com.android.internal.util;

/**
 * Stand-in for the platform's internal Predicate, which Android 15 no longer ships and Fresco
 * 0.12 still refers to.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
