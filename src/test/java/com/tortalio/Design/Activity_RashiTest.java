/*
 * Checks that tapping a sign on the rashi screen opens the names list with that sign preselected
 * and the list filtered by it, using sign views from both fragments.
 */
package com.tortalio.Design;

import static com.tortalio.Design.Screens.names;
import static com.tortalio.Design.Screens.opened;
import static org.junit.Assert.assertEquals;

import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Activity_RashiTest
{
    /**
     * Each call builds a fresh rashi screen, taps one sign and returns the names screen it
     * started.
     */
    private Activity_Name_Display tapSign(int sign)
    {
        Activity_Rashi rashi = Robolectric.buildActivity(Activity_Rashi.class).setup().get();
        rashi.findViewById(sign).performClick();
        return opened(rashi, Activity_Name_Display.class);
    }

    @Test
    public void tappingASignInEitherFragmentListsThatSignsNames()
    {
        Activity_Name_Display names = tapSign(R.id.leo);
        // The static spinner belongs to the screen that was just opened, since it ran onCreate and
        // onResume last.
        assertEquals("Leo", Activity_Name_Display.spRashi.getSelectedItem());
        assertEquals(Arrays.asList("Manav", "Maria", "Tanya", "Manpreet"), names(names, R.id.rv_names));

        names = tapSign(R.id.gemini_g);
        assertEquals("Gemini", Activity_Name_Display.spRashi.getSelectedItem());
        assertEquals(Arrays.asList("Karan", "Kavya"), names(names, R.id.rv_names));

        names = tapSign(R.id.aquaris);
        assertEquals("Aquaris", Activity_Name_Display.spRashi.getSelectedItem());
        assertEquals(Arrays.asList("Sneha", "Sana", "Gurpreet", "Simran"), names(names, R.id.rv_names));
    }
}
