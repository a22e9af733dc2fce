/*
 * Declares a memberless class; its nested List is an ArrayList subclass.
 */
package com.zalnovia.appold.domain.fav;

import java.util.ArrayList;

public class FavoriteSRV {
    public static class List extends ArrayList<FavoriteSRV> {
    }
}
