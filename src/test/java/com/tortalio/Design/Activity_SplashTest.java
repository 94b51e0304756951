/*
 * Starts the app from the launcher intent and checks that the splash screen waits about three
 * seconds, opens the full names list, and finishes itself.
 */
package com.tortalio.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the manifest's launcher activity, then the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest
{
    @Test
    public void launcherSplashOpensTheNamesListAfterThreeSecondsAndFinishes() throws InterruptedException
    {
        long start = System.currentTimeMillis();
        // The package manager resolves the manifest's launcher activity, which is asserted to be
        // the splash below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tortalio");
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class, launch).setup().get();
        assertEquals(Activity_Splash.class.getName(), launch.getComponent().getClassName());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The loop polls real time in 100 ms steps, for at most 6000 ms, until the splash has
        // started another screen.
        for (int waited = 0; shadowOf(splash).peekNextStartedActivity() == null && waited < 6000; waited += 100)
        {
            Thread.sleep(100);
        }
        // 2900 ms allows 100 ms of slack below three seconds.
        assertTrue(System.currentTimeMillis() - start >= 2900);
        Activity_Name_Display names = Screens.opened(splash, Activity_Name_Display.class);
        assertTrue(splash.isFinishing());
        // The opened list is unfiltered, so it shows all 38 names.
        assertEquals(38, Screens.names(names, R.id.rv_names).size());
    }
}
