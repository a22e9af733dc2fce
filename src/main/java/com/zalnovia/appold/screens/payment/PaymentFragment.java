/*
 * Base for payment screens: a subclass factory calls withProduct to store the price list, product
 * id and product data in the fragment arguments. Later, onCreateView reads them back into a single
 * text view, showing the data, then the id, then one operator and price line for each price.
 */
package com.zalnovia.appold.screens.payment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment screen: shows the product it was opened with and its prices.
 */
public abstract class PaymentFragment extends Fragment {
    private static final String ARG_PRICES = "prices";
    private static final String ARG_PRODUCT_ID = "product_id";
    private static final String ARG_PRODUCT_DATA = "product_data";

    @NonNull
    static <F extends PaymentFragment> F withProduct(@NonNull F fragment, @NonNull List<ProductPrice> prices,
                                                     String productId, String productData) {
        // Arguments must be set before the fragment is attached; onCreateView reads only this
        // bundle, so a fragment built without withProduct has no arguments to read.
        Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle needs a Serializable value, and the copy
        // keeps later changes to the caller's list out of the arguments.
        args.putSerializable(ARG_PRICES, new ArrayList<>(prices));
        args.putString(ARG_PRODUCT_ID, productId);
        args.putString(ARG_PRODUCT_DATA, productData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast directly, so the layout's root view must be a TextView.
        TextView product = (TextView) inflater.inflate(R.layout.fragment_payment, container, false);
        StringBuilder text = new StringBuilder()
                .append(getArguments().getString(ARG_PRODUCT_DATA)).append('\n')
                .append(getArguments().getString(ARG_PRODUCT_ID));
        // Example: prices from operators A at 10 and B at 20 add the lines "A: 10" and "B: 20"
        // after the id line.
        for (ProductPrice price : (List<ProductPrice>) getArguments().getSerializable(ARG_PRICES)) {
            text.append('\n').append(price.getOperator()).append(": ").append(price.getPrice());
        }
        product.setText(text);
        return product;
    }
}
