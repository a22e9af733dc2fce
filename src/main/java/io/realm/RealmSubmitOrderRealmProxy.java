package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmSubmitOrder;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmSubmitOrder, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmSubmitOrderRealmProxy extends RealmSubmitOrder {
    static void populateUsingJsonObject(RealmSubmitOrder obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmSubmitOrder obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
