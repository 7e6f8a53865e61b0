/*
 * Maps rows of the dreamtable SQLite table to and from Dream objects through Room. Three adapters
 * built once in the constructor turn a Dream into bound INSERT, DELETE and UPDATE statements, and
 * each write method runs its adapter inside its own transaction. Read methods run either fixed SQL
 * or a query supplied by the caller, then walk the cursor to build lists, counts or a DreamFactors
 * summary, closing the cursor in a finally block. The two list queries left-join tagstable and
 * fold each dream's tag names into one string, which is carried next to the Dream in a
 * DreamWithTag. All methods share the single RoomDatabase passed in at construction.
 */
package com.ixlevex.dreamjournal.dbhelper.dream;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.model.DreamFactors;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DreamDao_Impl implements com.ixlevex.dreamjournal.dbhelper.dream.DreamDao {
  // Database that every statement and transaction in this class runs against; the three adapters
  // are also created on it.
  private final RoomDatabase __db;

  // Reused for every insert; its statement names eleven columns, so bind must fill placeholders 1
  // to 11 in that same column order.
  private final EntityInsertionAdapter __insertionAdapterOfDream;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDream;

  // Binds twelve placeholders: the eleven SET values, then dream_id once more for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDream;

  // Builds all three adapters once here; each write method reuses its adapter instead of preparing
  // SQL on every call.
  public DreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDream = new EntityInsertionAdapter<Dream>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail only this statement and raise an exception,
        // which insertDreams lets propagate so that its transaction is rolled back.
        return "INSERT OR ABORT INTO `dreamtable`(`dream_id`,`dream_name`,`dream_about`,`date`,`moodPosition`,`imageFromGallery`,`type`,`isNightmare`,`isLucidDream`,`isRecurringDream`,`isFalseAwakening`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dream value) {
        // Nullable text fields are bound as SQL NULL rather than passed to bindString; the
        // primitive date, mood and type fields go straight to bindLong.
        if (value.getDream_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDream_id());
        }
        if (value.getDream_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDream_name());
        }
        if (value.getDream_about() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDream_about());
        }
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getMoodPosition());
        if (value.getImageFromGallery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageFromGallery());
        }
        stmt.bindLong(7, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the read methods turn any
        // nonzero value back into true.
        _tmp = value.isNightmare() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLucidDream() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRecurringDream() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFalseAwakening() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
      }
    };
    this.__deletionAdapterOfDream = new EntityDeletionOrUpdateAdapter<Dream>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so every other field of the Dream passed in is ignored; a Dream
        // whose id matches no row deletes nothing.
        return "DELETE FROM `dreamtable` WHERE `dream_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dream value) {
        if (value.getDream_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDream_id());
        }
      }
    };
    this.__updateAdapterOfDream = new EntityDeletionOrUpdateAdapter<Dream>(__db) {
      @Override
      public String createQuery() {
        // dream_id is both set and matched, and both placeholders get the same value, so this
        // update can change every column except the key; a Dream whose id is not in the table
        // updates no row.
        return "UPDATE OR ABORT `dreamtable` SET `dream_id` = ?,`dream_name` = ?,`dream_about` = ?,`date` = ?,`moodPosition` = ?,`imageFromGallery` = ?,`type` = ?,`isNightmare` = ?,`isLucidDream` = ?,`isRecurringDream` = ?,`isFalseAwakening` = ? WHERE `dream_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dream value) {
        if (value.getDream_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDream_id());
        }
        if (value.getDream_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDream_name());
        }
        if (value.getDream_about() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDream_about());
        }
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getMoodPosition());
        if (value.getImageFromGallery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageFromGallery());
        }
        stmt.bindLong(7, value.getType());
        final int _tmp;
        _tmp = value.isNightmare() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLucidDream() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRecurringDream() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFalseAwakening() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // Placeholder 12 feeds the WHERE clause and matches the id bound at 1, because both are
        // read from getDream_id.
        if (value.getDream_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDream_id());
        }
      }
    };
  }

  @Override
  public long insertDreams(final Dream dream) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the new row, not the dream_id string.
      long _result = __insertionAdapterOfDream.insertAndReturnId(dream);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDream(final Dream dream) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but this method discards it, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfDream.handle(dream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDreams(final Dream dream) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The caller receives the number of rows changed, which is 0 when no row has this dream_id.
      _total +=__updateAdapterOfDream.handle(dream);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DreamWithTag> getAllDreams() {
    // The left join keeps dreams that have no tags; group_concat over only NULL names yields NULL,
    // so their tagName comes back null rather than empty. Grouping by dream_id folds a dream's
    // tags into one row: tags happy and flying give happy,flying, and SQLite does not fix the
    // order inside group_concat. Rows come newest first by date.
    final String _sql = "select dreamtable.*,group_concat(name,',') tagName from dreamtable\n"
            + "left join tagstable on tagstable.dream_id = dreamtable.dream_id\n"
            + "group by dreamtable.dream_id\n"
            + "order by date desc\n";
    // The second argument is the placeholder count, here none; the pooled statement must be handed
    // back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once, before the loop; getColumnIndexOrThrow throws if the
      // select stops returning one of these columns, so a mismatch between this mapping and the
      // table shows up at once.
      final int _cursorIndexOfDreamId = _cursor.getColumnIndexOrThrow("dream_id");
      final int _cursorIndexOfDreamName = _cursor.getColumnIndexOrThrow("dream_name");
      final int _cursorIndexOfDreamAbout = _cursor.getColumnIndexOrThrow("dream_about");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfMoodPosition = _cursor.getColumnIndexOrThrow("moodPosition");
      final int _cursorIndexOfImageFromGallery = _cursor.getColumnIndexOrThrow("imageFromGallery");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsNightmare = _cursor.getColumnIndexOrThrow("isNightmare");
      final int _cursorIndexOfIsLucidDream = _cursor.getColumnIndexOrThrow("isLucidDream");
      final int _cursorIndexOfIsRecurringDream = _cursor.getColumnIndexOrThrow("isRecurringDream");
      final int _cursorIndexOfIsFalseAwakening = _cursor.getColumnIndexOrThrow("isFalseAwakening");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      // getCount only sizes the list; one entry is added per cursor row, so the list length equals
      // the number of grouped dreams.
      final List<DreamWithTag> _result = new ArrayList<DreamWithTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dream _item;
        final boolean _cursorIndexOfDreamIdIsNull = _cursor.isNull(_cursorIndexOfDreamId);
        final boolean _cursorIndexOfDreamNameIsNull = _cursor.isNull(_cursorIndexOfDreamName);
        final boolean _cursorIndexOfDreamAboutIsNull = _cursor.isNull(_cursorIndexOfDreamAbout);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfMoodPositionIsNull = _cursor.isNull(_cursorIndexOfMoodPosition);
        final boolean _cursorIndexOfImageFromGalleryIsNull = _cursor.isNull(_cursorIndexOfImageFromGallery);
        final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
        final boolean _cursorIndexOfIsNightmareIsNull = _cursor.isNull(_cursorIndexOfIsNightmare);
        final boolean _cursorIndexOfIsLucidDreamIsNull = _cursor.isNull(_cursorIndexOfIsLucidDream);
        final boolean _cursorIndexOfIsRecurringDreamIsNull = _cursor.isNull(_cursorIndexOfIsRecurringDream);
        final boolean _cursorIndexOfIsFalseAwakeningIsNull = _cursor.isNull(_cursorIndexOfIsFalseAwakening);
        // A Dream is built only when at least one of its eleven columns is non-null. If all of
        // them are null, the wrapper is still added with a null Dream, so code using the list must
        // allow for that.
        final boolean _cursorIndexedDreamIsNull = _cursorIndexOfDreamIdIsNull && _cursorIndexOfDreamNameIsNull && _cursorIndexOfDreamAboutIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfMoodPositionIsNull && _cursorIndexOfImageFromGalleryIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfIsNightmareIsNull && _cursorIndexOfIsLucidDreamIsNull && _cursorIndexOfIsRecurringDreamIsNull && _cursorIndexOfIsFalseAwakeningIsNull;
        if (_cursorIndexedDreamIsNull) {
          _item = null;
        } else {
          _item = new Dream();
          _item.setDream_id(_cursor.getString(_cursorIndexOfDreamId));
          _item.setDream_name(_cursor.getString(_cursorIndexOfDreamName));
          _item.setDream_about(_cursor.getString(_cursorIndexOfDreamAbout));
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final int _tmpMoodPosition;
          _tmpMoodPosition = _cursor.getInt(_cursorIndexOfMoodPosition);
          _item.setMoodPosition(_tmpMoodPosition);
          _item.setImageFromGallery(_cursor.getString(_cursorIndexOfImageFromGallery));
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpIsNightmare;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNightmare);
          // Any nonzero stored value reads as true, so 1 and 2 both become true.
          _tmpIsNightmare = _tmp != 0;
          _item.setNightmare(_tmpIsNightmare);
          final boolean _tmpIsLucidDream;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLucidDream);
          _tmpIsLucidDream = _tmp_1 != 0;
          _item.setLucidDream(_tmpIsLucidDream);
          final boolean _tmpIsRecurringDream;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecurringDream);
          _tmpIsRecurringDream = _tmp_2 != 0;
          _item.setRecurringDream(_tmpIsRecurringDream);
          final boolean _tmpIsFalseAwakening;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFalseAwakening);
          _tmpIsFalseAwakening = _tmp_3 != 0;
          _item.setFalseAwakening(_tmpIsFalseAwakening);
        }
        final DreamWithTag _item_1;
        _item_1 = new DreamWithTag();
        // tagName is read outside the null check, so even a row with a null Dream keeps its tag
        // string.
        _item_1.setTagName(_cursor.getString(_cursorIndexOfTagName));
        _item_1.setDream(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds month and year to the two placeholders in that order and returns the raw date value of
  // each matching row. A null month or year is bound as SQL NULL; a comparison with NULL is never
  // true, so then no row matches.
  @Override
  public List<Long> getDataByDate(String month, String year) {
    final String _sql = "select date from dreamtable\n\" +\n            \"where strftime('%m',date(date/1000,'unixepoch','localtime')) = ? and strftime('%Y',date(date/1000,'unixepoch','localtime')) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL date is kept as a null element rather than skipped, so the list has one entry per
        // matching row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllDreams but filters by month and year, and joins tag names
  // with a comma and a space instead of a bare comma.
  @Override
  public List<DreamWithTag> getAllDreamsCalendar(String month, String year) {
    // date holds milliseconds, so date/1000 gives whole seconds for unixepoch (1500 becomes 1),
    // and localtime shifts the value to the device zone before strftime extracts the parts. '%m'
    // yields a zero-padded month and '%Y' a four-digit year, and both are compared as text, so
    // callers must pass 03 rather than 3 for month 3.
    final String _sql = "select dreamtable.*,group_concat(name,', ') tagName from dreamtable\n"
            + "left join tagstable on tagstable.dream_id = dreamtable.dream_id\n"
            + "where strftime('%m',date(date/1000,'unixepoch','localtime')) = ? and strftime('%Y',date(date/1000,'unixepoch','localtime')) = ?\n"
            + "group by dreamtable.dream_id\n"
            + "order by date desc\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the month and placeholder 2 the year, matching their order in the where
    // clause.
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDreamId = _cursor.getColumnIndexOrThrow("dream_id");
      final int _cursorIndexOfDreamName = _cursor.getColumnIndexOrThrow("dream_name");
      final int _cursorIndexOfDreamAbout = _cursor.getColumnIndexOrThrow("dream_about");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfMoodPosition = _cursor.getColumnIndexOrThrow("moodPosition");
      final int _cursorIndexOfImageFromGallery = _cursor.getColumnIndexOrThrow("imageFromGallery");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsNightmare = _cursor.getColumnIndexOrThrow("isNightmare");
      final int _cursorIndexOfIsLucidDream = _cursor.getColumnIndexOrThrow("isLucidDream");
      final int _cursorIndexOfIsRecurringDream = _cursor.getColumnIndexOrThrow("isRecurringDream");
      final int _cursorIndexOfIsFalseAwakening = _cursor.getColumnIndexOrThrow("isFalseAwakening");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      final List<DreamWithTag> _result = new ArrayList<DreamWithTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dream _item;
        final boolean _cursorIndexOfDreamIdIsNull = _cursor.isNull(_cursorIndexOfDreamId);
        final boolean _cursorIndexOfDreamNameIsNull = _cursor.isNull(_cursorIndexOfDreamName);
        final boolean _cursorIndexOfDreamAboutIsNull = _cursor.isNull(_cursorIndexOfDreamAbout);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfMoodPositionIsNull = _cursor.isNull(_cursorIndexOfMoodPosition);
        final boolean _cursorIndexOfImageFromGalleryIsNull = _cursor.isNull(_cursorIndexOfImageFromGallery);
        final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
        final boolean _cursorIndexOfIsNightmareIsNull = _cursor.isNull(_cursorIndexOfIsNightmare);
        final boolean _cursorIndexOfIsLucidDreamIsNull = _cursor.isNull(_cursorIndexOfIsLucidDream);
        final boolean _cursorIndexOfIsRecurringDreamIsNull = _cursor.isNull(_cursorIndexOfIsRecurringDream);
        final boolean _cursorIndexOfIsFalseAwakeningIsNull = _cursor.isNull(_cursorIndexOfIsFalseAwakening);
        // As in getAllDreams, a row whose every dream column is null yields a DreamWithTag with a
        // null Dream.
        final boolean _cursorIndexedDreamIsNull = _cursorIndexOfDreamIdIsNull && _cursorIndexOfDreamNameIsNull && _cursorIndexOfDreamAboutIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfMoodPositionIsNull && _cursorIndexOfImageFromGalleryIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfIsNightmareIsNull && _cursorIndexOfIsLucidDreamIsNull && _cursorIndexOfIsRecurringDreamIsNull && _cursorIndexOfIsFalseAwakeningIsNull;
        if (_cursorIndexedDreamIsNull) {
          _item = null;
        } else {
          _item = new Dream();
          _item.setDream_id(_cursor.getString(_cursorIndexOfDreamId));
          _item.setDream_name(_cursor.getString(_cursorIndexOfDreamName));
          _item.setDream_about(_cursor.getString(_cursorIndexOfDreamAbout));
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final int _tmpMoodPosition;
          _tmpMoodPosition = _cursor.getInt(_cursorIndexOfMoodPosition);
          _item.setMoodPosition(_tmpMoodPosition);
          _item.setImageFromGallery(_cursor.getString(_cursorIndexOfImageFromGallery));
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpIsNightmare;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNightmare);
          _tmpIsNightmare = _tmp != 0;
          _item.setNightmare(_tmpIsNightmare);
          final boolean _tmpIsLucidDream;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLucidDream);
          _tmpIsLucidDream = _tmp_1 != 0;
          _item.setLucidDream(_tmpIsLucidDream);
          final boolean _tmpIsRecurringDream;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecurringDream);
          _tmpIsRecurringDream = _tmp_2 != 0;
          _item.setRecurringDream(_tmpIsRecurringDream);
          final boolean _tmpIsFalseAwakening;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFalseAwakening);
          _tmpIsFalseAwakening = _tmp_3 != 0;
          _item.setFalseAwakening(_tmpIsFalseAwakening);
        }
        final DreamWithTag _item_1;
        _item_1 = new DreamWithTag();
        _item_1.setTagName(_cursor.getString(_cursorIndexOfTagName));
        _item_1.setDream(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalRecords() {
    // count(*) without grouping yields one row, so the zero branch below only covers a cursor that
    // comes back empty.
    final String _sql = "select count(*) count from dreamtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller builds the SQL and only column 0 of each row is read, so the query must put the tag
  // text first; ordering and any limit come entirely from that query.
  @Override
  public List<String> getMostUsedTags(SupportSQLiteQuery query) {
    // The query belongs to the caller, so only the cursor is closed here and no statement is
    // released.
    final Cursor _cursor = __db.query(query);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DreamFactors getDreamFactors(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex returns -1 instead of throwing, so the query may omit any of these aliases
      // and the matching field keeps its default. The aliases must match exactly, including
      // lucidDream, which lacks the Per suffix.
      final int _cursorIndexOfNightMarePer = _cursor.getColumnIndex("nightMarePer");
      final int _cursorIndexOfLucidDream = _cursor.getColumnIndex("lucidDream");
      final int _cursorIndexOfRecurringDreamPer = _cursor.getColumnIndex("recurringDreamPer");
      final int _cursorIndexOfFalseAwakeningPer = _cursor.getColumnIndex("falseAwakeningPer");
      final DreamFactors _result;
      if(_cursor.moveToFirst()) {
        _result = new DreamFactors();
        if (_cursorIndexOfNightMarePer != -1) {
          final int _tmpNightMarePer;
          _tmpNightMarePer = _cursor.getInt(_cursorIndexOfNightMarePer);
          _result.setNightMarePer(_tmpNightMarePer);
        }
        if (_cursorIndexOfLucidDream != -1) {
          final int _tmpLucidDream;
          _tmpLucidDream = _cursor.getInt(_cursorIndexOfLucidDream);
          _result.setLucidDream(_tmpLucidDream);
        }
        if (_cursorIndexOfRecurringDreamPer != -1) {
          final int _tmpRecurringDreamPer;
          _tmpRecurringDreamPer = _cursor.getInt(_cursorIndexOfRecurringDreamPer);
          _result.setRecurringDreamPer(_tmpRecurringDreamPer);
        }
        if (_cursorIndexOfFalseAwakeningPer != -1) {
          final int _tmpFalseAwakeningPer;
          _tmpFalseAwakeningPer = _cursor.getInt(_cursorIndexOfFalseAwakeningPer);
          _result.setFalseAwakeningPer(_tmpFalseAwakeningPer);
        }
      } else {
        // A result with no row at all yields null rather than an empty DreamFactors, so callers
        // must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int; an empty result gives 0, so a return of 0 can mean
  // either no rows or a counted zero.
  @Override
  public int getUniquetags(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Performs the same single-value read as getUniquetags; the filter lives entirely in the
  // caller's query.
  @Override
  public int getTotalRecordsFilter(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row, or 0 when the query returns no rows; any word
  // counting has to happen in the caller's SQL.
  @Override
  public int getTotalWords(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
