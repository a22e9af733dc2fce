package com.zalnovia.appold.domain;

/**
 * The answer to a command that moves money, with the user's balance after it.
 */
public class NewBalanceMessage extends SuccessMessage {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
