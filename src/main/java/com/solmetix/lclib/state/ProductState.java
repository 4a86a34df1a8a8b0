/*
 * Stores and returns the selected product id as a String, kept by ApplicationState in
 * ProductModule.
 */
package com.solmetix.lclib.state;

public interface ProductState {
    void setSelectedProduct(String selectedProId);

    String getSelectedProduct();
}
