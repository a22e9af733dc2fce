/*
 * Drives the app by hand: start() points the server setting at the given URL, grants the
 * permission list, builds MainActivity, then runs settle() and print() once at start and again
 * after each tap. tap() and printTexts() walk the view tree depth-first in child order, so the
 * first match in layout order is tapped and texts print in that order. settle() has to follow
 * every start or tap so that results posted back to the main thread show before print() reads the
 * screen.
 */
package com.zalnovia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.app.utils.Helpers;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part of the start command (see README), not a test: runs MainActivity under
 * Robolectric with the server-URL setting from -Dserver.url, grants the permissions as the person
 * would on a device, and prints what the screen shows. -Dtaps="Wisata;Bogor" taps views by their
 * text, one after the other, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceSettings.from(app).setServerUrl(System.getProperty("server.url"));
        shadowOf(app).grantPermissions(Helpers.getPermissionList());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        print(activity);
        // An absent property splits into one empty string, and "a;;b" has an empty middle part;
        // the isEmpty() check skips both.
        for (String text : System.getProperty("taps", "").split(";")) {
            if (!text.isEmpty()) {
                System.out.println("> tap \"" + text + "\"");
                // The returned flag is ignored, so text that matches no view leaves the screen
                // unchanged and it prints again.
                tap(activity.getWindow().getDecorView(), text);
                settle();
                print(activity);
            }
        }
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // performClick() on a list row does not run the list's item-click listener, so the
            // click goes through the AdapterView with the row's position and id.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void settle() throws InterruptedException {
        // Forty rounds with 50 ms sleeps give about two seconds for work on other threads to post
        // results, each round running what reached the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(MainActivity activity) {
        System.out.println("== " + activity.getSupportFragmentManager().findFragmentById(R.id.container));
        printTexts(activity.findViewById(R.id.container));
        // Only the newest alert dialog is checked, and only while it still shows.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("[alert] " + shadowOf(alert).getMessage());
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
