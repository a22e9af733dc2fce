/*
 * Signs in with a login, password, RS id and a balance of 5000, then runs
 * UserTransferBalanceRequest against the mock server. On success it checks the exact form sent,
 * the balance taken from the reply and one new history row in Realm. The row's transaction id is
 * the receipt the request returns. On refusal it checks that the server message is thrown and that
 * neither the history nor the balance changes.
 */
package com.zalnovia.appold.network.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalnovia.app.ServerTest;
import com.zalnovia.app.utils.Helpers;
import com.zalnovia.appold.domain.history.RealmEntryItem;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.realm.Realm;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UserTransferBalanceRequestTest extends ServerTest {
    private PreferenceSettings settings;

    @Before
    public void signIn() {
        settings = PreferenceSettings.from(context);
        settings.setLogin("alice");
        settings.setPassword("Alice#2024");
        settings.setRsId("RS1");
        settings.setBalance("5000");
    }

    /**
     * The Realm stub keeps each file for the whole process, so rows from other tests remain; hence
     * counts are taken before and compared.
     */
    private List<RealmHistoryItem> history() {
        return Realm.getInstance(context, "history.realm").allObjects(RealmHistoryItem.class);
    }

    @Test
    public void transferStoresTheBalanceAndAHistoryEntryWhoseIdIsTheReceipt() throws Exception {
        reply("{\"status\":\"OK\",\"message\":\"Transferred.\",\"balance\":\"4000\"}");
        int before = history().size();

        String receipt = new UserTransferBalanceRequest(context, "0812", 1000, "lunch", "carol")
                .loadDataFromNetwork().getReceipt();

        // The request's own fields come first, then the command and the stored credentials. '#' in
        // the password is sent as %23.
        assertEquals("to_username=0812&amount=1000&msg=lunch&debt=Y&receiver=carol&command=TransferDeposit"
                + "&username=alice&password=Alice%232024&imei=" + Helpers.getImei(context), form());
        // The new balance is taken from the reply's "balance", not computed: 5000 minus 1000 would
        // give the same answer here, but the reply's value is what is stored.
        assertEquals("4000", settings.getBalance());
        assertEquals(before + 1, history().size());
        RealmHistoryItem item = history().get(before);
        // A local receipt is "LOCAL_" followed by digits, and the history row uses the same value
        // as its id.
        assertTrue(receipt, receipt.matches("LOCAL_\\d+"));
        assertEquals(receipt, item.getTransactionId());
        // The user id comes from the stored RS id, the amount from the request and the message
        // from the reply.
        assertEquals("RS1 3 1000 Transferred.",
                item.getUserId() + " " + item.getType() + " " + item.getAmount() + " " + item.getServerMessage());
        StringBuilder entries = new StringBuilder();
        for (RealmEntryItem entry : item.getRequestParams()) {
            entries.append(entry.getKey()).append('=').append(entry.getValue()).append(' ');
        }
        // Only the phone, the note and the debt receiver are kept as request parameters, in that
        // order.
        assertEquals("KEY_PHONE=0812 KEY_NOTE=lunch KEY_DEBT_RECEIVER=carol ", entries.toString());
    }

    @Test
    public void refusedTransferThrowsAndWritesNoHistory() {
        reply("{\"status\":\"ERROR\",\"message\":\"The balance is too low.\"}");
        int before = history().size();

        Exception error = assertThrows(Exception.class,
                () -> new UserTransferBalanceRequest(context, "0812", 99999, null, null).loadDataFromNetwork());

        assertEquals("The balance is too low.", error.getMessage());
        assertEquals(before, history().size());
        assertEquals("5000", settings.getBalance());
    }
}
