/*
 * Implements FastingHistoryDao on a Room database. The constructor builds three statement
 * adapters, which bind a FastingHistory's fields by position into the insert, delete and update
 * statements. Each write method runs its adapter inside its own transaction. Each read method runs
 * fixed SQL and copies the cursor rows into model objects. The read queries turn the stored
 * epoch-millisecond columns into local calendar dates with SQLite's date and strftime functions.
 */
package com.galdator.fasting.tracker.fastDatabase.fast_History;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.fasting.tracker.model.StatisticsRowDBModel;
import com.galdator.fasting.tracker.model.Timelinemodel;
import com.galdator.fasting.tracker.model.TotalStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastingHistoryDao_Impl implements FastingHistoryDao {
  // A single database handle shared by all three adapters and every query method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FastingHistory> __insertionAdapterOfFastingHistory;

  private final EntityDeletionOrUpdateAdapter<FastingHistory> __deletionAdapterOfFastingHistory;

  private final EntityDeletionOrUpdateAdapter<FastingHistory> __updateAdapterOfFastingHistory;

  public FastingHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastingHistory = new EntityInsertionAdapter<FastingHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate key, fail the statement with an
        // exception. The nullif(?, 0) call turns an id of 0 into NULL, so the database picks the
        // key: id 0 is stored under a database-chosen key, while id 5 is stored as 5 and fails if
        // 5 already exists.
        return "INSERT OR ABORT INTO `FastingHistory` (`FastHistory_Id`,`FastingType`,`FastingStartTime`,`FastingEndTime`,`FastingStatus`,`AfterFastingFeel`,`AfterFastingComment`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingHistory value) {
        // The parameter indexes must follow the column order in createQuery: 1 id, 2 type, 3
        // start, 4 end, 5 status, 6 feel, 7 comment. Null strings are written as SQL NULL through
        // bindNull.
        stmt.bindLong(1, value.getFastHistory_Id());
        if (value.getFastingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFastingType());
        }
        stmt.bindLong(3, value.getFastingStartTime());
        stmt.bindLong(4, value.getFastingEndTime());
        if (value.getFastingStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFastingStatus());
        }
        if (value.getAfterFastingFeel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAfterFastingFeel());
        }
        if (value.getAfterFastingComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAfterFastingComment());
        }
      }
    };
    this.__deletionAdapterOfFastingHistory = new EntityDeletionOrUpdateAdapter<FastingHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the id alone, so the object's other fields play no part in a delete.
        return "DELETE FROM `FastingHistory` WHERE `FastHistory_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingHistory value) {
        stmt.bindLong(1, value.getFastHistory_Id());
      }
    };
    this.__updateAdapterOfFastingHistory = new EntityDeletionOrUpdateAdapter<FastingHistory>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including the id. Because the WHERE clause uses that same
        // id, a row's key cannot be changed through this statement.
        return "UPDATE OR ABORT `FastingHistory` SET `FastHistory_Id` = ?,`FastingType` = ?,`FastingStartTime` = ?,`FastingEndTime` = ?,`FastingStatus` = ?,`AfterFastingFeel` = ?,`AfterFastingComment` = ? WHERE `FastHistory_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingHistory value) {
        stmt.bindLong(1, value.getFastHistory_Id());
        if (value.getFastingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFastingType());
        }
        stmt.bindLong(3, value.getFastingStartTime());
        stmt.bindLong(4, value.getFastingEndTime());
        if (value.getFastingStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFastingStatus());
        }
        if (value.getAfterFastingFeel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAfterFastingFeel());
        }
        if (value.getAfterFastingComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAfterFastingComment());
        }
        // The ninth... rather, the eighth parameter is the WHERE key. It is bound again from the
        // same getter, so it always equals parameter 1.
        stmt.bindLong(8, value.getFastHistory_Id());
      }
    };
  }

  @Override
  public long insert(final FastingHistory fastingHistory) {
    // Room's check that this blocking call is not being made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the write back.
      long _result = __insertionAdapterOfFastingHistory.insertAndReturnId(fastingHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final FastingHistory fastingHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected. The result is 0 when no row has the object's
      // id.
      int _total = __deletionAdapterOfFastingHistory.handle(fastingHistory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FastingHistory fastingHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns 0 if no row matches the id, so an update of an unsaved object, with id 0,
      // changes nothing.
      int _total = __updateAdapterOfFastingHistory.handle(fastingHistory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Timelinemodel> getHistory() {
    // For each fast, a correlated subquery looks up a WeightHistory row whose local date matches
    // the local date of the fast's end time. Both millisecond values are divided by 1000 before
    // 'unixepoch'. ifnull yields 0 when that day has no weight. If several weights share the day,
    // the scalar subquery takes whichever row SQLite yields first. Rows are ordered newest start
    // first; the lower-case "t" in the column name is fine because SQLite matches column names
    // case-insensitively.
    final String _sql = "select *, ifnull((select weight_user from WeightHistory where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(FastingHistory.FastingEndTime/1000,'unixepoch','localtime')),0) weight \n"
        + "from FastingHistory\n"
        + "ORDER BY FastingStarttime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name and the lookup throws if any is missing. The weight column
      // comes from the alias in the SQL.
      final int _cursorIndexOfFastHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "FastHistory_Id");
      final int _cursorIndexOfFastingType = CursorUtil.getColumnIndexOrThrow(_cursor, "FastingType");
      final int _cursorIndexOfFastingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FastingStartTime");
      final int _cursorIndexOfFastingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FastingEndTime");
      final int _cursorIndexOfFastingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FastingStatus");
      final int _cursorIndexOfAfterFastingFeel = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterFastingFeel");
      final int _cursorIndexOfAfterFastingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterFastingComment");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final List<Timelinemodel> _result = new ArrayList<Timelinemodel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FastingHistory _tmpFastingHistory;
        // Only when every entity column is NULL does the timeline item carry a null
        // FastingHistory. Otherwise an object is built, and any single NULL string stays null.
        if (_cursor.isNull(_cursorIndexOfFastHistoryId) && _cursor.isNull(_cursorIndexOfFastingType) && _cursor.isNull(_cursorIndexOfFastingStartTime) && _cursor.isNull(_cursorIndexOfFastingEndTime) && _cursor.isNull(_cursorIndexOfFastingStatus) && _cursor.isNull(_cursorIndexOfAfterFastingFeel) && _cursor.isNull(_cursorIndexOfAfterFastingComment)) {
          _tmpFastingHistory = null;
        } else {
          _tmpFastingHistory = new FastingHistory();
          // getInt and getLong read a NULL numeric column as 0.
          _tmpFastingHistory.setFastHistory_Id(_cursor.getInt(_cursorIndexOfFastHistoryId));
          final String _tmpFastingType;
          if (_cursor.isNull(_cursorIndexOfFastingType)) {
            _tmpFastingType = null;
          } else {
            _tmpFastingType = _cursor.getString(_cursorIndexOfFastingType);
          }
          _tmpFastingHistory.setFastingType(_tmpFastingType);
          _tmpFastingHistory.setFastingStartTime(_cursor.getLong(_cursorIndexOfFastingStartTime));
          _tmpFastingHistory.setFastingEndTime(_cursor.getLong(_cursorIndexOfFastingEndTime));
          final String _tmpFastingStatus;
          if (_cursor.isNull(_cursorIndexOfFastingStatus)) {
            _tmpFastingStatus = null;
          } else {
            _tmpFastingStatus = _cursor.getString(_cursorIndexOfFastingStatus);
          }
          _tmpFastingHistory.setFastingStatus(_tmpFastingStatus);
          final String _tmpAfterFastingFeel;
          if (_cursor.isNull(_cursorIndexOfAfterFastingFeel)) {
            _tmpAfterFastingFeel = null;
          } else {
            _tmpAfterFastingFeel = _cursor.getString(_cursorIndexOfAfterFastingFeel);
          }
          _tmpFastingHistory.setAfterFastingFeel(_tmpAfterFastingFeel);
          final String _tmpAfterFastingComment;
          if (_cursor.isNull(_cursorIndexOfAfterFastingComment)) {
            _tmpAfterFastingComment = null;
          } else {
            _tmpAfterFastingComment = _cursor.getString(_cursorIndexOfAfterFastingComment);
          }
          _tmpFastingHistory.setAfterFastingComment(_tmpAfterFastingComment);
        }
        final Timelinemodel _item = new Timelinemodel();
        // The weight is read as a float, so a day with no weight record gives 0.0.
        _item.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
        _item.setFastingHistory(_tmpFastingHistory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDayStreak() {
    // Start and end instants are merged with UNION ALL, turned into local 'YYYY-MM-DD' dates, and
    // grouped so each date appears once. A fast running from 22:00 on one day to 06:00 on the next
    // therefore adds both days. An empty table gives an empty list.
    final String _sql = "SELECT date(date/1000,'unixepoch','localtime') date FROM (\n"
        + "SELECT * FROM (\n"
        + "select FastingStartTime date from FastingHistory \n"
        + "UNION ALL\n"
        + "select FastingEndTime from FastingHistory\n"
        + ")\n"
        + "ORDER BY date ASC\n"
        + ")\n"
        + "GROUP BY date(date/1000,'unixepoch','localtime')\n"
        + "\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL time produces a NULL date, which is added to the list as null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TotalStates getTotalStates() {
    // Both values are differences of the stored millisecond columns, so they are in milliseconds.
    // Fasts of 16 h and 18 h give a total of 122,400,000 and a maximum of 64,800,000. An aggregate
    // with no GROUP BY returns one row even for an empty table, and ifnull turns its NULL sums
    // into 0.
    final String _sql = "select ifnull(sum(FastingEndTime-FastingStartTime),0) totalHours,ifnull(max(FastingEndTime-FastingStartTime),0) maxHours  from fastingHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TotalStates _result;
      // moveToFirst is false only when the cursor has no row, and then the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TotalStates();
        _result.setTotalHours(_cursor.getLong(0));
        _result.setMaxHours(_cursor.getLong(1));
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
  public List<StatisticsRowDBModel> getRecentFasting() {
    // Fasts are grouped by the local date of their start. The label is the two-digit day, a space,
    // and a month abbreviation chosen by the CASE on the month number. totalDiff truncates each
    // millisecond sum to whole seconds by integer division, then divides by 60.0 twice to get
    // fractional hours, then rounds. For example, fasts of 16 h and 2.5 h starting on the same day
    // give 18.5, which rounds to 19.
    final String _sql = "select strftime('%d',date(FastingStarttime/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(FastingStarttime/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end groupName,\n"
        + "round((sum(FastingEndtime)/1000- sum(FastingStarttime)/1000)/60.0/60.0) totalDiff\n"
        + "from FastingHistory\n"
        + "group by date(FastingStarttime/1000,'unixepoch','localtime')\n"
        + "order by FastingStarttime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StatisticsRowDBModel> _result = new ArrayList<StatisticsRowDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsRowDBModel _item;
        _item = new StatisticsRowDBModel();
        final String _tmpGroupName;
        if (_cursor.isNull(0)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(0);
        }
        _item.setGroupName(_tmpGroupName);
        // The rounded value comes back as a real, and getLong reads it as a whole number of hours.
        _item.setTotalDiff(_cursor.getLong(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are required: every column maps to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
