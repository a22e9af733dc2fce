/*
 * Declares an empty Realm model class with no stored fields.
 */
package com.zalnovia.appold.domain.deposit;

import io.realm.RealmObject;

public class RealmFavoriteItem extends RealmObject {
}
