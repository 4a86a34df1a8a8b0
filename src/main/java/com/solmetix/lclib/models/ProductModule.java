/*
 * Keeps the selected product id in memory for ProductState; it is not persisted.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.state.ProductState;

public class ProductModule implements ProductState {
    private String selectedProduct;

    @Override
    public String getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void setSelectedProduct(String product_id) {
        selectedProduct = product_id;
    }
}
