/*
 * Copies a history record from JSON into an existing RealmHistoryItem, either from a parsed
 * JSONObject or from a streaming JsonReader, with the same keys and types on both paths. Only keys
 * present in the input are written, so absent keys keep what the object already held. The
 * requestParams array is the one nested part: the entry list is cleared, then each element becomes
 * a new RealmEntryItem filled by RealmEntryItemRealmProxy and appended.
 */
package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.history.RealmEntryItem;
import com.zalnovia.appold.domain.history.RealmHistoryItem;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmHistoryItem: fills each field that the JSON holds; a requestParams array replaces
 * the entries.
 */
public class RealmHistoryItemRealmProxy extends RealmHistoryItem {
    /**
     * Each has() check lets partial JSON update some fields and leave the rest untouched; a value
     * of the wrong type makes its getter throw JSONException.
     */
    static void populateUsingJsonObject(RealmHistoryItem obj, JSONObject json) throws JSONException {
        if (json.has("userId")) {
            obj.setUserId(json.getString("userId"));
        }
        if (json.has("timestamp")) {
            obj.setTimestamp(json.getLong("timestamp"));
        }
        if (json.has("type")) {
            obj.setType(json.getInt("type"));
        }
        if (json.has("amount")) {
            obj.setAmount(json.getInt("amount"));
        }
        if (json.has("serverMessage")) {
            obj.setServerMessage(json.getString("serverMessage"));
        }
        if (json.has("transactionId")) {
            obj.setTransactionId(json.getString("transactionId"));
        }
        if (json.has("requestParams")) {
            JSONArray params = json.getJSONArray("requestParams");
            // Clearing first makes the array replace the entries instead of adding to them; an
            // empty array leaves the list empty.
            obj.getRequestParams().clear();
            for (int i = 0; i < params.length(); i++) {
                RealmEntryItem entry = new RealmEntryItem();
                // getJSONObject throws if an element is not an object, which stops the copy with
                // the earlier fields already set.
                RealmEntryItemRealmProxy.populateUsingJsonObject(entry, params.getJSONObject(i));
                obj.getRequestParams().add(entry);
            }
        }
    }

    /**
     * Expects the reader at the start of an object and leaves it just past that object's end, so a
     * caller can read it inside an enclosing array.
     */
    static void populateUsingJsonStream(RealmHistoryItem obj, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "userId":
                    obj.setUserId(reader.nextString());
                    break;
                case "timestamp":
                    obj.setTimestamp(reader.nextLong());
                    break;
                case "type":
                    obj.setType(reader.nextInt());
                    break;
                case "amount":
                    obj.setAmount(reader.nextInt());
                    break;
                case "serverMessage":
                    obj.setServerMessage(reader.nextString());
                    break;
                case "transactionId":
                    obj.setTransactionId(reader.nextString());
                    break;
                case "requestParams":
                    obj.getRequestParams().clear();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmEntryItem entry = new RealmEntryItem();
                        // The entry proxy must consume exactly one array element, or hasNext() and
                        // endArray() would meet the wrong token.
                        RealmEntryItemRealmProxy.populateUsingJsonStream(entry, reader);
                        obj.getRequestParams().add(entry);
                    }
                    reader.endArray();
                    break;
                default:
                    // Skipping an unknown key's value keeps the next nextName() on a name.
                    reader.skipValue();
            }
        }
        reader.endObject();
    }
}
