package com.zalnovia.appold.domain;

/**
 * The server's answer to a command: its status and a message for the user.
 */
public class SuccessMessage {
    /**
     * "OK", or "ERROR" for a refused command; ServiceFactory fails a refused reply before it is read.
     */
    private String status;
    private String message;

    public String getMessage() {
        return message;
    }
}
