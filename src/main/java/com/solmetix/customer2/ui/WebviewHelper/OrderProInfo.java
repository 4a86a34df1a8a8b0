/*
 * Callback contract with two hooks: page finished, and saving a string.
 */
package com.solmetix.customer2.ui.WebviewHelper;

public interface OrderProInfo {
    void pageFinish();
    void save(String obj);
}
