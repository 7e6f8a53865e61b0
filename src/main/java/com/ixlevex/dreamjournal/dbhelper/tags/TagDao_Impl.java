/*
 * Runs the TagDao operations against a RoomDatabase. Each write begins a transaction, marks it
 * successful and ends it in finally, so a thrown exception rolls it back. Insert and single delete
 * go through adapters that bind dream_id and name, with null bound as SQL NULL. The bulk delete
 * reuses one shared prepared statement that each call acquires and releases. The read maps every
 * cursor row to a new TagModel and returns an empty list when no row matches.
 */
package com.ixlevex.dreamjournal.dbhelper.tags;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTagModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTagModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTags;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagModel = new EntityInsertionAdapter<TagModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement, so insert throws
        // and the transaction rolls back.
        return "INSERT OR ABORT INTO `tagstable`(`dream_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagModel value) {
        if (value.getDream_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDream_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfTagModel = new EntityDeletionOrUpdateAdapter<TagModel>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so only that dream's tag with that name goes; the same name on
        // another dream stays. A null field binds NULL, and "= NULL" is never true in SQL, so such
        // a row deletes nothing.
        return "DELETE FROM `tagstable` WHERE `dream_id` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagModel value) {
        if (value.getDream_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDream_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Compiled once and reused across calls; every acquire must be matched by a release.
    this.__preparedStmtOfDeleteAllTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from tagstable where dream_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertTags(TagModel tagModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagModel.insert(tagModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTag(TagModel tagModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTagModel.handle(tagModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTags(String id) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTags.acquire();
    __db.beginTransaction();
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTags.release(_stmt);
    }
  }

  @Override
  public List<TagModel> getAllTags(String id) {
    final String _sql = "Select * from tagstable Where dream_id =?";
    // Pooled query with one argument slot; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws if the result lacks these columns, before any row is read.
      final int _cursorIndexOfDreamId = _cursor.getColumnIndexOrThrow("dream_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Sized to the row count; zero rows yields an empty list.
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagModel _item;
        _item = new TagModel();
        final String _tmpDream_id;
        _tmpDream_id = _cursor.getString(_cursorIndexOfDreamId);
        _item.setDream_id(_tmpDream_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
