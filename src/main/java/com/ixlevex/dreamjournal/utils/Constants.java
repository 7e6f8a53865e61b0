/*
 * Shared app-wide values: the database name, list item types, request codes, intent keys and
 * date-time patterns.
 */
package com.ixlevex.dreamjournal.utils;

public class Constants {
    public static final String APP_DB_NAME = "dream.db";
    /**
     * The two item-type values differ, so a list adapter can use them to tell dream rows from
     * button rows.
     */
    public static final int ITEM_DREAM = 0;
    public static final int ITEM_BUTTON = 1;
    /**
     * Request codes come back with activity or permission results; if two flows shared a code, a
     * handler could not tell their results apart.
     */
    public static final int REQUEST_CAMERA = 1008;
    public static final int REQUEST_PERM_FILE = 1009;
    /**
     * These String and int fields lack final, so any code can reassign them, and every later
     * reader then sees the new value.
     */
    public static String ASSEST_PATH = "file:///android_asset/";
    /**
     * Patterns in java.text.SimpleDateFormat syntax; month and day names follow the formatter's
     * locale.
     */
    public static String DATES_FORMAT = "EEE,dd MMM yyyy";
    public static String DATE_FORMAT = "dd";
    public static String MONTH_FORMAT = "MMM";
    public static String MONTH_YEAR = "MMM, yyyy";
    public static String YEAR_FORMAT = "yyyy";
    public static String DAY_FORMAT = "EEE";
    /**
     * "hh" with "a" gives 12-hour time with an AM/PM marker, while HOURS_FORMAT's "HH" gives 0–23.
     */
    public static String HOUR_FORMAT = "hh:mm a";
    public static String HOURS_FORMAT = "HH";
    public static String MINUTES_FORMAT = "mm";
    public static String DATE_FORMATTER = "MMM, dd hh:mm a";
    public static int ADD_EDIT_DREAMCODE = 201;
    public static int EASY_IMAGE_CODE = 105;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_CALENDAR_DATA_CHANGE = 1004;

    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
}
