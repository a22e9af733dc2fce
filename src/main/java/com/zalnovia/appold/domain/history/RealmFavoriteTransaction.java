/*
 * Declares an empty Realm model class with no stored fields.
 */
package com.zalnovia.appold.domain.history;

import io.realm.RealmObject;

public class RealmFavoriteTransaction extends RealmObject {
}
