/*
 * Stand-in for Realm's RealmList (Realm is not served): a model's list of other model objects.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
