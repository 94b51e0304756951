/*
 * Robolectric tests of the names list against the asset database, which holds 38 names. They cover
 * spinner filtering with position 0 as no filter, two instances sharing the static spinners, text
 * search within the filters, the "RASHI" extra, row and popup hearts, popup details, and the
 * options menu. The Screens helpers read rows, texts and icons.
 */
package com.tortalio.Design;

import static com.tortalio.Design.Screens.icon;
import static com.tortalio.Design.Screens.names;
import static com.tortalio.Design.Screens.rows;
import static com.tortalio.Design.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Activity_Name_DisplayTest
{
    private Activity_Name_Display open()
    {
        return Robolectric.buildActivity(Activity_Name_Display.class).setup().get();
    }

    /**
     * Finds a row by its name text; if the name is missing it throws, so the test fails and names
     * the missing entry.
     */
    private static View row(Activity_Name_Display screen, String name)
    {
        for (View row : rows(screen.findViewById(R.id.rv_names)))
        {
            if (text(row, R.id.lst_all_tv_name).equals(name)) return row;
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void spinnerChangesReloadTheListAndThePromptsMeanNoFilter()
    {
        Activity_Name_Display screen = open();
        List<String> all = names(screen, R.id.rv_names);
        // With every spinner on its prompt the whole table is listed, 38 names beginning with
        // Aarav.
        assertEquals(38, all.size());
        assertEquals("Aarav", all.get(0));

        // Gender position 2 is Girl; 18 of the 38 names remain, which leaves 20 boys, as the
        // search test below confirms.
        Activity_Name_Display.spGender.setSelection(2);
        for (View row : rows(screen.findViewById(R.id.rv_names)))
        {
            assertEquals("Girl", text(row, R.id.lst_all_tv_gender));
        }
        assertEquals(18, names(screen, R.id.rv_names).size());
        // Rashi position 4 is ZodiacID 4, Cancer.
        Activity_Name_Display.spRashi.setSelection(4);
        // The filters combine: only girls whose sign is Cancer remain.
        assertEquals(Arrays.asList("Diya", "Hetal", "Harleen"), names(screen, R.id.rv_names));

        Activity_Name_Display.spGender.setSelection(0);
        Activity_Name_Display.spRashi.setSelection(0);
        // With position 0 as the prompt and 1 as A, position 13 is M, giving the three M names.
        Activity_Name_Display.spAlphabet.setSelection(13);
        assertEquals(Arrays.asList("Manav", "Maria", "Manpreet"), names(screen, R.id.rv_names));
        Activity_Name_Display.spAlphabet.setSelection(0);
        // Putting every spinner back on its prompt restores the first list, in the same order.
        assertEquals(all, names(screen, R.id.rv_names));
    }

    @Test
    public void aScreenBackInFrontFiltersByItsOwnSpinners()
    {
        // The first screen is paused and stopped, then a second instance with a "Leo" extra takes
        // over the static spinners.
        ActivityController<Activity_Name_Display> first = Robolectric.buildActivity(Activity_Name_Display.class).setup();
        first.pause().stop();
        Robolectric.buildActivity(Activity_Name_Display.class, new Intent().putExtra("RASHI", "Leo")).setup();
        // Resuming the first screen points the statics back at its views, so selecting Girl there
        // gives 18 names and not girls born under Leo.
        first.restart().start().resume();
        ((Spinner) first.get().findViewById(R.id.sp_gender)).setSelection(2);
        assertEquals(18, names(first.get(), R.id.rv_names).size());
    }

    @Test
    public void searchTextListsMatchesWithinTheFiltersAndEmptyTextListsAllAgain()
    {
        Activity_Name_Display screen = open();
        EditText search = screen.findViewById(R.id.ed_search);
        // Position 1 is Boy, so "an" matches only boys' names.
        Activity_Name_Display.spGender.setSelection(1);
        search.setText("an");
        assertEquals(Arrays.asList("Ayaan", "Daniel", "Ethan", "Imran", "Karan", "Manav", "Manpreet", "Rehan",
                "Rohan", "Vivaan"), names(screen, R.id.rv_names));
        // Emptying the box returns to the unfiltered query, which gives all 20 boys again.
        search.setText("");
        assertEquals(20, names(screen, R.id.rv_names).size());
    }

    @Test
    public void rashiExtraSelectsItsSignIgnoringCase()
    {
        // The lowercase extra still selects the "Gemini" item.
        Intent intent = new Intent().putExtra("RASHI", "gemini");
        Activity_Name_Display screen = Robolectric.buildActivity(Activity_Name_Display.class, intent).setup().get();
        assertEquals("Gemini", Activity_Name_Display.spRashi.getSelectedItem());
        assertEquals(Arrays.asList("Karan", "Kavya"), names(screen, R.id.rv_names));

        // This uppercase extra matches the item at position 11.
        intent = new Intent().putExtra("RASHI", "AQUARIS");
        screen = Robolectric.buildActivity(Activity_Name_Display.class, intent).setup().get();
        assertEquals(11, Activity_Name_Display.spRashi.getSelectedItemPosition());
        assertEquals(Arrays.asList("Sneha", "Sana", "Gurpreet", "Simran"), names(screen, R.id.rv_names));
    }

    @Test
    public void rowHeartStoresTheFavouriteAndAReopenedScreenShowsIt()
    {
        Activity_Name_Display screen = open();
        View heart = row(screen, "Aarav").findViewById(R.id.list_all_img_fav);
        heart.performClick();
        // The heart's tag holds its state and the name ID: "Dark=1" means Aarav, ID 1, is a
        // favourite.
        assertEquals("Dark=1", heart.getTag());
        assertEquals(R.mipmap.ic_boy_fav_dark, icon(row(screen, "Aarav"), R.id.list_all_img_fav));
        assertEquals(1, new DB_Name(screen).selectByID(1).getIsFavourite());

        // A newly opened screen reads the flag from the database, so the heart starts dark;
        // tapping it clears the flag to 0 and turns the icon light.
        View reopened = row(open(), "Aarav");
        assertEquals("Dark=1", reopened.findViewById(R.id.list_all_img_fav).getTag());
        reopened.findViewById(R.id.list_all_img_fav).performClick();
        assertEquals(0, new DB_Name(screen).selectByID(1).getIsFavourite());
        assertEquals(R.mipmap.ic_boy_fav_light, icon(reopened, R.id.list_all_img_fav));
    }

    @Test
    public void popupShowsTheDetailsAndHidesRowsWithoutAnId()
    {
        Activity_Name_Display screen = open();
        row(screen, "Ananya").performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Ananya", text(popup.getWindow().getDecorView(), R.id.tv_child_name));
        // The syllable count shows as "3.0", so it is formatted as a decimal number.
        String[] shown = {"Unique", "Girl", "Hindu", "Aries", "Krittika", "8", "3.0"};
        int[] ids = {R.id.tv_child_meaning, R.id.tv_child_gender, R.id.tv_child_religion, R.id.tv_child_zodiac,
                R.id.tv_child_nakshtra, R.id.tv_child_numerology, R.id.tv_child_syllables};
        for (int i = 0; i < ids.length; i++)
        {
            assertEquals(shown[i], text(popup.getWindow().getDecorView(), ids[i]));
        }

        row(screen, "Imran").performClick();
        View imran = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Muslim", text(imran, R.id.tv_child_religion));
        // Imran has no zodiac or nakshatra to show, so those rows are hidden while the religion
        // row stays visible.
        assertEquals(View.GONE, imran.findViewById(R.id.ll_child_zodiac).getVisibility());
        assertEquals(View.GONE, imran.findViewById(R.id.ll_child_nakshatra).getVisibility());
        assertEquals(View.VISIBLE, imran.findViewById(R.id.ll_child_religion).getVisibility());
    }

    @Test
    public void popupHeartTogglesTheFavouriteAndTheRowIcon()
    {
        Activity_Name_Display screen = open();
        View row = row(screen, "Kavya");
        row.performClick();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The popup heart updates the database, its own icon and the icon of the row behind it;
        // Kavya's ID is 7.
        popup.findViewById(R.id.iv_child_img_fav_popup).performClick();
        assertEquals(1, new DB_Name(screen).selectByID(7).getIsFavourite());
        assertEquals(R.mipmap.ic_girl_fav_dark, icon(popup, R.id.iv_child_img_fav_popup));
        assertEquals(R.mipmap.ic_girl_fav_dark, icon(row, R.id.list_all_img_fav));

        popup.findViewById(R.id.iv_child_img_fav_popup).performClick();
        assertEquals(0, new DB_Name(screen).selectByID(7).getIsFavourite());
        assertEquals(R.mipmap.ic_girl_fav_light, icon(row, R.id.list_all_img_fav));
        // A second tap reverts everything, and the row's tag becomes "Light=7".
        assertEquals("Light=7", row.findViewById(R.id.list_all_img_fav).getTag());
    }

    @Test
    public void optionsMenuOpensReligionRashiFavouritesAndDashboard()
    {
        Activity_Name_Display screen = open();
        // Menu items and the screens they should start are kept in matching order.
        int[] items = {R.id.action_religion, R.id.action_rashi, R.id.action_favourite, R.id.action_dashboard};
        Class<?>[] screens = {Activity_Select_Religion.class, Activity_Rashi.class, Activity_Favourite.class,
                DashboardActivity.class};
        for (int i = 0; i < items.length; i++)
        {
            assertTrue(shadowOf(screen).clickMenuItem(items[i]));
            // getNextStartedActivity removes each intent it returns, so every pass checks the
            // screen just started.
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Navigating from the menu never finishes the list.
        assertFalse(screen.isFinishing());
    }
}
