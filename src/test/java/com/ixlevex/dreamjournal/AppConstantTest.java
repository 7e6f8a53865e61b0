/*
 * Checks with plain JUnit that AppConstant.checkdate tells whether two times fall on the same
 * local calendar day.
 */
package com.ixlevex.dreamjournal;

import com.ixlevex.dreamjournal.utils.AppConstant;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppConstantTest {

    @Test
    public void checkdateIsTrueOnlyWithinOneLocalDay() {
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.MARCH, 9, 0, 0, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        assertTrue(AppConstant.checkdate(start.getTimeInMillis(), end.getTimeInMillis()));
        Calendar next = (Calendar) start.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(AppConstant.checkdate(end.getTimeInMillis(), next.getTimeInMillis()));
        // Adding a year and then taking off a day lands on 9 March 2025, the same month and day a
        // year later, so the year has to match as well.
        next.add(Calendar.YEAR, 1);
        next.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(AppConstant.checkdate(start.getTimeInMillis(), next.getTimeInMillis()));
    }
}
