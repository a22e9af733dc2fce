/*
 * Stand-in for Realm (the database is not served): an in-memory store per file name that lives as
 * long as the process. Objects created in a transaction are kept when it commits and dropped when
 * it is cancelled. Like Realm, createObject returns a managed io.realm.<Model>RealmProxy.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, List<RealmObject>> FILES = new HashMap<>();

    private final List<RealmObject> objects;
    private List<RealmObject> transaction;

    private Realm(List<RealmObject> objects) {
        this.objects = objects;
    }

    public static synchronized Realm getInstance(Context context, String fileName) {
        List<RealmObject> objects = FILES.get(fileName);
        if (objects == null) {
            objects = new ArrayList<>();
            FILES.put(fileName, objects);
        }
        return new Realm(objects);
    }

    public void beginTransaction() {
        if (transaction != null) {
            throw new IllegalStateException("A transaction is already in progress.");
        }
        transaction = new ArrayList<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (objects) {
            objects.addAll(transaction);
        }
        transaction = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        transaction = null;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            E object = clazz.cast(Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy")
                    .getDeclaredConstructor().newInstance());
            object.realm = this;
            transaction.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find the generated proxy class for " + clazz.getName());
        }
    }

    /** The committed objects of a class, in the order they were created. */
    public <E extends RealmObject> List<E> allObjects(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (objects) {
            for (RealmObject object : objects) {
                if (clazz.isInstance(object)) {
                    result.add(clazz.cast(object));
                }
            }
        }
        return result;
    }

    @Override
    public void close() {
        transaction = null;
    }

    private void checkInTransaction() {
        if (transaction == null) {
            throw new IllegalStateException("Not in a transaction.");
        }
    }
}
