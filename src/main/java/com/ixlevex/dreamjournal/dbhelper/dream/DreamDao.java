/*
 * Declares the queries on `dreamtable`: all dreams newest first, dreams or bare dates within a
 * date range, and a row count. The methods that take a `SupportSQLiteQuery` run SQL built by the
 * caller, and its result must fit the declared return type. Insert, update and delete act on a
 * whole `Dream`, matched by `dream_id`.
 */
package com.ixlevex.dreamjournal.dbhelper.dream;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.RoomWarnings;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.model.DreamFactors;

import java.util.List;

@Dao
public interface DreamDao {

    @Query("Select * from dreamtable order by date desc")
    List<DreamWithTag> getAllDreams();

    /**
     * `between` includes both ends. Results come oldest first, the reverse of `getAllDreams`.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("Select  * from dreamtable where  date between :startDate and :endDate order by date")
    List<DreamWithTag> getAllDreamsCalendar(String startDate, String endDate);


    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("Select   date from dreamtable where  date between :startDate and :endDate order by date")
    List<Long> getDataByDate(String startDate, String endDate);

    /**
     * Returns 0 for an empty table.
     */
    @Query("select COUNT(*) from dreamtable")
    int getTotalRecords();

    /**
     * SQL and arguments come from the caller and are not checked ahead of time. The result must be
     * a single integer column.
     */
    @RawQuery
    int getTotalRecordsFilter(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    List<String> getMostUsedTags(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    int getTotalWords(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    int getUniquetags(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    DreamFactors getDreamFactors(SupportSQLiteQuery supportSQLiteQuery);


    /**
     * Returns the new row id. An existing `dream_id` breaks the primary key, and the insert fails.
     */
    @Insert
    long insertDreams(Dream dream);

    @Delete
    void deleteDream(Dream dream);

    /**
     * Matches by `dream_id` and returns the number of rows changed, which is 0 when no row has
     * that id.
     */
    @Update
    int updateDreams(Dream dreams);

}
