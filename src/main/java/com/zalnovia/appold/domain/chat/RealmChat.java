/*
 * Declares an empty Realm model class with no stored fields.
 */
package com.zalnovia.appold.domain.chat;

import io.realm.RealmObject;

public class RealmChat extends RealmObject {
}
