/*
 * Empty class whose nested List type is a plain ArrayList of its instances.
 */
package com.zalnovia.appold.domain.splitbill;

import java.util.ArrayList;

public class SplitBill {
    public static class List extends ArrayList<SplitBill> {
    }
}
