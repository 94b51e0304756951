package com.tortalio.Design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: the rows of a screen's list as its adapter binds them, and the screen an activity opened.
 */
final class Screens
{
    /** Binds every position of the list's adapter into a row of its own, as scrolling would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<View> rows(RecyclerView list)
    {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> names(Activity screen, int listId)
    {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen.findViewById(listId)))
        {
            names.add(text(row, R.id.lst_all_tv_name));
        }
        return names;
    }

    static String text(View view, int id)
    {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int icon(View view, int id)
    {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Checks that the activity started the given screen, and starts it from that intent. */
    static <T extends Activity> T opened(Activity from, Class<T> screen)
    {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
