/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.domain.products;

import io.realm.RealmObject;

public class RealmProductItem extends RealmObject {
}
