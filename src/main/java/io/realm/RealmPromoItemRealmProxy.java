package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.topup.RealmPromoItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmPromoItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmPromoItemRealmProxy extends RealmPromoItem {
    static void populateUsingJsonObject(RealmPromoItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmPromoItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
