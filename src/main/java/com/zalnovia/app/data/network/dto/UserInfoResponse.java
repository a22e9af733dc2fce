package com.zalnovia.app.data.network.dto;

/**
 * The signed-in user's account, as the UserInfo command returns it.
 */
public class UserInfoResponse {
    private String rsId;
    private String balance;

    public String getRsId() {
        return rsId;
    }

    public String getBalance() {
        return balance;
    }
}
