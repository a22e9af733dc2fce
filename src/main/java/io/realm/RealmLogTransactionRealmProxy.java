package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.jabber.RealmLogTransaction;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmLogTransaction, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmLogTransactionRealmProxy extends RealmLogTransaction {
    static void populateUsingJsonObject(RealmLogTransaction obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmLogTransaction obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
