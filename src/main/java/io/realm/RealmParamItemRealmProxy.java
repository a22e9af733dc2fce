package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.ussd.RealmParamItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmParamItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmParamItemRealmProxy extends RealmParamItem {
    static void populateUsingJsonObject(RealmParamItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmParamItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
