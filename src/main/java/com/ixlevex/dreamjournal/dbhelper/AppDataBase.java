/*
 * Keeps one Room database holding the dream and tag tables for the whole process. Callers get it
 * through getAppDatabase and reach the tables through the two DAO accessors.
 */
package com.ixlevex.dreamjournal.dbhelper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.dreamjournal.dbhelper.dream.Dream;
import com.ixlevex.dreamjournal.dbhelper.dream.DreamDao;
import com.ixlevex.dreamjournal.dbhelper.tags.TagDao;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;
import com.ixlevex.dreamjournal.utils.Constants;

/**
 * One database for the whole app. The screens query it on the main thread, so main-thread queries
 * are allowed.
 */
@Database(entities = {Dream.class, TagModel.class}, version = 2)
public abstract class AppDataBase extends RoomDatabase {
    // Built lazily on the first request and kept for the life of the process.
    private static AppDataBase INSTANCE;

    public abstract TagDao tagDao();

    public abstract DreamDao dreamDao();

    // Synchronized so that concurrent first calls build only one instance.
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Uses the application context so the database does not keep a passed-in activity
            // alive.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
