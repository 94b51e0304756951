/*
 * Tests the religion screen reached from Activity_Select_Religion. Each religion button passes its
 * name and opens only that religion's names, the spinners narrow that list further, and the search
 * action opens a search screen whose up arrow closes it.
 */
package com.tortalio.Design;

import static com.tortalio.Design.Screens.names;
import static com.tortalio.Design.Screens.opened;
import static com.tortalio.Design.Screens.rows;
import static com.tortalio.Design.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReligionSTest
{
    /**
     * Starts from the selection screen so the extra is the one its buttons really send.
     */
    private ReligionS chooseReligion(int choice)
    {
        Activity_Select_Religion select = Robolectric.buildActivity(Activity_Select_Religion.class).setup().get();
        select.findViewById(choice).performClick();
        return opened(select, ReligionS.class);
    }

    @Test
    public void eachReligionOpensItsOwnNames()
    {
        int[] choices = {R.id.Hindu, R.id.Muslim, R.id.Other, R.id.Sikh};
        String[] extras = {"Hindu", "Muslim", "Other", "Sikh"};
        // 16 + 8 + 6 + 8 = 38, the size of the whole names table.
        int[] counts = {16, 8, 6, 8};
        for (int i = 0; i < choices.length; i++)
        {
            ReligionS screen = chooseReligion(choices[i]);
            assertEquals(extras[i], screen.getIntent().getStringExtra("RelegionID"));
            assertEquals(counts[i], rows(screen.findViewById(R.id.rv_names)).size());
            for (View row : rows(screen.findViewById(R.id.rv_names)))
            {
                int nameID = Integer.parseInt(text(row, R.id.lst_all_tv_id));
                // getReligionID returns text, and i + 1 follows the mapping Hindu 1, Muslim 2,
                // Other 3, Sikh 4.
                assertEquals(String.valueOf(i + 1), new DB_Name(screen).selectByID(nameID).getReligionID());
            }
        }
    }

    @Test
    public void itsSpinnersNarrowTheReligionsNames()
    {
        ReligionS screen = chooseReligion(R.id.Sikh);
        ReligionS.spGender.setSelection(2);
        assertEquals(Arrays.asList("Harleen", "Jaspreet", "Simran"), names(screen, R.id.rv_names));
        // Rashi position 11 is Aquaris, which leaves only Simran among the Sikh girls.
        ReligionS.spRashi.setSelection(11);
        assertEquals(Arrays.asList("Simran"), names(screen, R.id.rv_names));
    }

    @Test
    public void searchActionListsMatchesOfAllNamesAndItsUpArrowCloses()
    {
        ReligionS religion = chooseReligion(R.id.Muslim);
        assertTrue(shadowOf(religion).clickMenuItem(R.id.action_search));
        Activity_Search search = opened(religion, Activity_Search.class);
        assertEquals("Muslim", search.getIntent().getStringExtra("RelegionID"));

        EditText text = search.findViewById(R.id.ed_search);
        // Uppercase "PREET" still matches; the title shows the count, and results come from every
        // religion, not only Muslim.
        text.setText("PREET");
        assertEquals("Names(3)", search.getTitle().toString());
        assertEquals(Arrays.asList("Gurpreet", "Jaspreet", "Manpreet"), names(search, R.id.display_all_rv_search_names));
        // Here an empty box lists nothing and the title reads "Names(0)".
        text.setText("");
        assertEquals("Names(0)", search.getTitle().toString());
        assertEquals(0, rows(search.findViewById(R.id.display_all_rv_search_names)).size());

        // android.R.id.home is the up arrow; tapping it finishes the search screen.
        assertTrue(shadowOf(search).clickMenuItem(android.R.id.home));
        assertTrue(search.isFinishing());
    }
}
