package io.realm;

import android.util.JsonReader;

import com.zalnovia.appold.domain.topup.RealmCashBackDetailItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Proxy of RealmCashBackDetailItem, a model without fields: the JSON object fills nothing and is consumed whole.
 */
public class RealmCashBackDetailItemRealmProxy extends RealmCashBackDetailItem {
    static void populateUsingJsonObject(RealmCashBackDetailItem obj, JSONObject json) {
    }

    static void populateUsingJsonStream(RealmCashBackDetailItem obj, JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
