/*
 * Empty class with no fields or methods.
 */
package com.solmetix.lclib.models;

public class ConfigModel {
}
