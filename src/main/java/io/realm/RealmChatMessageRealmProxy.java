package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.chat.RealmChatMessage;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmChatMessage, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmChatMessageRealmProxy extends RealmChatMessage {
    static void populateUsingJsonObject(RealmChatMessage obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmChatMessage obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
