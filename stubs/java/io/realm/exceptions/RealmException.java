/*
 * Stand-in for Realm's RealmException (Realm is not served): an unchecked Realm error.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
