/*
 * Checks the reminder alarms the app schedules once it starts, using Robolectric's shadow alarm
 * manager to find each alarm by the request code carried in its intent and to fire it by hand.
 * Every test starts the app through AppTest.startApp, so the alarms come from the real start path.
 * Firing an alarm sends its PendingIntent and runs the main looper, so whatever the receiver posts
 * or schedules again shows up in the next lookup.
 */
package com.ixlevex.dreamjournal;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixlevex.dreamjournal.activity.SplashActivity;
import com.ixlevex.dreamjournal.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlarmTest extends AppTest {
    private static final long HOUR = AlarmManager.INTERVAL_HOUR;

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Returns the first scheduled alarm whose saved intent carries code under
     * REQUEST_CODE_ALARM_NAME, or null; an intent without that extra reads as 0.
     */
    private ScheduledAlarm alarm(int code) {
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == code)
                return alarm;
        }
        return null;
    }

    /**
     * The alarm goes off: its broadcast reaches the manifest's receiver.
     */
    private void fire(int code) throws Exception {
        // Cancelling before sending drops the alarm from the shadow's list, so any alarm later
        // found with this code was scheduled again by the receiver. A code with no scheduled alarm
        // makes alarm() return null, so fire needs the alarm to exist.
        ScheduledAlarm alarm = alarm(code);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        alarm.operation.send();
        idle();
    }

    @Test
    public void startSchedulesTheDailyAndThreeHourReminders() {
        long before = System.currentTimeMillis();
        startApp();
        ScheduledAlarm daily = alarm(Constants.REQUEST_CODE_SET_ALARM);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        // For example, starting at 09:00 puts the 08:00 alarm on the next day, 23 hours ahead;
        // starting at 07:00 puts it one hour ahead.
        assertTrue(daily.getTriggerAtMs() > before && daily.getTriggerAtMs() <= before + 24 * HOUR);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        long threeHours = alarm(Constants.REQUEST_CODE_REMIND_3).getTriggerAtMs() - before;
        // The one-minute slack covers the time between reading the clock and the alarm being
        // scheduled.
        assertTrue(threeHours >= 3 * HOUR && threeHours < 3 * HOUR + 60000);
        assertNull(alarm(Constants.REQUEST_CODE_REMIND_24));
    }

    @Test
    public void dailyAlarmPostsTheNotificationThatOpensTheApp() throws Exception {
        startApp();
        fire(Constants.REQUEST_CODE_SET_ALARM);
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Start day with your day dreams", shadowOf(posted.get(0)).getContentText());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void remindersScheduleTheNextOnes() throws Exception {
        startApp();
        fire(Constants.REQUEST_CODE_REMIND_3);
        long day = alarm(Constants.REQUEST_CODE_REMIND_24).getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(day > 23 * HOUR && day <= 24 * HOUR);

        fire(Constants.REQUEST_CODE_SET_ALARM);
        fire(Constants.REQUEST_CODE_REMIND_24);
        // The three-hour alarm was cancelled when it fired, so finding it again means one of the
        // later firings scheduled it anew.
        assertNotNull(alarm(Constants.REQUEST_CODE_REMIND_3));
        assertNotNull(alarm(Constants.REQUEST_CODE_SET_ALARM));
        assertNull(alarm(Constants.REQUEST_CODE_REMIND_24));
    }
}
