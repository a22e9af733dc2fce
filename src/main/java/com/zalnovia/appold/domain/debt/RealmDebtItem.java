/*
 * Declares an empty Realm model class with no stored fields.
 */
package com.zalnovia.appold.domain.debt;

import io.realm.RealmObject;

public class RealmDebtItem extends RealmObject {
}
