/*
 * Holds a static SHA-256 helper; the private constructor blocks instances.
 */
package com.zalnovia.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurePreferences {
    private SecurePreferences() {
    }

    /**
     * The SHA-256 digest of the text's UTF-8 bytes.
     */
    public static byte[] sha256(String text) {
        try {
            // A null text throws NullPointerException from getBytes.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this checked exception is only rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
