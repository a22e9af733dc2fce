package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.chat.RealmChat;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmChat, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmChatRealmProxy extends RealmChat {
    static void populateUsingJsonObject(RealmChat obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmChat obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
