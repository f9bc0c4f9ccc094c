/*
 * Implements the History data-access calls on top of a Room database, reading and writing rows of
 * the od_history table. Four prepared statements are built once in the constructor: insert,
 * delete-by-id, update-by-id and delete-all. Each write method runs inside one transaction, so a
 * batch either fully commits or rolls back. The two reads map cursor rows into History objects
 * column by column. One returns a single row matched by outputId, and the other returns a LiveData
 * list of saved rows that re-queries whenever the table changes. Category values are stored as
 * their enum names through a pair of private converters.
 */
package com.cydezo.utility.app2022.object_counter.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydezo.utility.app2022.object_counter.model.Category;
import com.cydezo.utility.app2022.object_counter.model.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
  // Database shared by every statement below; all transactions and queries run against it.
  private final RoomDatabase __db;

  // Writes History rows using INSERT OR REPLACE; it is built once and reused for every
  // insertHistory call.
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  // Deletes rows by primary key only; the other fields of the passed History are ignored.
  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  // Rewrites every column of the row whose id matches the passed History.
  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  // Pooled statement for clearing the table. It is acquired and released around each deleteAll
  // call rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged. With OR REPLACE, a
        // nonzero id that clashes with an existing key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `od_history` (`name`,`filePath`,`coordinatesPath`,`outputId`,`inputId`,`optimumProbability`,`resultWithCount`,`category`,`percentage_probability`,`isSaved`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Parameters 1 to 11 follow the column order in the INSERT text. Each nullable field binds
        // SQL NULL explicitly, because the bind calls need a non-null value.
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
          // The category is stored as its enum name, such as "BEE", so reads can map it back by
          // name.
          final String _tmp = __Category_enumToString(value.getCategory());
          stmt.bindString(8, _tmp);
        }
        if (value.getPercentage_probability() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentage_probability());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getSavedHistory
        // filters on isSaved = 1.
        final int _tmp_1 = value.isSaved() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // A primitive id is always bound. Through nullif, an id of 0 becomes NULL in the
        // statement.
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
        // The only parameter is the WHERE id; a History whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict, and the calling
        // transaction then rolls back.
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
          final String _tmp = __Category_enumToString(value.getCategory());
          stmt.bindString(8, _tmp);
        }
        if (value.getPercentage_probability() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentage_probability());
        }
        final int _tmp_1 = value.isSaved() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The id is bound twice: once as the new value of id and once for the WHERE clause. The
        // row keeps its key, and a History with an unknown id updates nothing.
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of od_history is removed.
        final String _query = "DELETE FROM od_history";
        return _query;
      }
    };
  }

  // Maps each Category constant to its exact name, and null to null, which the write binders never
  // pass because they bind NULL first.
  private String __Category_enumToString(Category _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case ANIMAL:
      return "ANIMAL";
      case BAGEL:
      return "BAGEL";
      case BARREL:
      return "BARREL";
      case BEE:
      return "BEE";
      case BIRD:
      return "BIRD";
      case BUTTERFLY:
      return "BUTTERFLY";
      case CATTLE:
      return "CATTLE";
      case COIN:
      return "COIN";
      case GIRL:
      return "GIRL";
      case HOUSE:
      return "HOUSE";
      case INSECT:
      return "INSECT";
      case MUSHROOM:
      return "MUSHROOM";
      case PANCAKE:
      return "PANCAKE";
      case POPCORN:
      return "POPCORN";
      case SCORPION:
      return "SCORPION";
      case SKYSCRAPER:
      return "SKYSCRAPER";
      case SNAKE:
      return "SNAKE";
      case SPIDER:
      return "SPIDER";
      case TIMBER:
      return "TIMBER";
      case TREE:
      return "TREE";
      // Reached only by a constant not listed above; it throws rather than storing an unreadable
      // value.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Inverse of the converter above. The match is case-sensitive, so "bee" would not map to BEE.
  private Category __Category_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "ANIMAL": return Category.ANIMAL;
      case "BAGEL": return Category.BAGEL;
      case "BARREL": return Category.BARREL;
      case "BEE": return Category.BEE;
      case "BIRD": return Category.BIRD;
      case "BUTTERFLY": return Category.BUTTERFLY;
      case "CATTLE": return Category.CATTLE;
      case "COIN": return Category.COIN;
      case "GIRL": return Category.GIRL;
      case "HOUSE": return Category.HOUSE;
      case "INSECT": return Category.INSECT;
      case "MUSHROOM": return Category.MUSHROOM;
      case "PANCAKE": return Category.PANCAKE;
      case "POPCORN": return Category.POPCORN;
      case "SCORPION": return Category.SCORPION;
      case "SKYSCRAPER": return Category.SKYSCRAPER;
      case "SNAKE": return Category.SNAKE;
      case "SPIDER": return Category.SPIDER;
      case "TIMBER": return Category.TIMBER;
      case "TREE": return Category.TREE;
      // A stored string that is not one of the listed names makes the whole read throw
      // IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Inserts all passed models in one transaction. If any row fails, the exception skips
  // setTransactionSuccessful, and endTransaction rolls back every row of the batch. An empty array
  // commits an empty transaction.
  @Override
  public void insertHistory(History... models) {
    // Fails fast if called inside a suspending Room transaction, which these blocking calls must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether it was committed or rolled
      // back.
      __db.endTransaction();
    }
  }

  // Deletes each model by its id within a single transaction, so a failure part-way leaves every
  // row in place.
  @Override
  public void deleteHistory(History... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistory.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each model by its id in one transaction. A conflict raised by OR ABORT propagates and
  // undoes the earlier updates of the same call.
  @Override
  public void updateHistory(History... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHistory.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one statement inside a transaction, then returns the statement to its
  // pool.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // another caller cannot reuse it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction; without it the shared statement would stay checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the first row whose outputId equals the argument, or null when none matches. The query
  // has no ORDER BY, so if several rows share an outputId, which one is returned is not fixed.
  @Override
  public History findByOutputId(String outputId) {
    final String _sql = "SELECT * FROM od_history WHERE outputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, outputId = NULL is never true, so null always yields a
    // null result.
    if (outputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outputId);
    }
    __db.assertNotSuspendingTransaction();
    // A plain blocking query: no cancellation signal, and the cursor is not copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in SELECT * does not matter. A missing
      // column throws instead of reading the wrong field.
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
      // Only the first row is read; any further matches are ignored.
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
        // The probability column is read with getInt into an Integer, so a SQL NULL stays null
        // instead of becoming 0.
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
        final String _tmp;
        // Category is read without an isNull check; whatever getString returns goes to the
        // converter, which maps null to null.
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = __Category_stringToEnum(_tmp);
        final Double _tmpPercentage_probability;
        if (_cursor.isNull(_cursorIndexOfPercentageProbability)) {
          _tmpPercentage_probability = null;
        } else {
          _tmpPercentage_probability = _cursor.getDouble(_cursorIndexOfPercentageProbability);
        }
        final boolean _tmpIsSaved;
        final int _tmp_1;
        // Any nonzero stored value reads back as true, so 1 maps to saved and 0 to not saved.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_1 != 0;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new History(_tmpName,_tmpFilePath,_tmpCoordinatesPath,_tmpOutputId,_tmpInputId,_tmpOptimumProbability,_tmpResultWithCount,_tmpCategory,_tmpPercentage_probability,_tmpIsSaved,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every row with isSaved = 1. Room's invalidation tracker re-runs the
  // query whenever od_history changes while the LiveData is observed, so inserts, updates and
  // deletes above show up without a manual refresh.
  @Override
  public LiveData<List<History>> getSavedHistory() {
    final String _sql = "SELECT * FROM od_history WHERE isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching od_history ties refreshes to writes on that table; false means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"od_history"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        // The same statement object is reused on every refresh, so it is not released here after
        // each run.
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
          // Presized to the row count; it stays empty when no row is saved, never null.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          // moveToNext from the initial position visits every row once, starting at the first.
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __Category_stringToEnum(_tmp);
            final Double _tmpPercentage_probability;
            if (_cursor.isNull(_cursorIndexOfPercentageProbability)) {
              _tmpPercentage_probability = null;
            } else {
              _tmpPercentage_probability = _cursor.getDouble(_cursorIndexOfPercentageProbability);
            }
            final boolean _tmpIsSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new History(_tmpName,_tmpFilePath,_tmpCoordinatesPath,_tmpOutputId,_tmpInputId,_tmpOptimumProbability,_tmpResultWithCount,_tmpCategory,_tmpPercentage_probability,_tmpIsSaved,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is finalized, because every
      // LiveData refresh re-executes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the only custom mapping, Category to and from its name, is
  // handled by the private methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
