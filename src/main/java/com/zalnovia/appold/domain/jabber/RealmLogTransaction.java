/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.domain.jabber;

import io.realm.RealmObject;

public class RealmLogTransaction extends RealmObject {
}
