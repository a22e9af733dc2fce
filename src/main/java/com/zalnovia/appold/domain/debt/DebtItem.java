/*
 * Declares a memberless class; its nested List is an ArrayList subclass.
 */
package com.zalnovia.appold.domain.debt;

import java.util.ArrayList;

public class DebtItem {
    public static class List extends ArrayList<DebtItem> {
    }
}
