package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmAttributeItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmAttributeItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmAttributeItemRealmProxy extends RealmAttributeItem {
    static void populateUsingJsonObject(RealmAttributeItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmAttributeItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
