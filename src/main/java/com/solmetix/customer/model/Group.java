/*
 * A list of AutoType items that is itself an AutoType, so groups nest.
 */
package com.solmetix.customer.model;

import java.util.ArrayList;

public class Group<T extends AutoType> extends ArrayList<T> implements AutoType {



}
