/*
 * Immutable holder of one receipt string, set in the constructor and only read afterwards.
 */
package com.zalnovia.appold.domain.transfer;

public class TransferResponse {
    private final String receipt;

    public TransferResponse(String receipt) {
        this.receipt = receipt;
    }

    public String getReceipt() {
        return receipt;
    }
}
