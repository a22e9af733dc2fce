/*
 * Stand-in for Realm's RealmObject (Realm is not served): the base of every model. realm is set
 * on the managed objects that Realm.createObject returns and stays null on unmanaged ones.
 */
package io.realm;

public abstract class RealmObject {
    Realm realm;
}
