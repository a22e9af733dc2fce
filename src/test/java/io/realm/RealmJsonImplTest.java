/*
 * Fills a RealmHistoryItem through RealmJsonImpl twice: a managed object from a JSONObject and an
 * unmanaged one from a JsonReader stream. Both must describe the same way, nested request
 * parameters included. The unknown field is skipped in both cases. A model class that
 * RealmJsonImpl does not handle makes both entry points throw RealmException.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import com.zalnovia.appold.domain.history.RealmHistoryItem;

import io.realm.exceptions.RealmException;

import java.io.StringReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmJsonImplTest {
    /**
     * "unknown" holds a nested object and array that must be skipped, and requestParams is a list
     * of key/value objects.
     */
    private static final String JSON = "{\"userId\":\"RS1\",\"timestamp\":1700000000000,\"type\":3,"
            + "\"amount\":500,\"serverMessage\":\"done\",\"transactionId\":\"LOCAL_1700000000000\","
            + "\"unknown\":{\"a\":[1]},\"requestParams\":[{\"key\":\"KEY_PHONE\",\"value\":\"0812\"}]}";

    /**
     * Only the first request parameter is compared.
     */
    private static String describe(RealmHistoryItem item) {
        return item.getUserId() + " " + item.getTimestamp() + " " + item.getType() + " " + item.getAmount()
                + " " + item.getServerMessage() + " " + item.getTransactionId() + " "
                + item.getRequestParams().get(0).getKey() + "=" + item.getRequestParams().get(0).getValue();
    }

    @Test
    public void fillsManagedAndUnmanagedModelsFromAnObjectAndFromAStream() throws Exception {
        String expected = "RS1 1700000000000 3 500 done LOCAL_1700000000000 KEY_PHONE=0812";
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication(), "json.realm");
        // The Realm stub's createObject throws unless a transaction is open.
        realm.beginTransaction();
        RealmHistoryItem managed = realm.createObject(RealmHistoryItem.class);
        RealmHistoryItem unmanaged = new RealmHistoryItem();
        RealmJsonImpl json = new RealmJsonImpl();

        json.populateUsingJsonObject(managed, new JSONObject(JSON));
        // The reader is wrapped in an array with a second "{}" after the record, and beginArray
        // leaves it on the first object.
        JsonReader reader = new JsonReader(new StringReader("[" + JSON + ",{}]"));
        reader.beginArray();
        json.populateUsingJsonStream(unmanaged, reader);

        assertEquals(expected, describe(managed));
        assertEquals(expected, describe(unmanaged));
        // This only succeeds if populateUsingJsonStream read exactly one whole object, the skipped
        // "unknown" value included, leaving the reader at the second one.
        reader.beginObject();
        // Cancelling drops the managed object, so nothing is stored in json.realm.
        realm.cancelTransaction();
        realm.close();
    }

    @Test
    public void anUnlistedClassEndsInRealmException() {
        // An anonymous subclass has a class of its own, which RealmJsonImpl does not handle, even
        // though its parent is a known model.
        RealmObject unlisted = new RealmHistoryItem() {
        };
        RealmJsonImpl json = new RealmJsonImpl();

        // Even empty JSON throws, so the class is checked whatever the input.
        assertThrows(RealmException.class, () -> json.populateUsingJsonObject(unlisted, new JSONObject()));
        assertThrows(RealmException.class,
                () -> json.populateUsingJsonStream(unlisted, new JsonReader(new StringReader("{}"))));
    }
}
