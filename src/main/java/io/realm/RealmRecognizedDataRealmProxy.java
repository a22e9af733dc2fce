package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.user.RealmRecognizedData;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmRecognizedData, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmRecognizedDataRealmProxy extends RealmRecognizedData {
    static void populateUsingJsonObject(RealmRecognizedData obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmRecognizedData obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
