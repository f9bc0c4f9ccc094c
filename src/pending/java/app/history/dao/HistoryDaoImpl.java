/*
 * Stores and reads History rows in the od_history table through a shared RoomDatabase. The
 * constructor builds reusable insert, update, delete and delete-all statements, and each write
 * method runs one of them inside its own transaction. Reads look up columns by name and rebuild
 * History objects, turning SQL NULL into null and the isSaved integer into a boolean. Category
 * goes in and out as the constant's exact name through two matching switch converters.
 * findByOutputId answers once, while observeSaved returns LiveData whose query runs again whenever
 * od_history is invalidated.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dorteto.model.Category;
import com.dorteto.model.History;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Database handle shared by all adapters and queries, and used for transactions and invalidation
   * tracking.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement. On a constraint conflict it replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * Delete statement keyed only on id, so a History's other fields play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  /**
   * Update statement that rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  /**
   * Delete-all statement reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 11 used in bind below. nullif(?, 0) writes
        // an id of 0 as NULL, so a new History with id 0 is stored without an explicit key, while
        // id 7 is written as 7 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `od_history` (`name`,`filePath`,`coordinatesPath`,`outputId`,`inputId`,`optimumProbability`,`resultWithCount`,`category`,`percentage_probability`,`isSaved`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Each nullable field binds NULL when null and its typed value otherwise, so a null name
        // is stored as SQL NULL rather than as text.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getCoordinatesPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinatesPath());
        }
        if (value.getOutputId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutputId());
        }
        if (value.getInputId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputId());
        }
        if (value.getOptimumProbability() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptimumProbability());
        }
        if (value.getResultWithCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultWithCount());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          // Category is stored as its constant name, so BEE is written as "BEE".
          // __Category_stringToEnum depends on exactly that text when reading.
          stmt.bindString(8, __Category_enumToString(value.getCategory()));
        }
        if (value.getPercentage_probability() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentage_probability());
        }
        // The boolean is stored as 1 or 0. Reads treat any nonzero value as true, and observeSaved
        // filters on exactly 1.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The id fills the eleventh placeholder, the one wrapped in nullif, so 0 turns into NULL
        // here.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `od_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Only the key is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Inside update() the exception skips
        // setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `od_history` SET `name` = ?,`filePath` = ?,`coordinatesPath` = ?,`outputId` = ?,`inputId` = ?,`optimumProbability` = ?,`resultWithCount` = ?,`category` = ?,`percentage_probability` = ?,`isSaved` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getCoordinatesPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinatesPath());
        }
        if (value.getOutputId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutputId());
        }
        if (value.getInputId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputId());
        }
        if (value.getOptimumProbability() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptimumProbability());
        }
        if (value.getResultWithCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultWithCount());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __Category_enumToString(value.getCategory()));
        }
        if (value.getPercentage_probability() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentage_probability());
        }
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Index 11 sets id to its current value and index 12 selects the row by the same value, so
        // an update never changes a row's key.
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this empties the table.
        final String _query = "DELETE FROM od_history";
        return _query;
      }
    };
  }

  /**
   * Maps each listed constant to its exact name, and null to null. A Category constant missing
   * from this switch reaches the default branch and throws, so every constant needs a case here
   * and in __Category_stringToEnum.
   */
  private String __Category_enumToString(final Category _item) {
    if (_item == null) {
      return null;
    }
    switch (_item) {
      case COIN:
      return "COIN";
      case TIMBER:
      return "TIMBER";
      case BARREL:
      return "BARREL";
      case POPCORN:
      return "POPCORN";
      case TREE:
      return "TREE";
      case INSECT:
      return "INSECT";
      case MUSHROOM:
      return "MUSHROOM";
      case ANIMAL:
      return "ANIMAL";
      case BAGEL:
      return "BAGEL";
      case BEE:
      return "BEE";
      case BIRD:
      return "BIRD";
      case BUTTERFLY:
      return "BUTTERFLY";
      case CATTLE:
      return "CATTLE";
      case GIRL:
      return "GIRL";
      case HOUSE:
      return "HOUSE";
      case PANCAKE:
      return "PANCAKE";
      case SCORPION:
      return "SCORPION";
      case SKYSCRAPER:
      return "SKYSCRAPER";
      case SNAKE:
      return "SNAKE";
      case SPIDER:
      return "SPIDER";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _item);
    }
  }

  /**
   * Inverse of __Category_enumToString, and the match is case-sensitive: "BEE" gives Category.BEE
   * but "bee" throws. A NULL column that reaches here as null gives a null category.
   */
  private Category __Category_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "COIN":
      return Category.COIN;
      case "TIMBER":
      return Category.TIMBER;
      case "BARREL":
      return Category.BARREL;
      case "POPCORN":
      return Category.POPCORN;
      case "TREE":
      return Category.TREE;
      case "INSECT":
      return Category.INSECT;
      case "MUSHROOM":
      return Category.MUSHROOM;
      case "ANIMAL":
      return Category.ANIMAL;
      case "BAGEL":
      return Category.BAGEL;
      case "BEE":
      return Category.BEE;
      case "BIRD":
      return Category.BIRD;
      case "BUTTERFLY":
      return Category.BUTTERFLY;
      case "CATTLE":
      return Category.CATTLE;
      case "GIRL":
      return Category.GIRL;
      case "HOUSE":
      return Category.HOUSE;
      case "PANCAKE":
      return Category.PANCAKE;
      case "SCORPION":
      return Category.SCORPION;
      case "SKYSCRAPER":
      return Category.SKYSCRAPER;
      case "SNAKE":
      return Category.SNAKE;
      case "SPIDER":
      return Category.SPIDER;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public void insert(final History... histories) {
    // One transaction covers the whole varargs batch, so a failure on the third History also
    // undoes the first two. endTransaction in finally commits only if setTransactionSuccessful was
    // reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final History... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per History. An id that matches no row changes nothing
      // and raises no error, so updating a never-inserted History silently does nothing.
      __updateAdapterOfHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final History... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are deleted one per History by id. An id absent from the table is simply skipped.
      __deletionAdapterOfHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public History findByOutputId(final String output_id) {
    // One placeholder, bound below. The RoomSQLiteQuery is sized for exactly one argument by the
    // acquire call.
    final String _sql = "SELECT * FROM od_history WHERE outputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null output_id binds NULL, and "outputId = NULL" is never true in SQL, so passing null
    // always yields a null result rather than rows with a NULL outputId.
    if (output_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, output_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter. A missing column
      // makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCoordinatesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesPath");
      final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
      final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputId");
      final int _cursorIndexOfOptimumProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "optimumProbability");
      final int _cursorIndexOfResultWithCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultWithCount");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPercentageProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_probability");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final History _result;
      // Only the first row is used. If several rows share an outputId, which one comes back
      // depends on the order the database returns them.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpCoordinatesPath;
        if (_cursor.isNull(_cursorIndexOfCoordinatesPath)) {
          _tmpCoordinatesPath = null;
        } else {
          _tmpCoordinatesPath = _cursor.getString(_cursorIndexOfCoordinatesPath);
        }
        final String _tmpOutputId;
        if (_cursor.isNull(_cursorIndexOfOutputId)) {
          _tmpOutputId = null;
        } else {
          _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
        }
        final String _tmpInputId;
        if (_cursor.isNull(_cursorIndexOfInputId)) {
          _tmpInputId = null;
        } else {
          _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
        }
        final Integer _tmpOptimumProbability;
        if (_cursor.isNull(_cursorIndexOfOptimumProbability)) {
          _tmpOptimumProbability = null;
        } else {
          _tmpOptimumProbability = _cursor.getInt(_cursorIndexOfOptimumProbability);
        }
        final String _tmpResultWithCount;
        if (_cursor.isNull(_cursorIndexOfResultWithCount)) {
          _tmpResultWithCount = null;
        } else {
          _tmpResultWithCount = _cursor.getString(_cursorIndexOfResultWithCount);
        }
        final Category _tmpCategory;
        // There is no isNull check here because the converter already maps null to null. An
        // unknown stored string throws out of this method.
        _tmpCategory = __Category_stringToEnum(_cursor.getString(_cursorIndexOfCategory));
        final Double _tmpPercentage_probability;
        if (_cursor.isNull(_cursorIndexOfPercentageProbability)) {
          _tmpPercentage_probability = null;
        } else {
          _tmpPercentage_probability = _cursor.getDouble(_cursorIndexOfPercentageProbability);
        }
        final boolean _tmpIsSaved;
        final int _tmp;
        // isSaved is read without a null check, and any nonzero value counts as saved, for example
        // 2 gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp != 0;
        final int _tmpId;
        // The key is read as an int, matching the int id that History's constructor takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new History(_tmpName,_tmpFilePath,_tmpCoordinatesPath,_tmpOutputId,_tmpInputId,_tmpOptimumProbability,_tmpResultWithCount,_tmpCategory,_tmpPercentage_probability,_tmpIsSaved,_tmpId);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when the
      // category conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<History>> observeSaved() {
    // Matches only rows whose isSaved is exactly 1. Since the insert and update adapters write
    // only 1 or 0, this agrees with the nonzero check used when reading.
    final String _sql = "SELECT * FROM od_history WHERE isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering od_history with the invalidation tracker means any write through the insert,
    // update, delete or deleteAll methods makes the LiveData run call() again while it is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"od_history"}, false, new Callable<List<History>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfCoordinatesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesPath");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputId");
          final int _cursorIndexOfOptimumProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "optimumProbability");
          final int _cursorIndexOfResultWithCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultWithCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPercentageProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_probability");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized from the row count. An empty table or no saved rows gives an
          // empty list, never null.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order.
          while(_cursor.moveToNext()) {
            final History _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpCoordinatesPath;
            if (_cursor.isNull(_cursorIndexOfCoordinatesPath)) {
              _tmpCoordinatesPath = null;
            } else {
              _tmpCoordinatesPath = _cursor.getString(_cursorIndexOfCoordinatesPath);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final Integer _tmpOptimumProbability;
            if (_cursor.isNull(_cursorIndexOfOptimumProbability)) {
              _tmpOptimumProbability = null;
            } else {
              _tmpOptimumProbability = _cursor.getInt(_cursorIndexOfOptimumProbability);
            }
            final String _tmpResultWithCount;
            if (_cursor.isNull(_cursorIndexOfResultWithCount)) {
              _tmpResultWithCount = null;
            } else {
              _tmpResultWithCount = _cursor.getString(_cursorIndexOfResultWithCount);
            }
            final Category _tmpCategory;
            _tmpCategory = __Category_stringToEnum(_cursor.getString(_cursorIndexOfCategory));
            final Double _tmpPercentage_probability;
            if (_cursor.isNull(_cursorIndexOfPercentageProbability)) {
              _tmpPercentage_probability = null;
            } else {
              _tmpPercentage_probability = _cursor.getDouble(_cursorIndexOfPercentageProbability);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Each row becomes a new History, so consecutive emissions never share objects.
            _item = new History(_tmpName,_tmpFilePath,_tmpCoordinatesPath,_tmpOutputId,_tmpInputId,_tmpOptimumProbability,_tmpResultWithCount,_tmpCategory,_tmpPercentage_probability,_tmpIsSaved,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list because no external type converters are needed: Category conversion is
   * done by the two private methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
