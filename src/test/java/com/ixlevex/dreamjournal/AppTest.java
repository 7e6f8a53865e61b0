package com.ixlevex.dreamjournal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.dreamjournal.activity.AddEditDreamActivity;
import com.ixlevex.dreamjournal.activity.MainActivity;
import com.ixlevex.dreamjournal.activity.SplashActivity;
import com.ixlevex.dreamjournal.dbhelper.AppDataBase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app through its screens, from the launcher's start, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each test gets a new data folder, so the app's single database is closed and forgotten, and
     * so are FileProvider's folders.
     */
    @After
    public void forgetDataFolder() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null)
            ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, giving background work (AsyncTask, Glide)
     * time to finish.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected AppDataBase database() {
        return AppDataBase.getAppDatabase(context);
    }

    /**
     * The launcher's start: SplashActivity, then the activity it opens.
     */
    protected MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /**
     * Builds the activity that from last started, with the intent it was started with.
     */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Hands the finished child's result back to the activity that started it.
     */
    protected void returnResult(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected void selectTab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    /**
     * The Dreams tab's add button, then the name and description typed in.
     */
    protected AddEditDreamActivity newDream(MainActivity main, String name, String about) {
        main.findViewById(R.id.floatBtn).performClick();
        AddEditDreamActivity add = open(main, AddEditDreamActivity.class);
        ((EditText) add.findViewById(R.id.etDreamName)).setText(name);
        ((EditText) add.findViewById(R.id.etDreamAbout)).setText(about);
        return add;
    }

    /**
     * The calendar menu item's date picker, set as the user would (its own listener).
     */
    protected void pickDate(AddEditDreamActivity add, int year, int month, int day) {
        shadowOf(add).clickMenuItem(R.id.calender);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
    }

    /**
     * The check menu item, and the screen's result back to the one that opened it.
     */
    protected void save(Activity from, AddEditDreamActivity add) {
        shadowOf(add).clickMenuItem(R.id.check);
        returnResult(from, add);
    }

    /**
     * The trailing button of the tag list opens the add-tag dialog.
     */
    protected Dialog openTagDialog(AddEditDreamActivity add) {
        RecyclerView tags = add.findViewById(R.id.recyclerView);
        tags.getChildAt(tags.getChildCount() - 1).performClick();
        return ShadowDialog.getLatestDialog();
    }

    protected void addTag(AddEditDreamActivity add, String tag) {
        Dialog dialog = openTagDialog(add);
        ((EditText) dialog.findViewById(R.id.etTag)).setText(tag);
        dialog.findViewById(R.id.relOk).performClick();
        idle();
    }

    /**
     * Adds a dream through the screens, from the Dreams tab.
     */
    protected void addDream(MainActivity main, String name, String about, String tag) {
        AddEditDreamActivity add = newDream(main, name, about);
        if (tag != null)
            addTag(add, tag);
        save(main, add);
    }
}
