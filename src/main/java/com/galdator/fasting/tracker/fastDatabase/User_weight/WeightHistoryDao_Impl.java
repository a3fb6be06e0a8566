/*
 * Implements the weight-history DAO on a RoomDatabase. Insert, delete, update and the day-wide
 * weight update each run in their own transaction, mark it successful only after the statement
 * returns, and end it in finally. Reads run a pooled query, take the first cursor row, and close
 * the cursor and release the query in finally. Every method first asserts it is not called inside
 * a suspending transaction. Chart data comes from a caller-built raw query, mapped column by
 * column into ChartData objects.
 */
package com.galdator.fasting.tracker.fastDatabase.User_weight;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.fasting.tracker.model.ChartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightHistoryDao_Impl implements WeightHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightHistory> __insertionAdapterOfWeightHistory;

  private final EntityDeletionOrUpdateAdapter<WeightHistory> __deletionAdapterOfWeightHistory;

  private final EntityDeletionOrUpdateAdapter<WeightHistory> __updateAdapterOfWeightHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWeight;

  public WeightHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightHistory = new EntityInsertionAdapter<WeightHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh WeightHistory gets a
        // database-assigned id while a non-zero id is written as given. OR ABORT makes a conflict
        // such as a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `WeightHistory` (`Weight_Id`,`Weight_User`,`WeightCurrentTimeMili`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightHistory value) {
        stmt.bindLong(1, value.getWeight_Id());
        // bindString rejects null, so a null weight is bound as SQL NULL instead.
        if (value.getWeight_User() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeight_User());
        }
        stmt.bindLong(3, value.getWeightCurrentTimeMili());
      }
    };
    this.__deletionAdapterOfWeightHistory = new EntityDeletionOrUpdateAdapter<WeightHistory>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an object whose other fields differ from the stored row still
        // deletes it.
        return "DELETE FROM `WeightHistory` WHERE `Weight_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightHistory value) {
        stmt.bindLong(1, value.getWeight_Id());
      }
    };
    this.__updateAdapterOfWeightHistory = new EntityDeletionOrUpdateAdapter<WeightHistory>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all three columns of the row whose id equals the object's id; parameter 4
        // repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `WeightHistory` SET `Weight_Id` = ?,`Weight_User` = ?,`WeightCurrentTimeMili` = ? WHERE `Weight_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightHistory value) {
        stmt.bindLong(1, value.getWeight_Id());
        if (value.getWeight_User() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeight_User());
        }
        stmt.bindLong(3, value.getWeightCurrentTimeMili());
        stmt.bindLong(4, value.getWeight_Id());
      }
    };
    // One compiled statement is shared across calls; updateWeight must acquire it and release it
    // when done so later calls can reuse it.
    this.__preparedStmtOfUpdateWeight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WeightHistory\n"
                + "set Weight_User = ?\n"
                + "where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WeightHistory fastModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, or the given id when it was non-zero.
      long _result = __insertionAdapterOfWeightHistory.insertAndReturnId(fastModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final WeightHistory fastModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, 0 when no row has that id.
      int _tmp = __deletionAdapterOfWeightHistory.handle(fastModel);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WeightHistory fastModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp = __updateAdapterOfWeightHistory.handle(fastModel);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWeight(final String Weight_User, final long WeightCurrentTimeMili) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWeight.acquire();
    int _argIndex = 1;
    if (Weight_User == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Weight_User);
    }
    // The timestamp fills the placeholder inside date(?/1000,...); integer division drops the
    // milliseconds, so 5999 becomes 5 seconds.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, WeightCurrentTimeMili);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally, so the shared statement goes back to the pool even when the
      // update throws.
      __preparedStmtOfUpdateWeight.release(_stmt);
    }
  }

  @Override
  public String getUserWeight(final long WeightCurrentTimeMili) {
    final String _sql = "select ifnull(Weight_User,0)Weight_User from WeightHistory where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, WeightCurrentTimeMili);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A day with no row gives null; when several rows share the day only the first one returned
      // is read. ifnull in the query turns a NULL weight into 0, which is read here as the string
      // "0".
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public float getCurrentWeight() {
    final String _sql = "select Weight_User from WeightHistory where WeightCurrentTimeMili = (select max(WeightCurrentTimeMili) from WeightHistory)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // getFloat converts the stored text, so "72.5" reads as 72.5. An empty table yields 0f, and
      // a tie on the latest time returns whichever row the cursor gives first.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isWeightEdit(final long WeightCurrentTimeMili) {
    final String _sql = "select count(*) count from WeightHistory where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, WeightCurrentTimeMili);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // count(*) returns a row even for a day with no entries, giving 0.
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

  @Override
  public List<ChartData> getWeightChartData(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given; there is no pooled statement to release here, only the
    // cursor to close.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 when the caller's query lacks a column, and the matching
      // ChartData field is then left unset.
      final int _cursorIndexOfTimeMille = CursorUtil.getColumnIndex(_cursor, "timeMille");
      final int _cursorIndexOfMeasValue = CursorUtil.getColumnIndex(_cursor, "meas_value");
      // Presized to the cursor's row count; moveToNext from the initial position visits each row
      // once.
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        if (_cursorIndexOfTimeMille != -1) {
          final String _tmpTimeMille;
          if (_cursor.isNull(_cursorIndexOfTimeMille)) {
            _tmpTimeMille = null;
          } else {
            _tmpTimeMille = _cursor.getString(_cursorIndexOfTimeMille);
          }
          _item.setTimeMille(_tmpTimeMille);
        }
        if (_cursorIndexOfMeasValue != -1) {
          final double _tmpMeas_value;
          _tmpMeas_value = _cursor.getDouble(_cursorIndexOfMeasValue);
          _item.setMeas_value(_tmpMeas_value);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed because every column is an int, long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
