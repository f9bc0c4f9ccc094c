/*
 * Carries out MeasureDao on the measures table through Room. insert, delete and update each run in
 * their own transaction and use a statement adapter built once in the constructor. getAllMeasures
 * returns a LiveData whose query runs again whenever the invalidation tracker reports a change to
 * measures. Each adapter binds a Measure's width, height, title and id to numbered parameters, so
 * the order in bind must match the column order in its SQL.
 */
package com.galmetix.repo;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What Room's compiler writes for MeasureDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeasureDao_Impl implements MeasureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Measure> __insertionAdapterOfMeasure;

  private final EntityDeletionOrUpdateAdapter<Measure> __deletionAdapterOfMeasure;

  private final EntityDeletionOrUpdateAdapter<Measure> __updateAdapterOfMeasure;

  public MeasureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasure = new EntityInsertionAdapter<Measure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, leaving the key for the database to assign. A
        // non-zero id such as 7 is written as 7, and OR REPLACE then overwrites any row that
        // already has it.
        return "INSERT OR REPLACE INTO `measures` (`width`,`height`,`title`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Measure entity) {
        statement.bindString(1, entity.getWidth());
        statement.bindString(2, entity.getHeight());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `measures` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Measure entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice from the same getId: position 4 sets the column and position 5
        // selects the row, so the stored id stays the same.
        return "UPDATE OR ABORT `measures` SET `width` = ?,`height` = ?,`title` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Measure entity) {
        statement.bindString(1, entity.getWidth());
        statement.bindString(2, entity.getHeight());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Measure... measure) {
    // The transaction is begun before the adapter runs and marked successful after it. If a batch
    // fails partway, endTransaction in the finally block closes the transaction without
    // committing, so no Measure from that call is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeasure.insert(measure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Measure... measure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per Measure, matching rows by id only, so the other
      // fields make no difference.
      __deletionAdapterOfMeasure.handleMultiple(measure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Measure... measure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeasure.handleMultiple(measure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Measure>> getAllMeasures() {
    final String _sql = "SELECT * FROM measures";
    // 0 is the number of bind arguments, because this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The Callable runs again each time the
    // tracker invalidates the measures table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"measures"}, false, new Callable<List<Measure>>() {
      @Override
      @Nullable
      public List<Measure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count, so an empty table gives an empty list, not null.
          final List<Measure> _result = new ArrayList<Measure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Measure _item;
            final String _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Measure(_tmpWidth,_tmpHeight,_tmpTitle,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of call shares the same statement, so it is released only when this Callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is read as a String or an int.
    return Collections.emptyList();
  }
}
