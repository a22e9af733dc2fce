/*
 * Empty class whose nested List type is a plain ArrayList of its instances.
 */
package com.zalnovia.appold.domain.jabber;

import java.util.ArrayList;

public class JBHistory {
    public static class List extends ArrayList<JBHistory> {
    }
}
