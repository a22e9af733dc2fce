/*
 * Empty class whose nested List type is a plain ArrayList of its instances.
 */
package com.zalnovia.appold.domain.topup;

import java.util.ArrayList;

public class PromoItem {
    public static class List extends ArrayList<PromoItem> {
    }
}
