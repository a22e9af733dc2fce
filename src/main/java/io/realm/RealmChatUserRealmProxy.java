package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.chat.RealmChatUser;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmChatUser, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmChatUserRealmProxy extends RealmChatUser {
    static void populateUsingJsonObject(RealmChatUser obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmChatUser obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
