package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmProductItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmProductItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmProductItemRealmProxy extends RealmProductItem {
    static void populateUsingJsonObject(RealmProductItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmProductItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
