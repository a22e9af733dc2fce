package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmUSSDTransaction, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmUSSDTransactionRealmProxy extends RealmUSSDTransaction {
    static void populateUsingJsonObject(RealmUSSDTransaction obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmUSSDTransaction obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
