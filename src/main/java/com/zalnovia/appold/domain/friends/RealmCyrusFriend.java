/*
 * Declares an empty Realm model class with no stored fields.
 */
package com.zalnovia.appold.domain.friends;

import io.realm.RealmObject;

public class RealmCyrusFriend extends RealmObject {
}
