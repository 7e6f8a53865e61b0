/*
 * Fills the database directly, then starts the app and checks the main screen. It looks at the
 * tabs, at the dream list (newest first, with tag lists and month headers), and at the empty state
 * when no dream exists.
 */
package com.ixlevex.dreamjournal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.dbhelper.dream.Dream;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    /**
     * Writes one dream row and one tag row per given tag, joined by the shared id; with no tags
     * only the dream is written.
     */
    private void insert(String id, String name, long date, int mood, String... tags) {
        Dream dream = new Dream();
        dream.setDream_id(id);
        dream.setDream_name(name);
        dream.setDream_about("about " + name);
        dream.setDate(date);
        dream.setMoodPosition(mood);
        database().dreamDao().insertDreams(dream);
        for (String tag : tags) {
            TagModel tagModel = new TagModel();
            tagModel.setDream_id(id);
            tagModel.setName(tag);
            database().tagDao().insertTags(tagModel);
        }
    }

    @Test
    public void startShowsTabsAndTheDatabaseDreamsNewestFirst() {
        long now = System.currentTimeMillis();
        // 40 days is more than any month, so the older dream always falls in an earlier month; 40L
        // keeps the product, 3,456,000,000 ms, from overflowing int.
        insert("a", "older", now - 40L * 24 * 3600 * 1000, 1, "sea");
        insert("b", "newer", now, 5, "sky", "fall");
        MainActivity main = startApp();

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Calendar", tabs.getTabAt(1).getText().toString());
        // Two entries for the two dreams inserted.
        assertEquals(2, main.mergeModelList.size());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("newer", ((TextView) first.findViewById(R.id.txtDreamName)).getText().toString());
        RecyclerView firstTags = first.findViewById(R.id.recycler);
        // The newest dream, b, has two tags, sky and fall.
        assertEquals(2, firstTags.getAdapter().getItemCount());
        // The second dream is in another month, so it shows its own month header.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.txtMonth).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgEmpty).getVisibility());
    }

    @Test
    public void emptyDatabaseShowsTheEmptyImage() {
        MainActivity main = startApp();
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgEmpty).getVisibility());
        // With no rows, the empty image replaces the main content.
        assertEquals(View.GONE, main.findViewById(R.id.linMain).getVisibility());
    }
}
