/*
 * Checks both ways the app can start: with permissions granted through startApp() it shows
 * MainFragment with its change-password and wisata buttons and no dialog; built directly, with no
 * permission granted, it shows the permission_denied alert and puts no screen in the container.
 */
package com.zalnovia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.app.presentation.view.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends ServerTest {
    @Test
    public void startWithPermissionsGrantedShowsHome() {
        MainActivity activity = startApp();

        assertTrue(screen(activity) instanceof MainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.change_password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wisata).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startWithPermissionDeniedShowsAlert() {
        // Building the activity here skips the grant that startApp() performs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertEquals(activity.getString(R.string.permission_denied), alert());
        assertNull(screen(activity));
    }
}
