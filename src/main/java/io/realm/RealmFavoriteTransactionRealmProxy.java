package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmFavoriteTransaction, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmFavoriteTransactionRealmProxy extends RealmFavoriteTransaction {
    static void populateUsingJsonObject(RealmFavoriteTransaction obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmFavoriteTransaction obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
