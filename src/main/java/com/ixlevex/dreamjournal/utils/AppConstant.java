package com.ixlevex.dreamjournal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixlevex.dreamjournal.model.AssestImage;
import com.ixlevex.dreamjournal.model.FilterRange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class AppConstant {

    /**
     * Formats the instant with one of the Constants patterns, in the default locale and time zone.
     */
    public static String getFormattedDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The order matters: a stored mood n (1 to 5) is item n - 1 here.
     */
    public static ArrayList<AssestImage> getAssestImage() {
        ArrayList<AssestImage> list = new ArrayList<>();
        list.add(new AssestImage("Awful", "awful.png"));
        list.add(new AssestImage("Sad", "sad.png"));
        list.add(new AssestImage("Anger", "anger.png"));
        list.add(new AssestImage("Good", "good.png"));
        list.add(new AssestImage("Happy", "happy.png"));
        return list;
    }

    /**
     * Folder for the dreams' copied images, created on first use.
     */
    public static File getMediaDir(Context context) {
        File dir = new File(context.getFilesDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * True when both instants fall on the same local calendar day.
     */
    public static boolean checkdate(long first, long second) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(first);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(second);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * StatisticsFragment matches these texts, and highlights the last one when none is chosen.
     */
    public static ArrayList<FilterRange> getRange() {
        ArrayList<FilterRange> list = new ArrayList<>();
        list.add(new FilterRange("7 days"));
        list.add(new FilterRange("30 days"));
        list.add(new FilterRange("90 days"));
        list.add(new FilterRange("180 days"));
        list.add(new FilterRange("365 days"));
        list.add(new FilterRange("All"));
        return list;
    }

    /**
     * Draws the view into a PNG in the cache "share" folder and offers it to other apps. The view
     * must already be laid out, since its current size is used.
     */
    public static void shareGraph(View view, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        try {
            File dir = new File(context.getCacheDir(), "share");
            dir.mkdirs();
            File file = new File(dir, "statistics.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The authority matches ExtendedFileProvider in the manifest.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share");
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
