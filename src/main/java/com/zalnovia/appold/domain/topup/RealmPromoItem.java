/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.domain.topup;

import io.realm.RealmObject;

public class RealmPromoItem extends RealmObject {
}
