/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.net.productprice;

import io.realm.RealmObject;

public class RealmProductPrice extends RealmObject {
}
