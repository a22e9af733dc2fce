/*
 * Empty class whose nested List type is a plain ArrayList of its instances.
 */
package com.zalnovia.appold.domain.products;

import java.util.ArrayList;

public class AttributeItem {
    public static class List extends ArrayList<AttributeItem> {
    }
}
