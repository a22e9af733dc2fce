package com.zalnovia.appold.net.productprice;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One product on sale: its operator (the provider that fills it) and its price.
 */
public class ProductPrice implements Serializable {
    private String productId;
    private String name;
    private String operator;
    private String price;
    private boolean billing;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public String getPrice() {
        return price;
    }

    /**
     * True for a bill payment, false for a product that is bought.
     */
    public boolean isBilling() {
        return billing;
    }

    public static class List extends ArrayList<ProductPrice> {
    }
}
