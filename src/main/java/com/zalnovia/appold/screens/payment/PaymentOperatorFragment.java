/*
 * Payment screen with no behaviour of its own; getInstance creates it and stores the prices,
 * product id and product data through PaymentFragment.withProduct.
 */
package com.zalnovia.appold.screens.payment;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.List;

public class PaymentOperatorFragment extends PaymentFragment {
    @NonNull
    public static PaymentOperatorFragment getInstance(@NonNull List<ProductPrice> prices, String productId,
                                          String productData) {
        return withProduct(new PaymentOperatorFragment(), prices, productId, productData);
    }
}
