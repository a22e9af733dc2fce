package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.friends.RealmCyrusFriend;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmCyrusFriend, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmCyrusFriendRealmProxy extends RealmCyrusFriend {
    static void populateUsingJsonObject(RealmCyrusFriend obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmCyrusFriend obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
