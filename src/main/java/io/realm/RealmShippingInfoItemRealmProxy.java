package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.products.RealmShippingInfoItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmShippingInfoItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmShippingInfoItemRealmProxy extends RealmShippingInfoItem {
    static void populateUsingJsonObject(RealmShippingInfoItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmShippingInfoItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
