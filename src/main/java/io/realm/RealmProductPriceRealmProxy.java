package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.net.productprice.RealmProductPrice;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmProductPrice, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmProductPriceRealmProxy extends RealmProductPrice {
    static void populateUsingJsonObject(RealmProductPrice obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmProductPrice obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
