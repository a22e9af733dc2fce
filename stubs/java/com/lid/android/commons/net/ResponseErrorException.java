/*
 * Stand-in for ResponseErrorException of the "lid android commons" library, which no registry
 * serves: a checked exception for a server reply that cannot be used.
 */
package com.lid.android.commons.net;

public class ResponseErrorException extends Exception {
    public ResponseErrorException(String message) {
        super(message);
    }
}
