/*
 * Keeps small app settings in the private SharedPreferences file named by MyPref: two boolean
 * flags and a list of TagModel objects stored as one Gson JSON string. Every method opens the same
 * file through the application context, so callers can pass any Context. Every setter writes with
 * commit(), which blocks until the value is stored, and the boolean that commit returns is
 * discarded.
 */
package com.ixlevex.dreamjournal.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;

import java.util.ArrayList;
import java.util.List;

public class AppPref {
    static final String IS_RATE_US = "IS_RATE_US";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";

    public static final String MyPref = "userPref";
    public static final String TAG_DETAILS = "OVERTIME";

    /**
     * Returns false until setIsRateUs has stored a value.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sh.getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUs(Context context, boolean boolValue) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();
        myEdit.putBoolean(IS_RATE_US, boolValue);
        myEdit.commit();
    }

    public static void setTagDetails(Context context, List<TagModel> details) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();
        // The whole stored list is replaced on each call. A null list is written as the JSON text
        // null, which getTagDetails reads back as an empty list.
        myEdit.putString(TAG_DETAILS, new Gson().toJson(details));
        myEdit.commit();
    }

    public static List<TagModel> getTagDetails(Context context) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // When no value is stored, getString yields null and Gson returns null for null input. The
        // check below then turns a missing key into an empty, mutable list instead of null.
        List<TagModel> tagModels = new Gson().fromJson(sh.getString(TAG_DETAILS, null), new TypeToken<ArrayList<TagModel>>() {
        }.getType());
        if (tagModels == null)
            tagModels = new ArrayList<>();
        return tagModels;
    }


    /**
     * Returns false until setIsTermsAccept has stored a value.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sh.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean boolValue) {
        SharedPreferences sh = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();
        myEdit.putBoolean(IS_TERMS_ACCEPT, boolValue);
        myEdit.commit();
    }
}
