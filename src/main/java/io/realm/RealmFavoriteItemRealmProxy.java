package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.deposit.RealmFavoriteItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmFavoriteItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmFavoriteItemRealmProxy extends RealmFavoriteItem {
    static void populateUsingJsonObject(RealmFavoriteItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmFavoriteItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
