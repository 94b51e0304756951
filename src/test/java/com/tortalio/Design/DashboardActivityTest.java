/*
 * Checks that the dashboard button opens the names list, and that back exits only on a second
 * press within two seconds of the first.
 */
package com.tortalio.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest
{
    @Test
    public void buttonOpensTheNamesList()
    {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_dashboard_indian_names).performClick();
        Screens.opened(dashboard, Activity_Name_Display.class);
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds()
    {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.onBackPressed();
        // Running the main looper lets the snackbar show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = dashboard.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Tap Back Again to Exit", snackbar.getText().toString());
        assertFalse(dashboard.isFinishing());

        // Moving the clock 2100 ms ahead closes the two-second window, so the next press counts as
        // a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        // This press comes straight after the previous one, inside the window, so the dashboard
        // finishes.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
