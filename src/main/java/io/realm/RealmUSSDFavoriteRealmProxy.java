package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.user.RealmUSSDFavorite;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmUSSDFavorite, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmUSSDFavoriteRealmProxy extends RealmUSSDFavorite {
    static void populateUsingJsonObject(RealmUSSDFavorite obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmUSSDFavorite obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
