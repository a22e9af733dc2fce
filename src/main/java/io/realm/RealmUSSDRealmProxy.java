package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.ussd.RealmUSSD;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmUSSD, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmUSSDRealmProxy extends RealmUSSD {
    static void populateUsingJsonObject(RealmUSSD obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmUSSD obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
