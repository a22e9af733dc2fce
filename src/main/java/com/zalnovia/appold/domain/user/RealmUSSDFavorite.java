/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.domain.user;

import io.realm.RealmObject;

public class RealmUSSDFavorite extends RealmObject {
}
