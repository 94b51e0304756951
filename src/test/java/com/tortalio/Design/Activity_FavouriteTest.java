/*
 * Robolectric tests of the favourites screen against the asset database, whose initial favourites
 * are Ananya, Rohan and Zara. They cover adding a favourite from the names list, the gender
 * filter, unfavouriting from a row or from the popup, and the clear action. Rows and visible names
 * are read through the Screens helpers.
 */
package com.tortalio.Design;

import static com.tortalio.Design.Screens.names;
import static com.tortalio.Design.Screens.opened;
import static com.tortalio.Design.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.tortalio.DBHelper.DB_Favourite;
import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The asset database starts with Ananya, Rohan and Zara marked favourite. */
@RunWith(RobolectricTestRunner.class)
public class Activity_FavouriteTest
{
    /**
     * setup runs the full start-up lifecycle, so the list is already filled.
     */
    private Activity_Favourite open()
    {
        return Robolectric.buildActivity(Activity_Favourite.class).setup().get();
    }

    @Test
    public void namesFavouritedFromTheListAppearHereFilteredByGender()
    {
        Activity_Name_Display list = Robolectric.buildActivity(Activity_Name_Display.class).setup().get();
        // Row 0 of the names list is Aarav, so this adds a fourth favourite to the initial three.
        rows(list.findViewById(R.id.rv_names)).get(0).findViewById(R.id.list_all_img_fav).performClick();
        shadowOf(list).clickMenuItem(R.id.action_favourite);
        Activity_Favourite favourites = opened(list, Activity_Favourite.class);
        assertEquals(Arrays.asList("Aarav", "Ananya", "Rohan", "Zara"), names(favourites, R.id.rv_names));

        // Position 1 selects boys and position 2 girls, matching the switch in loadFavourites.
        favourites.spGender.setSelection(1);
        assertEquals(Arrays.asList("Aarav", "Rohan"), names(favourites, R.id.rv_names));
        favourites.spGender.setSelection(2);
        assertEquals(Arrays.asList("Ananya", "Zara"), names(favourites, R.id.rv_names));
    }

    @Test
    public void rowHeartClearsTheFavouriteAndDropsItsRow()
    {
        Activity_Favourite favourites = open();
        // The rows are Ananya, Rohan and Zara, so row 1 is Rohan, whose ID is 10.
        rows(favourites.findViewById(R.id.rv_names)).get(1).findViewById(R.id.list_all_img_fav).performClick();
        assertEquals(Arrays.asList("Ananya", "Zara"), names(favourites, R.id.rv_names));
        assertEquals(0, new DB_Name(favourites).selectByID(10).getIsFavourite());
    }

    @Test
    public void popupHeartClearsTheFavouriteDropsItsRowAndClosesThePopup()
    {
        Activity_Favourite favourites = open();
        // Row 0 is Ananya, ID 2; tapping the row itself opens the detail popup.
        rows(favourites.findViewById(R.id.rv_names)).get(0).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.iv_child_img_fav_popup).performClick();
        assertFalse(popup.isShowing());
        assertEquals(0, new DB_Name(favourites).selectByID(2).getIsFavourite());
        assertEquals(Arrays.asList("Rohan", "Zara"), names(favourites, R.id.rv_names));
        // Only the tapped name is cleared; Rohan's flag is still 1.
        assertEquals(1, new DB_Name(favourites).selectByID(10).getIsFavourite());
    }

    @Test
    public void clearActionEmptiesTheListAndTheFlags()
    {
        Activity_Favourite favourites = open();
        // clickMenuItem reports true because onOptionsItemSelected returns true for the clear
        // item.
        assertTrue(shadowOf(favourites).clickMenuItem(R.id.action_clear));
        assertEquals(0, rows(favourites.findViewById(R.id.rv_names)).size());
        assertTrue(new DB_Favourite(favourites).selectAllFavourite().isEmpty());
    }
}
