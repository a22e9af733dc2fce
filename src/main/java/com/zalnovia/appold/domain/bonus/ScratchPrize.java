/*
 * Declares a memberless class plus PrizesList, an ArrayList of its instances.
 */
package com.zalnovia.appold.domain.bonus;

import java.util.ArrayList;

public class ScratchPrize {
    public static class PrizesList extends ArrayList<ScratchPrize> {
    }
}
