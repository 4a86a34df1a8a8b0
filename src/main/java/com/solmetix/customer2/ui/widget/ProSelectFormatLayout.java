/*
 * Declares ProSelectFormatLayout as a class with no fields or methods.
 */
package com.solmetix.customer2.ui.widget;

public class ProSelectFormatLayout {}
