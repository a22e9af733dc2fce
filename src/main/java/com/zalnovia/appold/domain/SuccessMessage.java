package com.zalnovia.appold.domain;

/**
 * The server's answer to a command: its status and a message for the user.
 */
public class SuccessMessage {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
