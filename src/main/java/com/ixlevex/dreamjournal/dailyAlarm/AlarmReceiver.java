/*
 * Handles alarm broadcasts by reading a request code from the intent and then either posting a
 * daily notification or handing the work to AlarmUtil's reminder and scheduling methods. The
 * notification opens SplashActivity and carries an id extra. It is posted under a fixed id, so a
 * new one replaces any earlier one still on screen.
 */
package com.ixlevex.dreamjournal.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.activity.SplashActivity;
import com.ixlevex.dreamjournal.utils.Constants;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_NAME = "DayDream";
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixlevex.dreamjournal";

    /**
     * Set from the intent on each onReceive and stays 0 when the extra is absent.
     */
    int requestCode = 0;

    Notification.Builder nBuilder;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which reaches a branch only if one of the three constants
        // equals 0. Any code that matches none of them is ignored.
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            // Each reminder code calls the method for the other interval: REMIND_3 runs remind24,
            // and REMIND_24 runs remind3hour.
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            // The reminder is handled first, then the daily alarm is set again.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }
    }

    private void setNotification(Context context) {
        notificationMsg = "Start day with your day dreams";
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, SplashActivity.class);
            // The extra value equals the notification id passed to notify below.
            intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing SplashActivity in the task to the front
            // and finishes the activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, whose extras are refreshed on each call.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Channels exist only from Android O. Creating a channel whose id already exists adds
            // no duplicate, so running this on every alarm keeps a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                // Before O the builder takes no channel argument and applies the same settings.
                // Here setPriority is what sets how prominent the notification is.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }
            notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
