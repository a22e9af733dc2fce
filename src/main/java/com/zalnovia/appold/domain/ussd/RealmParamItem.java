/*
 * Realm model class that declares no fields, so it stores no values.
 */
package com.zalnovia.appold.domain.ussd;

import io.realm.RealmObject;

public class RealmParamItem extends RealmObject {
}
