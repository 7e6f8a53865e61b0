/*
 * Enters dreams through the add screen, opens the Statistics tab and checks what it counts: tags
 * with their counts, the share of dreams per factor and the number fields. It then checks the
 * 7-day filter and the shared picture of the factor section. startWithDreams sets up the three
 * dreams each test starts from and waits for the total, since the counts are filled in after the
 * tab is shown. The worked numbers below follow from those three dreams and the ones added later.
 */
package com.ixlevex.dreamjournal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends AppTest {

    /** Entered through the screens, daysBack days ago, with the given switches on. */
    private void dream(MainActivity main, String name, String about, String tag, int daysBack, int... switches) {
        AddEditDreamActivity add = newDream(main, name, about);
        addTag(add, tag);
        for (int id : switches)
            ((Switch) add.findViewById(id)).setChecked(true);
        // With daysBack 0 the screen's date is left as it is; only a positive value picks a date,
        // counted back by Calendar across month and year ends.
        if (daysBack > 0) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysBack);
            pickDate(add, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        save(main, add);
    }

    /** Three dreams, the nightmare 10 days old; the Statistics tab once it counted them. */
    private MainActivity startWithDreams() throws InterruptedException {
        MainActivity main = startApp();
        dream(main, "Storm", "waves over sea", "sea", 10, R.id.switchNightMare);
        dream(main, "Boat", "on the sea", "sea", 0, R.id.switchLucid);
        dream(main, "Cloud", "floating", "sky", 0, R.id.switchLucid, R.id.switchRecurring);
        selectTab(main, 2);
        // Waits on the total because the tab's counts are filled in after it is selected.
        idleUntil(() -> text(main, R.id.txtTotal).equals("3"));
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Sorted, since tags with the same count come in any order. */
    private static List<String> tags(MainActivity main) {
        // Idles first so the tag rows are laid out; only laid-out children are read.
        idle();
        RecyclerView list = main.findViewById(R.id.recyclerTags);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.names)).getText().toString());
        Collections.sort(names);
        return names;
    }

    private static List<String> texts(MainActivity main, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids)
            texts.add(text(main, id));
        return texts;
    }

    /**
     * Both arrays fix the order in which texts reads the fields, matching the expected lists
     * below.
     */
    private static final int[] FACTORS = {R.id.txtNigthMare, R.id.txtLucid, R.id.txtRecurring, R.id.txtAwakening};
    private static final int[] NUMBERS = {R.id.txtUnique, R.id.txtTotal, R.id.txtAvgPerDream, R.id.txtFilterCount, R.id.txtDreamDescriptions};

    @Test
    public void showsTagsFactorsAndNumbersAndCountsANewDream() throws Exception {
        MainActivity main = startWithDreams();
        assertEquals(Arrays.asList("sea (2)", "sky (1)"), tags(main));
        // Shares of three dreams: one nightmare is 1/3, shown as 33%, and two lucid are 2/3, shown
        // as 66%, so the value is cut, not rounded.
        assertEquals(Arrays.asList("33%", "66%", "33%", "0%"), texts(main, FACTORS));
        // 2 unique tags (sea, sky), 3 dreams, 3 tags over 3 dreams gives 1, all 3 in the filter,
        // and 7 words across the three descriptions (3 + 3 + 1).
        assertEquals(Arrays.asList("2", "3", "1", "3", "7"), texts(main, NUMBERS));

        selectTab(main, 0);
        dream(main, "Rain", "wet", "rain", 0, R.id.switchAwakening);
        // The tab is shown twice before the first count runs; each tag is still listed once.
        List<Runnable> counts = new ArrayList<>();
        // AsyncTask work is collected instead of run, so both showings queue their count before
        // either runs.
        ShadowPausedAsyncTask.overrideExecutor(counts::add);
        selectTab(main, 2);
        selectTab(main, 0);
        selectTab(main, 2);
        counts.forEach(Runnable::run);
        idleUntil(() -> text(main, R.id.txtTotal).equals("4"));
        assertEquals(Arrays.asList("rain (1)", "sea (2)", "sky (1)"), tags(main));
        // Four dreams: one each of nightmare, recurring and awakening is 25%, and two lucid make
        // 50%.
        assertEquals(Arrays.asList("25%", "50%", "25%", "25%"), texts(main, FACTORS));
        // Tags rain, sea and sky make 3 unique, 4 tags over 4 dreams average 1, and wet adds one
        // word for 8.
        assertEquals(Arrays.asList("3", "4", "1", "4", "8"), texts(main, NUMBERS));
    }

    @Test
    public void sevenDayFilterLeavesOutTheOlderDream() throws Exception {
        MainActivity main = startWithDreams();
        // Two more sea dreams 20 days old, so the seven-day range must drop three dreams, not one.
        dream(main, "Shore", "sand", "sea", 20);
        dream(main, "Dune", "sand", "sea", 20);
        shadowOf(main).clickMenuItem(R.id.filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idles so the range list lays out its rows before they are read.
        idle();
        RecyclerView ranges = dialog.findViewById(R.id.recyclerFilterRange);
        TextView week = ranges.getChildAt(0).findViewById(R.id.txtRanges);
        TextView all = ranges.getChildAt(ranges.getChildCount() - 1).findViewById(R.id.txtRanges);
        // Six ranges, shortest first and All last.
        assertEquals(Arrays.asList(6, "7 days", "All"), Arrays.asList(ranges.getChildCount(), week.getText().toString(), all.getText().toString()));
        week.performClick();
        dialog.findViewById(R.id.relOk).performClick();
        // Of five dreams, only Boat and Cloud, entered today, fall in the last 7 days.
        idleUntil(() -> text(main, R.id.txtFilterCount).equals("2"));
        assertEquals(Arrays.asList("sea (1)", "sky (1)"), tags(main));
        // Of those two, none is a nightmare, both are lucid (100%) and one is recurring (50%).
        assertEquals(Arrays.asList("0%", "100%", "50%", "0%"), texts(main, FACTORS));
        // Two tags over the two dreams in range.
        assertEquals("1", text(main, R.id.txtAvgPerDream));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real PNG, drawn from the laid-out section
    public void shareSendsThePictureOfTheSection() throws Exception {
        MainActivity main = startWithDreams();
        main.findViewById(R.id.imgDreamFactor).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI, so the picture is read back through the content resolver.
        assertEquals("content", uri.getScheme());
        Bitmap picture;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in);
        }
        assertNotNull(picture);
        View section = main.findViewById(R.id.linDreamFactors);
        assertEquals(section.getWidth(), picture.getWidth());
        // Same size as the laid-out section, so the section itself is what was drawn.
        assertEquals(section.getHeight(), picture.getHeight());
    }
}
