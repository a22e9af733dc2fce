/*
 * Fills a RealmEntryItem from JSON, either from a parsed JSONObject or from a streaming reader.
 * Only the key and value fields are read. A field missing from the JSON leaves that property of
 * the object unchanged.
 */
package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.history.RealmEntryItem;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmEntryItem: fills the key and value that the JSON holds.
 */
public class RealmEntryItemRealmProxy extends RealmEntryItem {
    static void populateUsingJsonObject(RealmEntryItem obj, JSONObject json) throws JSONException {
        // has() checks presence, so absent fields are skipped instead of making getString throw.
        if (json.has("key")) {
            obj.setKey(json.getString("key"));
        }
        if (json.has("value")) {
            obj.setValue(json.getString("value"));
        }
    }

    static void populateUsingJsonStream(RealmEntryItem obj, JsonReader reader) throws IOException {
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "key":
                    // nextString accepts a string or number token; any other token, such as null,
                    // makes it throw.
                    obj.setKey(reader.nextString());
                    break;
                case "value":
                    obj.setValue(reader.nextString());
                    break;
                default:
                    // Unknown names are skipped, nested values included, so extra fields do not
                    // break the read.
                    reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left after this object.
        reader.endObject();
    }
}
