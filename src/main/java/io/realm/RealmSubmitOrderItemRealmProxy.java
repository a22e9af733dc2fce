package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmSubmitOrderItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmSubmitOrderItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmSubmitOrderItemRealmProxy extends RealmSubmitOrderItem {
    static void populateUsingJsonObject(RealmSubmitOrderItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmSubmitOrderItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
