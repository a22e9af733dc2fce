/*
 * Checks model code under Robolectric: which ticket events SearchTicketEventResult keeps, how
 * Provider equality and images behave, and how Helpers.getImei picks a device id.
 */
package com.zalnovia.app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.reflect.TypeToken;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.models.ticketevent.SearchTicketEventResult;
import com.zalnovia.app.models.ticketevent.TicketEventDetail;
import com.zalnovia.app.utils.Helpers;
import com.zalnovia.appold.network.ServiceFactory;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * Wraps the given tickets as the only group of the only schedule of one event.
     */
    private static String event(String... tickets) {
        return "{\"schedules\":[{\"groups\":[{\"tickets\":[" + String.join(",", tickets) + "]}]}]}";
    }

    @Test
    public void onlyEventsWithATicketOnSaleInTheirFirstScheduleAreKept() {
        String json = "[" + String.join(",",
                event("{\"status_ticket\":0,\"end_sale\":\"2000-01-01\"}", "{\"status_ticket\":1}"),
                event("{\"status_ticket\":2,\"status_ticket_name\":\"ACTIVE\"}"),
                event("{\"status_ticket\":0,\"end_sale\":\"2999-12-31\"}"),
                event("{\"status_ticket\":0,\"status_ticket_name\":\"active\",\"end_sale\":\"2000-01-01\"}"),
                event("{\"status_ticket\":0,\"end_sale\":\"soon\"}"),
                "{\"schedules\":[]}",
                "{\"schedules\":[{\"groups\":[]},{\"groups\":[{\"tickets\":[{\"status_ticket\":1}]}]}]}") + "]";
        List<TicketEventDetail> events = ServiceFactory.GSON.fromJson(json,
                new TypeToken<List<TicketEventDetail>>() { }.getType());

        // The first three events each have a qualifying ticket in their first schedule:
        // status_ticket 1, status 2 named "ACTIVE", or an end_sale ahead. The other four are
        // dropped: a lowercase "active" name with a past date, an end_sale that is not a date, no
        // schedules, and a first schedule with no groups even though the second holds a status 1
        // ticket.
        List<TicketEventDetail> onSale = new SearchTicketEventResult(events).getTicketEventDetail();

        assertEquals(Arrays.asList(events.get(0), events.get(1), events.get(2)), onSale);
        // The parsed list still holds all seven events after filtering.
        assertEquals(7, events.size());
    }

    @Test
    public void providerImageFollowsTheBillingFlagAndEqualityIgnoresIdAndType() {
        Provider operator = new Provider("7", "Telkomsel", "pulsa", false);
        Provider sameName = new Provider("8", "Telkomsel", "data", false);
        Provider billing = new Provider("7", "Telkomsel", "pulsa", true);

        // Same name and billing flag give equal providers with equal hashes despite different id
        // and type; a changed billing flag breaks equality.
        assertEquals(operator, sameName);
        assertEquals(operator.hashCode(), sameName.hashCode());
        assertNotEquals(operator, billing);
        assertNotEquals(operator.getImage(), billing.getImage());
        // The image differs even between these two equal providers, so it depends on more than the
        // fields equality compares.
        assertNotEquals(operator.getImage(), sameName.getImage());
    }

    @Test
    public void deviceIdIsAndroidIdOrAStableUrlSafeUnpaddedPseudoId() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "");

        String id = Helpers.getImei(context);

        // 43 URL-safe base64 characters without padding is the length 32 bytes encode to; a second
        // call must return the same id.
        assertTrue(id, id.matches("[A-Za-z0-9_-]{43}"));
        assertEquals(id, Helpers.getImei(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // A non-empty ANDROID_ID is returned as it is.
        assertEquals("9774d56d682e549c", Helpers.getImei(context));
    }
}
