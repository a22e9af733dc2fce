/*
 * An immutable bundle passed as the data of the "PAYMENT" screen key. WisataProductFragment fills
 * it with a one-item price list, the product's id, and the product's name as productData.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.List;

/**
 * What the "PAYMENT" screen is opened with: the product and its prices.
 */
public class PaymentInitialData {
    private final boolean billing;
    @NonNull
    private final List<ProductPrice> productPrices;
    /**
     * productId and productData are not checked and may be null.
     */
    private final String productId;
    private final String productData;

    public PaymentInitialData(boolean billing, @NonNull List<ProductPrice> productPrices,
                              String productId, String productData) {
        this.billing = billing;
        // The list is stored as given; the singleton list built by WisataProductFragment cannot be
        // modified.
        this.productPrices = productPrices;
        this.productId = productId;
        this.productData = productData;
    }

    public boolean isBilling() {
        return billing;
    }

    @NonNull
    public List<ProductPrice> getProductPrices() {
        return productPrices;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductData() {
        return productData;
    }
}
