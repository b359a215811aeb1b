/*
 * Writes and reads log rows in mst_tv_log through one RoomDatabase. insert runs a shared INSERT OR
 * REPLACE adapter inside a transaction. selectAll runs a blocking query and releases its statement
 * at once. selectAllLimit200 instead hands a Callable to the invalidation tracker, which reruns
 * the same pooled statement whenever the observed LiveData needs fresh data after mst_tv_log
 * changes, so that statement must live as long as the Callable.
 */
package cn.com.garlevel.common.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.garlevel.common.db.room.entity.MstTvLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstTvLogDao_Impl implements MstTvLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstTvLogEntity> __insertionAdapterOfMstTvLogEntity;

  public MstTvLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstTvLogEntity = new EntityInsertionAdapter<MstTvLogEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an itemId of 0 into NULL so the table assigns the key. A nonzero itemId
        // that already exists replaces that row.
        return "INSERT OR REPLACE INTO `mst_tv_log` (`itemId`,`time1`,`time2`,`log`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTvLogEntity value) {
        stmt.bindLong(1, value.itemId);
        stmt.bindLong(2, value.time1);
        stmt.bindLong(3, value.time2);
        if (value.log == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.log);
        }
      }
    };
  }

  @Override
  public void insert(final MstTvLogEntity tvLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
      __insertionAdapterOfMstTvLogEntity.insert(tvLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MstTvLogEntity>> selectAllLimit200() {
    final String _sql = "SELECT * FROM mst_tv_log order by time1 desc limit 200";
    // The query has no bind arguments, so the statement needs zero slots. It is acquired once and
    // reused by every rerun of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table the tracker watches: any write to mst_tv_log invalidates the
    // LiveData and queues call again. false means call is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mst_tv_log"}, false, new Callable<List<MstTvLogEntity>>() {
      @Override
      public List<MstTvLogEntity> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because call runs on Room's query
        // executor rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "time1");
          final int _cursorIndexOfTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time2");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          // With 250 stored rows, this list holds the 200 with the largest time1. Rows with equal
          // time1 have no fixed order.
          final List<MstTvLogEntity> _result = new ArrayList<MstTvLogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MstTvLogEntity _item;
            _item = new MstTvLogEntity();
            _item.itemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.time1 = _cursor.getLong(_cursorIndexOfTime1);
            _item.time2 = _cursor.getLong(_cursorIndexOfTime2);
            if (_cursor.isNull(_cursorIndexOfLog)) {
              _item.log = null;
            } else {
              _item.log = _cursor.getString(_cursorIndexOfLog);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage collected, because
        // call may run many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<MstTvLogEntity> selectAll() {
    // Returns every row, oldest time1 first, with no limit.
    final String _sql = "SELECT * FROM mst_tv_log order by time1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "time1");
      final int _cursorIndexOfTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time2");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final List<MstTvLogEntity> _result = new ArrayList<MstTvLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstTvLogEntity _item;
        _item = new MstTvLogEntity();
        _item.itemId = _cursor.getLong(_cursorIndexOfItemId);
        _item.time1 = _cursor.getLong(_cursorIndexOfTime1);
        _item.time2 = _cursor.getLong(_cursorIndexOfTime2);
        if (_cursor.isNull(_cursorIndexOfLog)) {
          _item.log = null;
        } else {
          _item.log = _cursor.getString(_cursorIndexOfLog);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is used only once, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
