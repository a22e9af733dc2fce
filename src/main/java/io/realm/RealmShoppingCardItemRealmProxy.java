package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmShoppingCardItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmShoppingCardItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmShoppingCardItemRealmProxy extends RealmShoppingCardItem {
    static void populateUsingJsonObject(RealmShoppingCardItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmShoppingCardItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
