package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.debt.RealmDebtItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmDebtItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmDebtItemRealmProxy extends RealmDebtItem {
    static void populateUsingJsonObject(RealmDebtItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmDebtItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
