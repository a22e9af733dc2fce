/*
 * Declares a memberless class; its nested List is an ArrayList subclass.
 */
package com.zalnovia.appold.domain.deposit;

import java.util.ArrayList;

public class DepositMSakuResponse {
    public static class List extends ArrayList<DepositMSakuResponse> {
    }
}
