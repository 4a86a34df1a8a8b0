/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.solmetix.lclib.catretro.bean;

public class WeatherInfo {
}
