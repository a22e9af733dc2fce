/*
 * Declares a memberless class; its nested List is an ArrayList subclass.
 */
package com.zalnovia.appold.domain.history;

import java.util.ArrayList;

public class ComplaintResponse {
    public static class List extends ArrayList<ComplaintResponse> {
    }
}
