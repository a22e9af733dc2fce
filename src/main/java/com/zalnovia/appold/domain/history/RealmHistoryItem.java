/*
 * A Realm-stored record with plain getters and setters for its scalar fields. The request
 * parameters are a list of key and value pairs that starts empty and has no setter, so callers
 * fill the list that getRequestParams returns.
 */
package com.zalnovia.appold.domain.history;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A transaction in the user's local history, with the parameters of its request.
 */
public class RealmHistoryItem extends RealmObject {
    private String userId;
    private long timestamp;
    private int type;
    /**
     * Held as an int, so amounts above 2147483647 cannot be stored.
     */
    private int amount;
    private String serverMessage;
    private String transactionId;
    /**
     * Starts as an empty list, never null, on a new object.
     */
    private RealmList<RealmEntryItem> requestParams = new RealmList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public void setServerMessage(String serverMessage) {
        this.serverMessage = serverMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public RealmList<RealmEntryItem> getRequestParams() {
        return requestParams;
    }
}
