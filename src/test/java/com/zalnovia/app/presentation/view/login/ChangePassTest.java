/*
 * Exercises the change-password screen against the local server: openScreen() stores a login,
 * starts the app and opens the screen, and submit() fills the three fields and presses change.
 * Replies must be queued before the submit that triggers them, since the server answers in queue
 * order, and form() then returns request bodies in the order they were sent.
 */
package com.zalnovia.app.presentation.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.ServerTest;
import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.app.presentation.view.MainFragment;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChangePassTest extends ServerTest {
    private MainActivity openScreen(String login) {
        PreferenceSettings.from(context).setLogin(login);
        MainActivity activity = startApp();
        activity.findViewById(R.id.change_password).performClick();
        idle();
        return activity;
    }

    private static void submit(MainActivity activity, String oldPassword, String newPassword, String confirm) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.new_password)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        activity.findViewById(R.id.change).performClick();
        idle();
    }

    @Test
    public void goodChangeLogsInWithTheNewPasswordAndEndsOnMain() throws Exception {
        // The first reply answers the password change, the second the UserInfo request that logs
        // in with the new password.
        reply("{\"status\":\"OK\",\"message\":\"Changed.\"}");
        reply("[{\"status\":\"OK\",\"rsId\":\"RS7\",\"balance\":\"900\"}]");
        MainActivity activity = openScreen("alice");

        submit(activity, "Old#pass1", "New#pass2", "New#pass2");

        assertTrue(screen(activity) instanceof MainFragment);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Bodies are form-encoded, so '#' arrives as %23; the old password goes as password and
        // the new one as new_password.
        assertEquals("new_password=New%23pass2&command=ChgPwd&username=alice&password=Old%23pass1", form());
        assertEquals("command=UserInfo&username=alice&password=New%23pass2", form());
        // The stored password is the new one, and rsId and balance come from the UserInfo reply.
        PreferenceSettings settings = PreferenceSettings.from(context);
        assertEquals("New#pass2", settings.getPassword());
        assertEquals("RS7", settings.getRsId());
        assertEquals("900", settings.getBalance());

        activity.onBackPressed();
        idle();
        // Back from here leaves a single view in the container, still MainFragment, so no earlier
        // screen is uncovered.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertTrue(screen(activity) instanceof MainFragment);
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessageAndStays() {
        reply("{\"status\":\"ERROR\",\"message\":\"The current password is wrong.\"}");
        MainActivity activity = openScreen("alice");

        submit(activity, "Bad#pass1", "New#pass2", "New#pass2");

        assertEquals("The current password is wrong.", alert());
        assertTrue(screen(activity) instanceof ChangePassFragment);
        // No UserInfo request follows the rejected change, and the stored password stays empty.
        assertEquals(1, server.getRequestCount());
        assertEquals("", PreferenceSettings.from(context).getPassword());
    }

    @Test
    public void eachBrokenRuleShowsItsMessageAndSendsNothing() {
        // With no stored login, even valid passwords give the please_login alert.
        MainActivity activity = openScreen("");
        submit(activity, "Old#pass1", "New#pass2", "New#pass2");
        assertEquals(activity.getString(R.string.please_login), alert());

        PreferenceSettings.from(context).setLogin("alice");
        // Replacing the screen shows a fresh change screen now that a login is stored, without
        // starting the app again.
        activity.getRouter().replaceScreen("CHANGE_PASS");
        idle();
        // An empty confirmation gives empty_new_password rather than a mismatch; the length case
        // uses four characters, the rules case a password without capitals or symbols.
        String[][] cases = {
                {"", "New#pass2", "New#pass2", activity.getString(R.string.empty_password)},
                {"Old#pass1", "New#pass2", "", activity.getString(R.string.empty_new_password)},
                {"Old#pass1", "New#pass2", "New#pass3", activity.getString(R.string.password_differents)},
                {"Old#pass1", "Ne#2", "Ne#2", activity.getString(R.string.password_min_length)},
                {"Old#pass1", "newpass22", "newpass22", activity.getString(R.string.password_rules)},
        };
        for (String[] c : cases) {
            submit(activity, c[0], c[1], c[2]);
            // The failure message names the case by its new and confirm passwords.
            assertEquals(c[1] + "/" + c[2], c[3], alert());
        }
        // No broken rule reaches the server.
        assertEquals(0, server.getRequestCount());
    }
}
