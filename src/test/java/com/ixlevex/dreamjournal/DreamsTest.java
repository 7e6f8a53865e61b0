/*
 * Covers the Dreams tab end to end: adding, editing, deleting and searching dreams through the
 * real screens, then checking both the rows shown and what the database holds. Every dream in
 * these tests is built through AppTest's helpers, so it reaches the database through the add
 * screen's check item and the result handed back to the main screen. The tests also pin down row
 * reuse: a row that showed one dream must reset the fields the next dream lacks.
 */
package com.ixlevex.dreamjournal;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.dbhelper.dream.Dream;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DreamsTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> tagNames(List<TagModel> tags) {
        List<String> names = new ArrayList<>();
        for (TagModel tag : tags)
            names.add(tag.getName());
        return names;
    }

    private RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recyclerView);
    }

    @Test
    public void addSavesEverythingChosenAndListsTheDream() {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "Flying", "over the sea");
        RecyclerView moods = add.findViewById(R.id.recyclerFeltImages);
        moods.getChildAt(4).performClick();
        add.findViewById(R.id.textWhen).performClick();
        Dialog when = ShadowDialog.getLatestDialog();
        // Choosing Night and confirming updates the label on the add screen before anything is
        // saved.
        when.findViewById(R.id.rdNight).performClick();
        when.findViewById(R.id.rlOk).performClick();
        assertEquals("Night", text(add.getWindow().getDecorView(), R.id.txtWhen));
        ((Switch) add.findViewById(R.id.switchLucid)).setChecked(true);
        addTag(add, "sky");
        save(main, add);

        List<DreamWithTag> saved = database().dreamDao().getAllDreams();
        assertEquals(1, saved.size());
        Dream dream = saved.get(0).getDream();
        assertEquals("Flying", dream.getDream_name());
        // Child index 4 in the mood list comes back as mood position 5, and the Night choice as
        // type 4.
        assertEquals(5, dream.getMoodPosition());
        assertEquals(4, dream.getType());
        assertTrue(dream.isLucidDream());
        // Only the lucid switch was turned on, so the nightmare flag stays false.
        assertFalse(dream.isNightmare());
        assertEquals("sky", saved.get(0).getTagName());
        View row = list(main).getChildAt(0);
        assertEquals("Flying", text(row, R.id.txtDreamName));
        // The row's own tag list holds the one tag that was added.
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // With a dream listed, the empty-state image is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.imgEmpty).getVisibility());

        // A newer dream with no name, mood or tags takes over the top row's views.
        addDream(main, "", "no name", null);
        row = list(main).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.txtDreamName).getVisibility());
        assertNull(((ImageView) row.findViewById(R.id.moodImage)).getDrawable());
        assertEquals(View.GONE, row.findViewById(R.id.recycler).getVisibility());
        // A newer dream with a name and a tag takes that row back and shows both.
        addDream(main, "Diving", "deep", "sea");
        row = list(main).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtDreamName).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void saveWithNothingTypedDoesNothing() {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "", "");
        shadowOf(add).clickMenuItem(R.id.check);
        // With neither a name nor a description, the check item leaves the screen open and writes
        // nothing.
        assertFalse(add.isFinishing());
        assertEquals(0, database().dreamDao().getTotalRecords());
    }

    @Test
    public void editOpensFilledInAndSavesChanges() {
        MainActivity main = startApp();
        AddEditDreamActivity add = newDream(main, "Falling", "down stairs");
        ((Switch) add.findViewById(R.id.switchNightMare)).setChecked(true);
        // Date picker months count from 0, so this picks 15 January 2020.
        pickDate(add, 2020, 0, 15);
        save(main, add);

        list(main).getChildAt(0).performClick();
        AddEditDreamActivity edit = open(main, AddEditDreamActivity.class);
        View screen = edit.getWindow().getDecorView();
        assertEquals("Falling", text(screen, R.id.etDreamName));
        // No time of day was chosen for this dream, and the edit screen shows Morning for it.
        assertEquals("Morning", text(screen, R.id.txtWhen));
        assertTrue(((Switch) edit.findViewById(R.id.switchNightMare)).isChecked());
        ((TextView) edit.findViewById(R.id.etDreamName)).setText("Falling again");
        addTag(edit, "stairs");
        // A new time keeps the dream's day.
        edit.findViewById(R.id.lin_timepicker).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(5, 30);
        // Pressing the positive button as the dialog itself would delivers 05:30 to the screen's
        // listener.
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        save(main, edit);

        Dream dream = database().dreamDao().getAllDreams().get(0).getDream();
        assertEquals("Falling again", dream.getDream_name());
        // The stored date keeps 15 January 2020 from the picker and takes 05:30 from the time
        // dialog.
        assertEquals("2020-01-15 05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(dream.getDate()));
        assertTrue(dream.isNightmare());
        assertEquals("Falling again", text(list(main).getChildAt(0), R.id.txtDreamName));
        // The tag added while editing makes the row's tag list visible.
        assertEquals(View.VISIBLE, list(main).getChildAt(0).findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void deleteRemovesDreamTagsAndRow() {
        MainActivity main = startApp();
        addDream(main, "Chased", "by a dog", "dog");
        addDream(main, "Swimming", "in a lake", null);
        // Index 1 is Chased, the first-added dream, since it is the one with a tag as the next
        // line checks; the database lists newer dreams first.
        String id = database().dreamDao().getAllDreams().get(1).getDream().getDream_id();
        assertEquals(1, database().tagDao().getAllTags(id).size());

        // Row 1 is Chased too, since deleting it leaves Swimming as the only row.
        list(main).getChildAt(1).performClick();
        AddEditDreamActivity edit = open(main, AddEditDreamActivity.class);
        shadowOf(edit).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        returnResult(main, edit);

        assertEquals(1, database().dreamDao().getTotalRecords());
        // The dream's tags are removed along with it.
        assertEquals(0, database().tagDao().getAllTags(id).size());
        assertEquals(1, list(main).getChildCount());
        assertEquals("Swimming", text(list(main).getChildAt(0), R.id.txtDreamName));
    }

    @Test
    public void tagsFromDescriptionAreAddedOnceAndTappedTagsGo() {
        MainActivity main = startApp();
        // The description has four words with one repeat, and the forest tag is added before the
        // words are offered.
        AddEditDreamActivity add = newDream(main, "Forest", "dark forest dark night");
        addTag(add, "forest");
        Dialog dialog = openTagDialog(add);
        dialog.findViewById(R.id.addfrom).performClick();
        idle();
        RecyclerView words = dialog.findViewById(R.id.recyclerAddFromDescription);
        // All four words are offered, including the repeated dark and the already tagged forest.
        assertEquals(4, words.getAdapter().getItemCount());
        // The word "night" is removed before OK.
        words.getChildAt(3).findViewById(R.id.imgDeleteTag).performClick();
        idle();
        dialog.findViewById(R.id.relOk).performClick();
        idle();
        // OK adds only words that are not yet tags, once each: night was removed, and forest and
        // the second dark are skipped.
        RecyclerView tags = add.findViewById(R.id.recyclerView);
        // forest, dark, and the add button.
        assertEquals(3, tags.getAdapter().getItemCount());
        // Tapping the tag at child 1, dark, removes it from the list.
        tags.getChildAt(1).performClick();
        idle();
        addTag(add, "trees");
        save(main, add);

        String id = database().dreamDao().getAllDreams().get(0).getDream().getDream_id();
        List<String> stored = tagNames(database().tagDao().getAllTags(id));
        // Only forest and trees are stored, so removed tags never reach the database.
        assertEquals(2, stored.size());
        assertTrue(stored.contains("forest") && stored.contains("trees"));
        assertEquals(2, ((RecyclerView) list(main).getChildAt(0).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void searchMatchesNameDescriptionOrTag() {
        MainActivity main = startApp();
        addDream(main, "Flying", "over the sea", null);
        addDream(main, "Exam", "I forgot everything", "School");
        addDream(main, "Teeth", "falling out", null);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();

        // Passing false sets the text without submitting, so the list filters as the query text
        // changes.
        search.setQuery("FLY", false);
        idle();
        // An upper-case query matches the name Flying, so matching ignores case.
        assertEquals(1, list(main).getChildCount());
        assertEquals("Flying", text(list(main).getChildAt(0), R.id.txtDreamName));
        search.setQuery("out", false);
        idle();
        // The query out occurs only in Teeth's description, so descriptions are searched.
        assertEquals("Teeth", text(list(main).getChildAt(0), R.id.txtDreamName));
        search.setQuery("SCHOOL", false);
        idle();
        // School is a tag on Exam and appears in neither its name nor its description, so tags are
        // searched too.
        assertEquals("Exam", text(list(main).getChildAt(0), R.id.txtDreamName));
        search.setQuery("", false);
        idle();
        // An empty query brings back all three dreams.
        assertEquals(3, list(main).getChildCount());
    }
}
