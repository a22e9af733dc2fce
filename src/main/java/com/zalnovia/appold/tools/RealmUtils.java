package com.zalnovia.appold.tools;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.RealmEntryItem;

import io.realm.Realm;
import io.realm.RealmList;

public final class RealmUtils {
    private RealmUtils() {
    }

    public interface Transaction {
        void execute(@NonNull Realm realm);
    }

    /**
     * Runs the body in a transaction on the named Realm file. An error cancels the transaction
     * and is thrown on; the Realm is closed either way.
     */
    public static void safeTransaction(@NonNull Context context, @NonNull String fileName,
                                       @NonNull Transaction body) {
        Realm realm = Realm.getInstance(context, fileName);
        realm.beginTransaction();
        try {
            body.execute(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    public static void addEntry(@NonNull Realm realm, @NonNull RealmList<RealmEntryItem> list,
                                @NonNull String key, @Nullable String value) {
        RealmEntryItem entry = realm.createObject(RealmEntryItem.class);
        entry.setKey(key);
        entry.setValue(value);
        list.add(entry);
    }
}
