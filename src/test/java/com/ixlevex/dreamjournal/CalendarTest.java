/*
 * Drives the Calendar tab: it adds three dreams through the screens, switches to the calendar, and
 * checks the month header, the dots and selection on day cells, the list for the tapped day and
 * the month buttons. Cells are found by the "day_n" tags that RobotoCalendarView gives only to
 * days of the shown month, so a lookup for a day outside that month yields null.
 */
package com.ixlevex.dreamjournal;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.fragments.CalendarFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarTest extends AppTest {
    private final Calendar today = Calendar.getInstance();
    /**
     * A second day of the current month that is never today: day 2 when today is the 1st,
     * otherwise day 1.
     */
    private final int other = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;

    /** Through the screens: "Now" today, "Then" on the other day, "Old" last month. */
    private MainActivity startWithTwoDays() {
        MainActivity main = startApp();
        addDream(main, "Now", "today", null);
        dated(main, "Then", today.get(Calendar.MONTH), other);
        // Day 1 of the previous month, so this dream lies outside the month the calendar first
        // shows.
        dated(main, "Old", today.get(Calendar.MONTH) - 1, 1);
        selectTab(main, 1);
        return main;
    }

    private void dated(MainActivity main, String name, int month, int day) {
        AddEditDreamActivity add = newDream(main, name, "earlier");
        pickDate(add, today.get(Calendar.YEAR), month, day);
        save(main, add);
    }

    private static View calendarView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CalendarFragment)
                return f.getView();
        throw new AssertionError("no calendar");
    }

    private static View cell(MainActivity main, int day) {
        return calendarView(main).findViewById(R.id.robotoCalendarPicker).findViewWithTag("day_" + day);
    }

    private static boolean circled(View cell) {
        return cell.findViewById(R.id.dayCircle).getVisibility() == View.VISIBLE;
    }

    private static RecyclerView dayList(MainActivity main) {
        RecyclerView list = calendarView(main).findViewById(R.id.recycler);
        // The list is looked up first and the looper is run after, so pending adapter updates are
        // laid out before its children are read.
        idle();
        return list;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.txtDreamName)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(name(list, i));
        return names;
    }

    private static String header(MainActivity main) {
        return ((TextView) calendarView(main).findViewById(R.id.monthText)).getText().toString();
    }

    private static String month(Calendar c) {
        // Uses the same "MMMM yyyy" pattern as the calendar's month header, in the default locale.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void showsMonthCirclesDaysAndListsTheTappedDay() {
        MainActivity main = startWithTwoDays();
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(month(today), header(main));
        assertTrue(circled(cell(main, day)));
        assertTrue(circled(cell(main, other)));
        // Before any tap, today's cell is selected and the list holds only today's dream.
        assertTrue(cell(main, day).isSelected());
        assertEquals(1, dayList(main).getChildCount());
        assertEquals("Now", name(dayList(main), 0));

        cell(main, other).performClick();
        assertTrue(cell(main, other).isSelected());
        assertFalse(cell(main, day).isSelected());
        assertEquals(1, dayList(main).getChildCount());
        assertEquals("Then", name(dayList(main), 0));

        Calendar shown = (Calendar) today.clone();
        // Day 1 mirrors the view's own calendar, which sits on the first of the shown month.
        shown.set(Calendar.DAY_OF_MONTH, 1);
        calendarView(main).findViewById(R.id.leftButton).performClick();
        shown.add(Calendar.MONTH, -1);
        assertEquals(month(shown), header(main));
        calendarView(main).findViewById(R.id.rightButton).performClick();
        // One step back and two forward end on the month after today's.
        calendarView(main).findViewById(R.id.rightButton).performClick();
        shown.add(Calendar.MONTH, 2);
        assertEquals(month(shown), header(main));
    }

    @Test
    public void editAndDeleteFromTheCalendarReachBothTabs() {
        MainActivity main = startWithTwoDays();
        cell(main, other).performClick();
        // The tapped day holds one dream, so its first row opens that dream for editing.
        dayList(main).getChildAt(0).performClick();
        AddEditDreamActivity edit = open(main, AddEditDreamActivity.class);
        ((TextView) edit.findViewById(R.id.etDreamName)).setText("Then again");
        save(main, edit);
        // The day list shows the new name once the edit returns, and the Dreams tab is checked for
        // it next.
        assertEquals("Then again", name(dayList(main), 0));
        selectTab(main, 0);
        RecyclerView dreams = main.findViewById(R.id.recyclerView);
        assertTrue(names(dreams).contains("Then again"));

        selectTab(main, 1);
        cell(main, other).performClick();
        dayList(main).getChildAt(0).performClick();
        edit = open(main, AddEditDreamActivity.class);
        shadowOf(edit).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        returnResult(main, edit);
        assertEquals(0, dayList(main).getChildCount());
        // After the day's only dream is deleted, that cell loses its dot and its selection while
        // today's dot stays.
        assertFalse(circled(cell(main, other)));
        assertFalse(cell(main, other).isSelected());
        assertTrue(circled(cell(main, today.get(Calendar.DAY_OF_MONTH))));
        selectTab(main, 0);
        idle();
        assertEquals(Arrays.asList("Now", "Old"), names(dreams));
        // Only the deleted dream is gone from the database; Now and Old remain.
        assertEquals(2, database().dreamDao().getTotalRecords());
    }
}
