/*
 * Lists the products that WisataCityInteractor kept from its last successful getProduct call,
 * without a network request of its own. Each row reads name, operator in brackets, then price, and
 * a tap pushes "PAYMENT" with that product. With no earlier load the kept list is empty and so is
 * the screen.
 */
package com.zalnovia.app.presentation.view.wisata;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.app.presentation.view.providers.PaymentInitialData;
import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The products of the city chosen last; a tap opens the payment screen for the product.
 */
public class WisataProductFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        // Read once per view creation; a later load shows up only when the view is built again.
        List<ProductPrice> products = activity.getWisataCityInteractor().getLoadedProducts();
        List<String> names = new ArrayList<>();
        for (ProductPrice product : products) {
            // For name "Tiket", operator "Kebun" and price 50000 the row reads "Tiket (Kebun)
            // 50000".
            names.add(product.getName() + " (" + product.getOperator() + ") " + product.getPrice());
        }
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ProductPrice product = products.get(position);
            // "PAYMENT" is not among MainActivity's own keys, so the superclass's createFragment
            // builds it. The price list holds just the tapped product, and the product's name goes
            // in as productData.
            activity.getRouter().navigateTo("PAYMENT", new PaymentInitialData(product.isBilling(),
                    Collections.singletonList(product), product.getProductId(), product.getName()));
        });
        return list;
    }
}
