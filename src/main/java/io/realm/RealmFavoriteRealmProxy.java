package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.ussd.RealmFavorite;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmFavorite, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmFavoriteRealmProxy extends RealmFavorite {
    static void populateUsingJsonObject(RealmFavorite obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmFavorite obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
